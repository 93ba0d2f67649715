package com.sun.web.ui.common;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Messages of the library and the resource bundles that a page registers for its request.
 */
public class CCI18N {

    /** The library's own message bundle. */
    public static final String LIBRARY_BUNDLE = "com.sun.web.ui.resources.Resources";

    private static final String BUNDLES_ATTRIBUTE = CCI18N.class.getName() + ".bundles";

    /**
     * Registers the resource bundle baseName, in the given locale (the JVM's default locale when
     * null), for the request under the given id.
     */
    public static void setResourceBundle(ServletRequest request, ServletResponse response,
        String baseName, String id, Locale locale) {
        setResourceBundle(request, response, baseName, id, locale, null);
    }

    /** The bundle registered for the request under the id, or null. */
    public static ResourceBundle getResourceBundle(ServletRequest request, String id) {
        return getBundles(request).get(id);
    }

    /** The locale of the tags: the locale of the request. */
    public static Locale getTagsLocale(ServletRequest request) {
        return request.getLocale();
    }

    /** The library's message for the key in the locale; the key itself when there is none. */
    public static String getMessage(String key, Locale locale) {
        if (key == null) {
            return null;
        }
        try {
            return ResourceBundle.getBundle(LIBRARY_BUNDLE,
                locale != null ? locale : Locale.getDefault(),
                CCI18N.class.getClassLoader()).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /**
     * The message for the key from the bundle registered under bundleID, else from the
     * library's bundle in the tags' locale; the key itself when neither has it.
     */
    public static String getMessage(ServletRequest request, String bundleID, String key) {
        if (key == null) {
            return null;
        }
        ResourceBundle bundle = bundleID == null ? null : getResourceBundle(request, bundleID);
        if (bundle != null) {
            try {
                return bundle.getString(key);
            } catch (MissingResourceException e) {
                // fall back to the library's messages
            }
        }
        return getMessage(key, getTagsLocale(request));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, ResourceBundle> getBundles(ServletRequest request) {
        Map<String, ResourceBundle> bundles =
            (Map<String, ResourceBundle>) request.getAttribute(BUNDLES_ATTRIBUTE);
        if (bundles == null) {
            bundles = new HashMap<String, ResourceBundle>();
            request.setAttribute(BUNDLES_ATTRIBUTE, bundles);
        }
        return bundles;
    }

    private static ClassLoader getClassLoader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : CCI18N.class.getClassLoader();
    }

    /** As setResourceBundle above, loading the bundle with the class loader (when not null). */
    public static void setResourceBundle(ServletRequest request, ServletResponse response,
        String baseName, String id, Locale locale, ClassLoader loader) {
        getBundles(request).put(id, ResourceBundle.getBundle(baseName,
            locale != null ? locale : Locale.getDefault(),
            loader != null ? loader : getClassLoader()));
    }
}
