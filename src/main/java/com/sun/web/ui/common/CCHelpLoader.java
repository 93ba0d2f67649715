package com.sun.web.ui.common;

import java.net.URL;

/**
 * Loads the help resources of another application of the console. Each application keeps its
 * files (its app.xml, its message bundles) in a folder named after it on the class path; the
 * help class loader of an application looks up a resource in that folder first, then as is.
 */
public class CCHelpLoader {

    public static ClassLoader getHelpClassLoader(final String appName) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return new ClassLoader(cl != null ? cl : CCHelpLoader.class.getClassLoader()) {
            public URL getResource(String name) {
                URL url = getParent().getResource(appName + "/" + name);
                return url != null ? url : super.getResource(name);
            }
        };
    }
}
