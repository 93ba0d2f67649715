// Stand-in for the interface of the hosting server (the console that runs the applications of
// the component library), which no registry serves: it answers the help descriptor of an
// application. The stand-in reads it from the application's descriptor on the class path,
// "<appName>/app.xml" ("app.xml" for the root context), whose help element holds the settings:
// <app><help bundle="myapp.Help" helpFileName="index.html"/></app>.
package com.sun.web.ui.common;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class CCServerInterface {

    /** The help descriptor of the named application, or null when it has none. */
    public CCHelpDescriptor getCCHelpDescriptor(String appName) throws Exception {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
            cl = CCServerInterface.class.getClassLoader();
        }
        InputStream in = cl.getResourceAsStream(
            appName.length() == 0 ? "app.xml" : appName + "/app.xml");
        if (in == null) {
            return null;
        }
        try {
            NodeList help = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                .getDocumentElement().getElementsByTagName("help");
            return help.getLength() == 0 ? null
                : new CCHelpDescriptor((org.w3c.dom.Element) help.item(0));
        } finally {
            in.close();
        }
    }
}
