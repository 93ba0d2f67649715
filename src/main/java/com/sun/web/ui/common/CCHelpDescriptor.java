package com.sun.web.ui.common;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * The help settings of an application, from the help element of its application descriptor
 * (app.xml): each attribute of the element sets the property of the same name, for example
 * &lt;help bundle="myapp.Help" helpFileName="index.html" helpType="help2" width="800"/&gt;.
 * A property that the element does not set is null (showCloseButton: false).
 */
public class CCHelpDescriptor {

    private final Map<String, String> values = new HashMap<String, String>();

    public CCHelpDescriptor(Element help) {
        NamedNodeMap attributes = help.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr a = (Attr) attributes.item(i);
            values.put(a.getName(), a.getValue());
        }
    }

    /** The base name of the application's message bundle for the help texts. */
    public String getBundle() {
        return values.get("bundle");
    }

    public String getAnchor() {
        return values.get("anchor");
    }

    public String getHeight() {
        return values.get("height");
    }

    public String getHelpFileName() {
        return values.get("helpFileName");
    }

    public String getHelpTooltip() {
        return values.get("helpTooltip");
    }

    public String getMastheadTitle() {
        return values.get("mastheadTitle");
    }

    public String getMastheadAlt() {
        return values.get("mastheadAlt");
    }

    public String getPathPrefix() {
        return values.get("pathPrefix");
    }

    public String getStatus() {
        return values.get("status");
    }

    public String getWidth() {
        return values.get("width");
    }

    public String getWindowTitle() {
        return values.get("windowTitle");
    }

    public boolean getShowCloseButton() {
        return Boolean.valueOf(values.get("showCloseButton")).booleanValue();
    }

    public String getHelpLogoWidth() {
        return values.get("helpLogoWidth");
    }

    public String getHelpLogoHeight() {
        return values.get("helpLogoHeight");
    }

    /** "help" or "help2". */
    public String getHelpType() {
        return values.get("helpType");
    }
}
