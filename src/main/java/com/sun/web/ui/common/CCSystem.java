package com.sun.web.ui.common;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestManager;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import org.xml.sax.EntityResolver;

/**
 * System settings of the component library: where its resources are served, the ports and
 * resolvers that the application sets, and images on the class path.
 */
public class CCSystem {

    /** The web application directory (and URL prefix) of the library's resources. */
    public static final String URL_PREFIX = "/com_sun_web_ui";

    /** System property naming the unsecure (http) port, if the server has one. */
    public static final String UNSECURE_PORT_PROPERTY = "com.sun.web.ui.unsecurePort";

    /** System property that is "true" when the application runs inside the console. */
    public static final String APP_IN_CONSOLE_PROPERTY = "com.sun.web.ui.appInConsole";

    /**
     * Reads an image from the class path, for example "/com/sun/web/ui/images/a.png".
     * Returns null when there is no such image.
     */
    public static BufferedImage getResourceImage(String name) {
        if (name == null) {
            return null;
        }
        URL url = CCSystem.class.getResource(name.startsWith("/") ? name : "/" + name);
        if (url == null) {
            return null;
        }
        try {
            return ImageIO.read(url);
        } catch (IOException e) {
            CCDebug.trace1("Cannot read image " + name, e);
            return null;
        }
    }

    /** The entity resolver registered for XML parsing: none, so the default one serves. */
    public static EntityResolver getEntityResolver() {
        return null;
    }

    /** The unsecure (http) port, or null when none is configured. */
    public static String getUnsecurePort() {
        return System.getProperty(UNSECURE_PORT_PROPERTY);
    }

    public static boolean isAppInConsole() {
        return Boolean.getBoolean(APP_IN_CONSOLE_PROPERTY);
    }

    /** The path of the library's resources within the web application. */
    public static String getURLPrefix() {
        return URL_PREFIX;
    }

    /** The URL path of the library's resources: the current context path and the prefix. */
    public static String getResourceContextPath() {
        RequestContext rc = RequestManager.getRequestContext();
        String contextPath = rc == null ? "" : rc.getRequest().getContextPath();
        return contextPath + URL_PREFIX;
    }

    /**
     * The product name image of a masthead ("primary" or "secondary"): its source, height and
     * width, as given by the page.
     */
    public static String[] getProductNameImage(String type, String src, String height,
        String width) {
        return new String[] {src, height, width};
    }

    private static final CCServerInterface serverInterface = new CCServerInterface();

    /** The interface to the server that runs the application (help descriptors of its apps). */
    public static CCServerInterface getServerInterface() {
        return serverInterface;
    }
}
