package com.sun.web.ui.model;

import com.meltatra.jato.RequestManager;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.sun.web.ui.common.CCDebug;
import com.sun.web.ui.common.CCSystem;

import java.io.InputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Default Entity resolver.
 * This entity resolver first tries to get an inputstream from the "getResourceAsStream" method.
 * If the first method fails, it falls back to an HTTP URL for the DTD.
 */
public class CCDefaultEntityResolver implements EntityResolver, Serializable {

    /**
     * The directory containing the DTD.
     */
    protected static final String DTD_DIR = "dtd";

    /**
     * The directory containing the tag library tlds.
     */
    protected static final String TAG_DIR = "tags";
    
    /**
     * The directory containing the dtd, tld, html and other resources for components.
     */
    protected static final String CCC_DIR = "com_sun_web_ui";

    // Protocol for file URL
    private static final String FILE_PROTOCOL = "file://";
    private static final String HTTP_PROTOCOL = "http://";
    private static final String DTD_SUFFIX = ".dtd";
    private static final String LOCAL_HOST = "localhost";
    private static final String DEFAULT_XML_ENCODING = "UTF-8";
    
    // synchronization object
    private static Object osync = new Object();

    // http server and port to use for DTD resolution
    private static String hostName = null;
    private static String xmlEncoding = DEFAULT_XML_ENCODING;
    private String httpPort = null;
    private String httpPrefix = null;
    private String userDir = null;
    private String resourceContextName = null;
    private ServletContext context = null; 
    private static String scheme = null;
    private static String serverPort = null;
    // Constructor
    /**
     * Create a default entity resolver
     */
    public CCDefaultEntityResolver() {
        // Holds the class-wide lock so only one thread fills the shared hostName; every later
        // instance reuses it.
        synchronized (osync) {
            if (hostName == null) {
                try {
                    // initialize the server port and hostname
                    HttpServletRequest request = RequestManager.getRequestContext().getRequest();
                    // Scheme and server port are recorded with hostName, by the call that first
                    // fills it. Outside a request, getRequestContext or getRequest throws, the
                    // exception is swallowed, and the fallbacks below take over.
                    scheme = request.getScheme();
                    serverPort =  Integer.toString(request.getServerPort());
                    hostName = request.getServerName();
                } catch (Exception ex) {
                    // ok, not set will default to unsecure port
                }

                if (hostName == null) {
                    // Try to get it from the network address if we could not find it
                    try {
                        hostName = InetAddress.getLocalHost().getHostName();
                    } catch (UnknownHostException e) {
                    }
                }
            
                // set to localhost if it wasn't set
                if (hostName == null) {
                    hostName = LOCAL_HOST;
                }

            }
        }
        // set the port number
        httpPort = CCSystem.getUnsecurePort();
        if ((httpPort == null) && (scheme !=null) && (scheme.equals("http"))){
            httpPort = serverPort;
        }  
        // With no port, httpPrefix stays null and resolveEntity never tries the HTTP fallback.
        if (httpPort != null) {
            httpPrefix = HTTP_PROTOCOL + hostName + ":" + httpPort;
        }

        userDir = System.getProperty("user.dir");
        // Backslashes become forward slashes so the directory can be matched against the path of a
        // file URL in getSystemId.
        userDir = userDir.replace('\\', '/');

        // get the deployment URI
        resourceContextName = CCSystem.getResourceContextPath();
        if (resourceContextName.startsWith("/")){
            resourceContextName = resourceContextName.substring(1);
        }
    }

    // EntityResolver methods

    /**
     * Method called by the XML parser to resolve entities.
     *
     * @param publicId	The public identifier of the entity to resolve. If null, then
     *					the entity will always be resolved to its system identifier.
     *
     * @param systemId	The system identifier of the entity to resolve. This should
     *					always be the absolute URI for the entity.
     *
     * @return	The InputSource for the resolved entity or <code>null</code> if
     *			resolution is left to the default resolver of the XML parser.
     */
    public InputSource
    resolveEntity(
        String publicId,
        String systemId)
    {
        // Make sure we have a system ID.
        systemId = getSystemId(systemId);
        // A null here means a non-file URL or no id, so the parser's own resolution is used.
        if (systemId == null) {
            return null;
        }

        // Empty tokens are skipped, so "/mod/dtd/a.dtd" and "mod/dtd/a.dtd" both give three parts.
        // Any count other than 1 or 3 returns null.
        StringTokenizer token = new StringTokenizer(systemId, "/");
        int numTokens = token.countTokens();
        if ((numTokens == 1) || (numTokens == 3)) {

            String parts[] = new String[numTokens];

            for (int i = 0; i < numTokens; i++) {
                parts[i] = token.nextToken();
            }

            // The DTD is in one of two directories (the root directory or the dtd directory).
            InputStream stream = null;
            InputSource inputSource = null;

            try {
                ServletContext servletContext = null;
                // first try to get the input stream from application context
                
                if ((hostName == null) || (httpPort == null) ||
                    !CCSystem.isAppInConsole()) {
                    context = RequestManager.getRequestContext().getServletContext();
                    // Not served through the console HTTP port:
                    // first, try to use the getResourceAsStream.
                    String newSystemId = null;
                    if ((numTokens == 1) && (parts[0].endsWith(DTD_SUFFIX))) {
                        // A bare name maps under the URL prefix. For example, "a.dtd" becomes
                        // prefix + "/dtd/a.dtd".
                        newSystemId = CCSystem.getURLPrefix() +
                            "/" + DTD_DIR + "/" + parts[0];
                    } else if ((numTokens == 3) && (parts[1].equals(DTD_DIR)) &&
                        (parts[2].endsWith(DTD_SUFFIX))) {
                        // The leading slash is added because servlet resource paths must start
                        // with "/". For example, "mod/dtd/a.dtd" becomes "/mod/dtd/a.dtd".
                        newSystemId = "/" + parts[0] +
                            "/" + DTD_DIR + "/" + parts[2];
                    } else {
                        newSystemId = systemId;
                    }

                    stream = context.getResourceAsStream(newSystemId);
                    if (stream != null) {
                        inputSource = new InputSource(stream);
                        // The open stream passes to the parser through the InputSource.
                        return inputSource;
                    }

                }

            } catch (Exception ex){
                // ok that could fail, nothing to do
                CCDebug.trace3("exception while getting from inputStream", ex);
            }

            // If the inputStream from getResourceAsStream could not be obtained,
            // use an HTTP URL built from the host name and the unsecure
            // port found when this resolver was created.
            if ((hostName != null) && (httpPort != null)) {
            
                // Any failure above, including a missing request context, falls through to this
                // HTTP attempt.
                try {
                    if (numTokens == 1) {
                        // The DTD is in one of two directories (the
                        // default root directory or the dtd directory).
                        if (parts[0].endsWith(DTD_SUFFIX)) {
                            inputSource =
                                buildInputSource(resourceContextName, parts[0]);
                        }
                    } else if ((numTokens == 3) && (parts[1].equals(DTD_DIR)) &&
                               (parts[2].endsWith(DTD_SUFFIX))) {
                        // The component and tag-library DTDs live under this application's own
                        // context; any other first part is used as the module's context name.
                        if (parts[0].equals(CCC_DIR)) {
                            inputSource =
                                buildInputSource(resourceContextName, parts[2]);
                        } else if (parts[0].equals(TAG_DIR)) {
                            inputSource =
                                buildInputSource(resourceContextName, parts[2]);
                        } else {
                            inputSource =
                                buildInputSource(parts[0], parts[2]);
                        }
                    }
                } catch (Exception ex) {
                    // cannot convert, use default behaviour
                    CCDebug.trace1("cannot convert DTD, using default behaviour: "
                                          + ex.getMessage());
                    inputSource = null;
                }
                // May be null when the name does not end in ".dtd", which leaves resolution to the
                // parser.
                return inputSource;
            }
        }
        return null;
    }

    // protected methods

    /**
     * Gets the system identifier for the specified entity.  This
     * method will strip off any URL-style "file:" prefix if necessary,
     * leaving filename-style system identifiers. Other URL schemes
     * yield <code>null</code>.
     *
     * @param	systemId	The system ID of the entity to resolve.
     *
     */
    protected String
    getSystemId(
        String systemId)
    {
        // Is there a system ID to return?
        if (systemId == null) {
            return null;
        }

        // Debug the system ID.
        CCDebug.trace3("entity resolver systemid: " + systemId);

        // Does the system ID start with "file:"?
        String newSystemId = null;
        try {
            // Percent escapes are decoded before the prefix checks; '+' also becomes a space. If
            // decoding fails, the raw id is kept.
            newSystemId = URLDecoder.decode(systemId, xmlEncoding);
        } catch (Exception ex) {
            newSystemId = systemId;
        }
        int pos = newSystemId.indexOf('/');
        // A colon before the first slash marks a URL scheme. Ids with no slash, or that start with
        // a slash, are returned decoded but otherwise unchanged.
        if (pos > 0) {
            int colonPos = newSystemId.indexOf(':');
            if (colonPos >= 0 && colonPos < pos) {
                if (newSystemId.startsWith(FILE_PROTOCOL)) {
                    newSystemId =
                        newSystemId.substring(FILE_PROTOCOL.length());
                    if (userDir != null) {
                        if (newSystemId.startsWith(userDir)) {
                            newSystemId = newSystemId.substring(userDir.length());
                        } else if (newSystemId.startsWith("/" + userDir)) {
                            newSystemId = newSystemId.substring(userDir.length() + 1);
                        }
                    }
                } else {
                    return null;
                }
            }
        }

        // Return the system ID.
        return newSystemId;
    }

    /**
     * Gets the host name to use for http redirect of DTDs.
     *
     * @return	The host name.
     */
    protected String
    getHostName()
    {
        return hostName;
    }

    /**
     * Gets the port number to use for http redirect of DTDs.
     *
     * @return	The port number.
     */
    protected String
    getPortNumber()
    {
        return httpPort;
    }

    // private methods

    /**
     * Builds an input source from an http URL pointing to the DTD.
     *
     * @param	dirName	the directory name (representing the module name)
     * @param	id	The entity identifier.
     *
     */
    private InputSource
    buildInputSource(
        String dirName,
        String id)
    {

        NonSyncStringBuffer buffer = new NonSyncStringBuffer(128);
        String newSystemId = null;
        // httpPrefix is never null here, since this is only called when httpPort is set.
        buffer.append(httpPrefix);

        try {
            // Each part is URL-encoded on its own, so a slash inside a name becomes "%2F" rather
            // than a path separator.
            newSystemId = URLEncoder.encode(dirName, xmlEncoding);
        } catch (Exception ex) {
            newSystemId = dirName;
        }
        buffer.append("/" + newSystemId);
        buffer.append("/" + DTD_DIR);
        try {
            newSystemId = URLEncoder.encode(id, xmlEncoding);
        } catch (Exception ex) {
            newSystemId = id;
        }
        buffer.append("/" + newSystemId);
        newSystemId = buffer.toString();
        
        CCDebug.trace3("Converted systemid: " + newSystemId);
        return new InputSource(newSystemId);
    }
}
