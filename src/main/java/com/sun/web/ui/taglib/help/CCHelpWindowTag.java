/*
 * Renders an HTML anchor that opens help content in a popup window through a help display servlet.
 * getHTMLStringInternal first calls setAttributes, which fills any unset attribute from the help
 * descriptor of the target app, settles the help type ("help" or "help2") and computes urlStart.
 * It then chooses the servlet path, window target and default size, and appendOpeningTag writes
 * the href with its URL-encoded query, tooltip, status handlers and the onclick popup script.
 * getLocalizedTextFile turns the help file name into an absolute URL by probing the request locale
 * and then English. The per-render fields are shared between these steps and cleared again in
 * reset.
 */
package com.sun.web.ui.taglib.help;

import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.View;
import com.sun.web.ui.common.CCDebug;
import com.sun.web.ui.common.CCHelpDescriptor;
import com.sun.web.ui.common.CCHelpLoader;
import com.sun.web.ui.common.CCI18N;
import com.sun.web.ui.common.CCImage;
import com.sun.web.ui.common.CCSystem;
import com.sun.web.ui.taglib.common.CCTagBase;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * The <code>CCHelpWindowTag</code> class renders a link which
 * opens a new window displaying requested help content.
 */
public class CCHelpWindowTag extends CCHelpTag {

    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////
    public static final String PARAM_APPNAME = "appName";
    /**
     * Names of query parameters on the help servlet URL that appendOpeningTag builds.
     */
    public static final String PARAM_HELPFILE = "helpFile";
    public static final String PARAM_MASTHEADALT = "mastheadAlt";
    public static final String PARAM_MASTHEADTITLE = "mastheadTitle";
    public static final String PARAM_PAGETITLE = "pageTitle";
    public static final String PARAM_WINDOWTITLE = "windowTitle";
    public static final String PARAM_FIRSTLOAD = "firstLoad";
    public static final String PARAM_SHOWCLOSEBUTTON = "showCloseButton";
    public static final String PARAM_HELPLOGOWIDTH = "helpLogoWidth";
    public static final String PARAM_HELPLOGOHEIGHT = "helpLogoHeight";
    public static final String PARAM_MERGE = "merge";
    public static final String PARAM_VERSIONFILE = "versionFile";
    public static final String PARAM_VERSIONTOOLTIP = "versionTooltip";
    public static final String PARAM_PATHPREFIX = "pathPrefix";

    // help types
    public static final String HELPTYPE_HELP2 = "help2";
    /**
     * setAttributes compares these values case-insensitively, and it turns null or any other value
     * into "help".
     */
    public static final String HELPTYPE_HELP = "help";

    // defaults
    public static final String HELPTYPE_DEFAULT = HELPTYPE_HELP;

    // attributes
    protected static final String ATTRIB_ANCHOR = "anchor";
    /**
     * Keys under which the property accessors below store values through getValue and setValue.
     */
    protected static final String ATTRIB_HEIGHT = "height";
    protected static final String ATTRIB_HELPFILENAME = "helpFileName";
    protected static final String ATTRIB_HELPTOOLTIP = "helpTooltip";
    protected static final String ATTRIB_HELPTYPE = "helpType";
    protected static final String ATTRIB_MASTHEADALT = "mastheadAlt";
    protected static final String ATTRIB_MASTHEADTITLE = "mastheadTitle";
    protected static final String ATTRIB_MERGE = "merge";
    protected static final String ATTRIB_PAGETITLE = "pageTitle";
    protected static final String ATTRIB_PATHPREFIX = "pathPrefix";
    protected static final String ATTRIB_APPNAME = "appName";
    protected static final String ATTRIB_SHOWCLOSEBUTTON = "showCloseButton";
    protected static final String ATTRIB_SHOWLINKICON = "showLinkIcon";
    protected static final String ATTRIB_STATUS = "status";
    protected static final String ATTRIB_HELPLOGOWIDTH = "helpLogoWidth";
    protected static final String ATTRIB_HELPLOGOHEIGHT = "helpLogoHeight";
    protected static final String ATTRIB_VERSIONTOOLTIP = "versionTooltip";
    protected static final String ATTRIB_VERSIONFILENAME = "versionFileName";
    protected static final String ATTRIB_WIDTH = "width";
    protected static final String ATTRIB_WINDOWTITLE = "windowTitle";
    protected static final String ATTRIB_ONCLICK = "onClick";

    // constants for the first servlet we hit to display help files
    private static final String HELP2_DEFAULT_HEIGHT = "500";
    private static final String HELP2_DEFAULT_WIDTH = "750";
    private static final String HELP2_DEFAULT_TARGET = "help2_Window";
    private static final String HELP_DEFAULT_HEIGHT = "480";
    private static final String HELP_DEFAULT_WIDTH = "640";
    private static final String HELP_DEFAULT_TARGET = "help_Window";
    /**
     * Used when no pathPrefix is set, giving a prefix such as "/myapp/html".
     */
    private static final String DEFAULT_HELPDIR = "html";
    /**
     * Appended after the request context path; the help2 path also gets a browser suffix such as
     * "Ie".
     */
    private static final String HELP2_DISPLAY_URL = "/cchelp2/Help2";
    private static final String HELP_DISPLAY_URL = "/cchelp/Help";

    ///////////////////////////////////////////////////////////////////////////
    // Variables - request time
    ///////////////////////////////////////////////////////////////////////////
    private NonSyncStringBuffer displayURL;
    // target window and its default size, chosen by help type
    private String defaultTarget;
    private String defaultHeight;
    private String defaultWidth;
    /**
     * Set by setAttributes on every render; it changes the servlet path, the "help/" file prefix,
     * the query parameters and the window features.
     */
    private boolean isHelp2;
    // scheme://host:port
    private String urlStart;

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle Resources
    ///////////////////////////////////////////////////////////////////////////
    public void reset() {
        // Clears the per-render state so a reused tag instance starts fresh; urlStart is left out
        // because setAttributes assigns it on every render.
        super.reset();
        displayURL = null;
        defaultTarget = null;
        defaultHeight = null;
        defaultWidth = null;
        isHelp2 = false;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Rendering
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Generate <code>HTML</code> for this tag.
     *
     * @return a complete <code>HTML</code> tag.
     */
    protected String getHTMLStringInternal(Tag parent, PageContext pageContext,
            View view) throws JspException {
        // The parent's return value is discarded; only the anchor built here is returned.
        super.getHTMLStringInternal(parent, pageContext, view);

        // Must run before the URL is built, because it sets isHelp2 and urlStart, which are read
        // immediately below.
        setAttributes();

        // setup a skeletal default anchor
        NonSyncStringBuffer sb = new NonSyncStringBuffer(8192);

        try {
	    // urlStart is null only for help2 when no unsecure port is configured and the request is
	    // not plain http.
	    if (urlStart == null) {
                throw new JspException("port not available to display help files");
            }
            displayURL = new NonSyncStringBuffer(urlStart);
            String contextPath = getRequestContext().getRequest().getContextPath();

            if (isHelp2) {
                // pick the browser-specific help servlet
                // The help2 servlet varies by browser, e.g. "/cchelp2/Help2Ie". Any browser not
                // matched falls back to "Nav6up".
                if (this.isIe()) {
                    displayURL.append(contextPath + HELP2_DISPLAY_URL + "Ie");
                } else if (this.isNav4()) {
                    displayURL.append(contextPath + HELP2_DISPLAY_URL + "Nav4");
                } else if (this.isGecko()) {
                    displayURL.append(contextPath + HELP2_DISPLAY_URL + "Nav6up");
                } else {
                    displayURL.append(contextPath + HELP2_DISPLAY_URL + "Nav6up");
                }
                // The help2 window defaults to 750x500 in a target named "help2_Window".
                defaultTarget = HELP2_DEFAULT_TARGET;
                defaultHeight = HELP2_DEFAULT_HEIGHT;
                defaultWidth = HELP2_DEFAULT_WIDTH;
            } else {
                // Plain help uses one servlet for every browser and a 640x480 window.
                displayURL.append(contextPath + HELP_DISPLAY_URL);
                defaultTarget = HELP_DEFAULT_TARGET;
                defaultHeight = HELP_DEFAULT_HEIGHT;
                defaultWidth = HELP_DEFAULT_WIDTH;
            }
            // URLEncoder throws UnsupportedEncodingException for an unknown encoding; it is only
            // traced here, and the closing tag below is still appended to whatever sb holds.
            appendOpeningTag(sb);
       } catch (UnsupportedEncodingException e) {
            CCDebug.trace1(encoding +
                " encoding is not supported.");
        }

        // append body content to anchor text
        if (getBodyContent() != null)
            sb.append(getBodyContent().getString());

        // end anchor
        sb.append("</a>");
        // The result looks like <a href="...?appName=x&amp;helpFile=..." ...>body</a>.
        return sb.toString();
    }

    /**
     * Append the opening anchor tag and all its attributes to the passed string buffer.
     *
     * @param sb <code>NonSyncStringBuffer</code> to append to.
     */
    private void appendOpeningTag(NonSyncStringBuffer sb) throws JspException, UnsupportedEncodingException {

        // href
        sb.append("<a").append(" href=\"").append(displayURL.toString());

	// append query params
	NonSyncStringBuffer querySB = new NonSyncStringBuffer(8192);
        // querySB starts empty, so whichever parameter comes first receives the "?" from
        // addEncodedParameter.
        addEncodedParameter(querySB, PARAM_APPNAME, getAppName());

	// helpfile
	addEncodedParameter(querySB, PARAM_HELPFILE,
			getLocalizedTextFile(getHelpFileName()));

	// anchor in helpfile
        String anchor = getAnchor();
        // Because it is encoded, "#" becomes "%23" and joins the value just before it (normally
        // helpFile) rather than starting a URL fragment, so the servlet receives the anchor inside
        // that parameter.
        if (anchor != null)
            querySB.append(URLEncoder.encode("#", encoding)).append(
	      URLEncoder.encode(anchor, encoding));

	// strings
	addEncodedParameter(querySB, PARAM_MERGE, getMerge());
	// Titles pass through getMessage before they are URL-encoded.
	addEncodedParameter(querySB, PARAM_WINDOWTITLE,
						getMessage(getWindowTitle()));
	addEncodedParameter(querySB, PARAM_MASTHEADTITLE,
						getMessage(getMastheadTitle()));
	addEncodedParameter(querySB, PARAM_MASTHEADALT,
						getMessage(getMastheadAlt()));
	// If nothing else sets it, setAttributes fills in the key "help.pageTitle" or
	// "help2.pageTitle".
	addEncodedParameter(querySB, PARAM_PAGETITLE, getMessage(getPageTitle()));

	// help2
	if (isHelp2)
	    addEncodedParameter(querySB, PARAM_FIRSTLOAD, "true");

	// boolean
	if (!isHelp2)
	    addEncodedParameter(
			querySB, PARAM_SHOWCLOSEBUTTON, getShowCloseButton());

	// integer
	addEncodedParameter(querySB, PARAM_HELPLOGOWIDTH, getHelpLogoWidth());
	// Logo sizes go through as the raw strings supplied by the tag or the descriptor.
	addEncodedParameter(querySB, PARAM_HELPLOGOHEIGHT, getHelpLogoHeight());

        // PathPrefix
        addEncodedParameter(querySB, PARAM_PATHPREFIX, getPathPrefix());

        // Parameters are joined with "&amp;" because the query is written inside the href
        // attribute.
        sb.append(querySB.toString());
        // Closes the href attribute value opened above.
        sb.append("\"");

        // style class
        appendAttribute(sb, "class", getStyleClass());

        // target
        appendAttribute(sb, "target", this.defaultTarget);

        // title
        appendAttribute(sb, "title", getMessage(getHelpTooltip()));

        // status
        NonSyncStringBuffer statusSB = new NonSyncStringBuffer();

        // The message goes inside a single-quoted JavaScript string, so escapeJsQuotes runs before
        // it is inserted. Hover and focus show it in the status bar; mouseout and blur clear it.
        if (getStatus() != null) {
            statusSB.append("javascript:").append("window.status=").append
		("'").append(escapeJsQuotes(getMessage(
		getStatus()))).append("'; return true");

            appendAttribute(sb, "onmouseover", statusSB.toString());
            appendAttribute(sb, "onfocus", statusSB.toString());

            statusSB = new NonSyncStringBuffer(
		"javascript: window.status=''; return true");

            appendAttribute(sb, "onmouseout", statusSB.toString());
            appendAttribute(sb, "onblur", statusSB.toString());
        }

        // javascript 
        String extras = isHelp2 ? "resizable" : "scrollbars,resizable";

        // A user onClick script is placed before the window-opening script, with no separator
        // added here.
        NonSyncStringBuffer onClickStringBuffer = new NonSyncStringBuffer();
        if (getOnClick() != null) {
            onClickStringBuffer.append(getOnClick());
        } 
        // Each size is taken from the tag, then from the descriptor via setAttributes, then from
        // the help-type default. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        onClickStringBuffer.append(getOpenWindowJavascript("",
                this.defaultTarget, Integer.parseInt(
                getHeight() != null ? getHeight() : defaultHeight),
                Integer.parseInt(getWidth() != null ? getWidth() : defaultWidth), extras));

        // The popup uses the same window name as the target attribute, so repeated clicks reuse
        // one window.
        appendAttribute(sb, "onclick", onClickStringBuffer.toString());

        // tab index
        if (getTabIndex() != null)
            appendAttribute(sb, "tabindex", getTabIndex());

        // Ends the opening tag; the optional icon and then the body content follow inside the
        // anchor.
        sb.append(">");

        // add link icon
        if (isTrue(getShowLinkIcon())) {
            // A 10x12 image is added when isTrue accepts showLinkIcon; setShowLinkIcon stores only
            // "true", "false" or null.
            sb.append(CCTagBase.getImageHTMLString(CCImage.HREF_LINK,
                    10,
                    12));
        }
    }

    /**
     * Appends a request parameter to a string buffer.
     */
    private void addEncodedParameter(NonSyncStringBuffer sb, String name,
            String value) throws UnsupportedEncodingException {

        // A null buffer, name or value appends nothing, so unset attributes never reach the query.
        if (sb == null || name == null || value == null)
            return;

        // The first parameter gets "?" and later ones "&amp;", e.g.
        // "?appName=myapp&amp;helpFile=...". This works because querySB holds only the query. Null
        // values are skipped, so an unset attribute never reaches the URL.
        sb.append((sb.length() == 0) ? "?" : "&amp;").append(name).append("=")
                .append(URLEncoder.encode(value, encoding));
    }

    /**
     * Get fully qualified path to localized text file.
     *
     * @param filename text file name.
     * @return String file URL or null if not found.
     */
    private String getLocalizedTextFile(String filename) {

        // A null file name yields null, so the helpFile parameter is left out of the query.
        if (filename == null) {
            return null;
        }

        // prefixSB holds the directory prefix; urlSB is used by whichever branch below runs to
        // assemble the absolute URL.
        NonSyncStringBuffer prefixSB = new NonSyncStringBuffer(256);
        NonSyncStringBuffer urlSB = new NonSyncStringBuffer(256);
	String pathPrefix = getPathPrefix();
	// A pathPrefix that is set, with or without an http: or https: scheme, is used unchanged;
	// otherwise the prefix is "/<appName>/html".
	if (pathPrefix != null && (pathPrefix.indexOf("http:") != -1 ||
		pathPrefix.indexOf("https:") != -1)) {
            prefixSB.append(pathPrefix);
	} else if (pathPrefix != null) {
            prefixSB.append(pathPrefix);
	} else {
            prefixSB.append("/").append(getAppName()).append("/").append(
                                DEFAULT_HELPDIR);
	}

	// see if the file is in the same context as the originating page
	HttpServletRequest req = getRequestContext().getRequest();
	// The current context path decides whether the file can be looked up locally through the
	// ServletContext.
	String currentApp = req.getContextPath();
	String prefix = prefixSB.toString();

	// Help2 files live in a "help/" subdirectory, e.g. "intro.html" becomes "help/intro.html".
	if (isHelp2) {
	    filename = "help/" + filename;
	}

        // locales to try, in order
	ArrayList localeList = new ArrayList();
	// Locales are tried in order: the tags locale from the request, then English. Each locale's
	// toString, e.g. "en" or "fr_FR", is used as a directory name.
	localeList.add(CCI18N.getTagsLocale(pageContext.getRequest()));
	localeList.add(Locale.ENGLISH);

	String result = null;

	// first check in this context
	if (prefix.startsWith(currentApp)) {
	    CCDebug.trace3("help file in same app");
	    // Removes the context path, e.g. "/ctx/html" becomes "/html", since getResource takes
	    // paths relative to the context.
	    String appPath = prefix.substring(currentApp.length());

	    ServletContext appcon = getRequestContext().getServletContext();
	    String urlpath;
	    for (int i = 0; i < localeList.size(); i++) {
	        // form the path
	        urlpath = appPath + "/" + localeList.get(i) +
			"/" + filename;
	        CCDebug.trace3("URLPATH 1 : " + urlpath);

	        // strip off any query string
	        int pos;
	        // getResource takes a path, so any query string on the file name is cut off before the
	        // lookup.
	        if ((pos = urlpath.indexOf("?")) >= 0) {
		    urlpath = urlpath.substring(0, pos);
	            CCDebug.trace3("URLPATH 2 : " + urlpath);
	        }

	        // try to get the resource from the container
	        try {
		    // A non-null resource means the file exists for this locale. The returned URL is
		    // rebuilt from the request's scheme, host and port plus the context path.
		    if (appcon.getResource(urlpath) != null) {
		        urlSB.append(req.getScheme()).append("://")
			        .append(req.getServerName()).append(":")
			        .append(req.getServerPort())
			        .append(currentApp).append(urlpath);
			CCDebug.trace3("LOCALIZED VERSION FILE: " +
				urlSB.toString());
			return urlSB.toString();
		    }
	        } catch (java.net.MalformedURLException e1) {
		    CCDebug.trace2("getResource failed for " + urlpath);
		}
	    }

	    // Every locale was tried in this context without success, so result is still null here.
	    return result;
	}

	///////////////////////////////////////////////////////////////////
	// try other server
	///////////////////////////////////////////////////////////////////

	// form url string based on available unsecure port
	String port = CCSystem.getUnsecurePort();
	if (port == null && req.getScheme().equals("http")) {
	    port = Integer.toString(req.getServerPort());
	}
	if (port == null) {
	    return null;
	}
	urlSB.append("http://").append(req.getServerName()).append(":")
			.append(port).append(prefixSB.toString()).append("/");

	// see if there's a localized version of the file
	String probeURL;
	for (int i = 0; i < localeList.size(); i++) {
	    probeURL = urlSB.toString() + localeList.get(i) + "/" + filename;
	    CCDebug.trace3("URLPATH 2 : " + probeURL);

	    try {
		// open a connection to make sure we can read the file
		// before accepting it
		URL url = new URL(probeURL);
		// Opening and closing a stream confirms the file is readable, which costs a network round
		// trip for each locale tried during rendering.
		url.openStream().close();

		// The returned URL is built from urlStart and the prefix, not from the probe base. The
		// first readable locale wins.
		result = urlStart + prefix + "/" + localeList.get(i)
		    + "/" + filename;
		break;
	    } catch (MalformedURLException e) {
		CCDebug.trace1("MalformedURLException", e);
	    } catch (IOException e) {
		CCDebug.trace1("IOE", e);
	    }
	}

	// Null when no locale's file could be read.
	return result;
    }

    /**
     * An explicit style class wins. Otherwise type "field" gives "HlpFldLnk" and any other type,
     * or none, gives "HlpPgeLnk".
     */
    public String getStyleClass() {
        String styleClass = super.getStyleClass();
        if (styleClass == null) {
            styleClass = (getType() != null && getType().equals("field")) ?
                "HlpFldLnk"
                : "HlpPgeLnk";
        }
        return styleClass;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Attributes Setup (app.xml, navbar, properties, etc.)
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Initialize the attributes. Attributes may be set in this order:
     *    * tag defaults
     *    * app.xml style
     *    * tag attributes (tag values override defaults and xml file)
     */
    protected void setAttributes() {
        // look for attributes in the app.xml
        String contextPath = getRequestContext().getRequest().getContextPath();
        // A leading slash is stripped, e.g. "/ctx" becomes "ctx", so the context path can be
        // compared with appName and used as the default app name.
        if (contextPath == null) {
            CCDebug.trace1("Unable to obtain app name from request.");
        } else if (contextPath.startsWith("/")) {
            contextPath = (contextPath.substring(1)).trim();
        }

        // default the app name to the current context
        if (getAppName() == null)
            setAppName(contextPath);

        // appName is the tag's value if set, otherwise the context name set just above.
        String appName = getAppName();

        CCHelpDescriptor ccHelpDescriptor = null;

        try {
            // otherApp is true when the tag names an app other than the current context, and then
            // that app's descriptor is looked up. If contextPath is null, descriptorName is null
            // and the NullPointerException from startsWith lands in the catch below, so no
            // descriptor values are applied.
            boolean otherApp = contextPath != null && !contextPath.equals(getAppName());
            String descriptorName = otherApp ? appName : contextPath;
            ClassLoader cl = null;

            // strip off leading slash
            String bundleName;
            // The bundle ID drops any leading slash from the descriptor name, e.g. "/other"
            // becomes "other".
            if (descriptorName.startsWith("/")) {
                bundleName = (descriptorName.substring(1)).trim();
            } else {
                bundleName = descriptorName;
            }

            // get info for the app
            ccHelpDescriptor = CCSystem.getServerInterface()
                .getCCHelpDescriptor(descriptorName);

            // Descriptor values fill only attributes that are still null, so values set on the tag
            // take precedence.
            if (ccHelpDescriptor != null) {
                // The bundle ID and resource bundle are registered only when the tag has no bundle
                // ID of its own.
                if (getBundleID() == null) {
                    setBundleID(bundleName);

                    if (ccHelpDescriptor.getBundle() != null) {
                        // help for another app inside the console uses that app's class loader
                        if (otherApp && CCSystem.isAppInConsole()) {
                            // Help for another app inside the console loads that app's bundle
                            // through a class loader obtained for its bundle name.
                            cl = CCHelpLoader.getHelpClassLoader(bundleName);

                            CCI18N.setResourceBundle(pageContext.getRequest(), pageContext.getResponse(),
                                    ccHelpDescriptor.getBundle(), bundleName, null, cl);
                        } else {
                            CCI18N.setResourceBundle(pageContext.getRequest(), pageContext.getResponse(),
                                    ccHelpDescriptor.getBundle(), bundleName, null);
                        }
                    }
                }
                if (getAnchor() == null)
                    setAnchor(ccHelpDescriptor.getAnchor());
                if (getHeight() == null)
                    setHeight(ccHelpDescriptor.getHeight());
                if (getHelpFileName() == null)
                    setHelpFileName(ccHelpDescriptor.getHelpFileName());
                if (getHelpTooltip() == null)
                    setHelpTooltip(ccHelpDescriptor.getHelpTooltip());
                if (getMastheadTitle() == null)
                    setMastheadTitle(ccHelpDescriptor.getMastheadTitle());
                if (getMastheadAlt() == null)
                    setMastheadAlt(ccHelpDescriptor.getMastheadAlt());
                if (getPathPrefix() == null)
                    setPathPrefix(ccHelpDescriptor.getPathPrefix());
                if (getStatus() == null)
                    setStatus(ccHelpDescriptor.getStatus());
                if (getWidth() == null)
                    setWidth(ccHelpDescriptor.getWidth());
                if (getWindowTitle() == null)
                    setWindowTitle(ccHelpDescriptor.getWindowTitle());
                // The descriptor's boolean becomes "true" or "false", the only strings
                // setShowCloseButton accepts.
                if (getShowCloseButton() == null)
                    setShowCloseButton((ccHelpDescriptor.getShowCloseButton()) ? "true" : "false");
                if (getHelpLogoWidth() == null)
                    setHelpLogoWidth(ccHelpDescriptor.getHelpLogoWidth());
                if (getHelpLogoHeight() == null)
                    setHelpLogoHeight(ccHelpDescriptor.getHelpLogoHeight());
                if (getHelpType() == null)
                    setHelpType(ccHelpDescriptor.getHelpType());
            } else {
                CCDebug.trace3("Unable to obtain app.xml Help object");
            }
        } catch (Exception e) {
            // caught when there is no help info object on the page, 
            // so this is not actually an error
            CCDebug.trace1("Help info object not found");
        }

        // set remaining defaults
        String helpType = getHelpType();

        // Null or any unrecognized help type becomes "help", so helpType is non-null below.
        if (helpType == null || !(helpType.equalsIgnoreCase(HELPTYPE_HELP) ||
                helpType.equalsIgnoreCase(HELPTYPE_HELP2))) {
            helpType = HELPTYPE_HELP;
            setHelpType(helpType);
        }

        // Help2 always builds an http URL, even from an https page. If no port can be found,
        // urlStart becomes null and getHTMLStringInternal throws JspException.
        if (helpType.equalsIgnoreCase(HELPTYPE_HELP2)) {
	    HttpServletRequest req = getRequestContext().getRequest();
            isHelp2 = true;

	    // help 2 is served over an unsecure port
	    String port = CCSystem.getUnsecurePort();
	    if (port == null) {
	        String scheme = req.getScheme();
	        if (scheme.equals("http")) {
		    port = Integer.toString(req.getServerPort());
	        }
	    }
	    if (port != null) {
                this.urlStart = (new NonSyncStringBuffer("http://").append(
		    req.getServerName()).append(":").append(port)).toString();
	    } else {
		urlStart = null;
                CCDebug.trace1("Help 2.0 needs an unsecure port");
	    }
        } else {
            // Plain help reuses the request's own scheme, host and port.
            isHelp2 = false;

	    // get the current port
	    HttpServletRequest req = getRequestContext().getRequest();

	    // use it (not unsecure)
	    String port = Integer.toString(req.getServerPort());
	    urlStart = (new NonSyncStringBuffer(req.getScheme())).append(
	       "://").append(req.getServerName()).append(":").append(port).toString();
        }

        // Default page title keys depend on the help type settled above.
        if (getPageTitle() == null) {
            setPageTitle((isHelp2) ? "help2.pageTitle" : "help.pageTitle");
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Properties
    ///////////////////////////////////////////////////////////////////////////
    public String getAppName() {
        // Each accessor reads or writes a string under its ATTRIB_* key in the tag's value store.
        return (String)getValue(ATTRIB_APPNAME);
    }

    public void setAppName(String appName) {
        setValue(ATTRIB_APPNAME, appName);
    }

    public String getHeight() {
        return (String)getValue(ATTRIB_HEIGHT);
    }

    public void setHeight(String height) {
        setValue(ATTRIB_HEIGHT, height);
    }

    public String getHelpTooltip() {
        return (String)getValue(ATTRIB_HELPTOOLTIP);
    }

    public void setHelpTooltip(String helpTooltip) {
        setValue(ATTRIB_HELPTOOLTIP, helpTooltip);
    }

    public String getHelpType() {
        return (String)getValue(ATTRIB_HELPTYPE);
    }

    public void setHelpType(String helpType) {
        setValue(ATTRIB_HELPTYPE, helpType);
    }

    public String getPageTitle() {
        return (String)getValue(ATTRIB_PAGETITLE);
    }

    public void setPageTitle(String pageTitle) {
        setValue(ATTRIB_PAGETITLE, pageTitle);
    }

    public String getMastheadTitle() {
        return (String)getValue(ATTRIB_MASTHEADTITLE);
    }

    public void setMastheadTitle(String mastheadTitle) {
        setValue(ATTRIB_MASTHEADTITLE, mastheadTitle);
    }

    public String getMastheadAlt() {
        return (String)getValue(ATTRIB_MASTHEADALT);
    }

    public void setMastheadAlt(String mastheadAlt) {
        setValue(ATTRIB_MASTHEADALT, mastheadAlt);
    }

    public String getPathPrefix() {
        return (String)getValue(ATTRIB_PATHPREFIX);
    }

    public void setPathPrefix(String pathPrefix) {
        setValue(ATTRIB_PATHPREFIX, pathPrefix);
    }

    public String getShowCloseButton() {
        return (String)getValue(ATTRIB_SHOWCLOSEBUTTON);
    }

    public void setShowCloseButton(String showCloseButton) {
        // Accepts null or a case-insensitive "true" or "false". Any other value, e.g. "yes", is
        // traced and ignored, so the previous value stays.
        if (showCloseButton != null && !showCloseButton.toLowerCase().equals(
                "true") &&
                !showCloseButton.toLowerCase().equals("false")) {

            CCDebug.trace1("Invalid parameter: " + showCloseButton);
            return;
        }

        setValue(ATTRIB_SHOWCLOSEBUTTON, showCloseButton);
    }

    public String getShowLinkIcon() {
        return (String)getValue(ATTRIB_SHOWLINKICON);
    }

    public void setShowLinkIcon(String showLinkIcon) {
        // Uses the same validation as setShowCloseButton: an invalid value is traced and leaves
        // the stored value unchanged.
        if (showLinkIcon != null && !showLinkIcon.toLowerCase().equals(
                "true") &&
                !showLinkIcon.toLowerCase().equals("false")) {
            CCDebug.trace1("Invalid parameter: " + showLinkIcon);
            return;
        }

        setValue(ATTRIB_SHOWLINKICON, showLinkIcon);
    }

    public String getStatus() {
        return (String)getValue(ATTRIB_STATUS);
    }

    public void setStatus(String status) {
        setValue(ATTRIB_STATUS, status);
    }

    public String getWidth() {
        return (String)getValue(ATTRIB_WIDTH);
    }

    public void setWidth(String width) {
        setValue(ATTRIB_WIDTH, width);
    }

    public String getWindowTitle() {
        return (String)getValue(ATTRIB_WINDOWTITLE);
    }

    public void setWindowTitle(String windowTitle) {
        setValue(ATTRIB_WINDOWTITLE, windowTitle);
    }

    public String getAnchor() {
        return (String)getValue(ATTRIB_ANCHOR);
    }

    public void setAnchor(String anchor) {
        setValue(ATTRIB_ANCHOR, anchor);
    }

    public String getHelpFileName() {
        return (String)getValue(ATTRIB_HELPFILENAME);
    }

    public void setHelpFileName(String helpFileName) {
        setValue(ATTRIB_HELPFILENAME, helpFileName);
    }

    public String getHelpLogoWidth() {
        return (String)getValue(ATTRIB_HELPLOGOWIDTH);
    }

    public void setHelpLogoWidth(String helpLogoWidth) {
        setValue(ATTRIB_HELPLOGOWIDTH, helpLogoWidth);
    }

    public String getHelpLogoHeight() {
        return (String)getValue(ATTRIB_HELPLOGOHEIGHT);
    }

    public void setHelpLogoHeight(String helpLogoHeight) {
        setValue(ATTRIB_HELPLOGOHEIGHT, helpLogoHeight);
    }

    public String getMerge() {
        return (String)getValue(ATTRIB_MERGE);
    }

    public void setMerge(String merge) {
        setValue(ATTRIB_MERGE, merge);
    }

    public String getVersionFileName() {
        return (String)getValue(ATTRIB_VERSIONFILENAME);
    }

    public void setVersionFileName(String versionFileName) {
        setValue(ATTRIB_VERSIONFILENAME, versionFileName);
    }

    public String getVersionTooltip() {
        return (String)getValue(ATTRIB_VERSIONTOOLTIP);
    }

    public void setVersionTooltip(String versionTooltip) {
        setValue(ATTRIB_VERSIONTOOLTIP, versionTooltip);
    }

    /**
     * When set, this script runs before the window-opening script in the anchor's onclick.
     */
    public String getOnClick() {
        return (String)getValue(ATTRIB_ONCLICK);
    }

    public void setOnClick(String onClick) {
        setValue(ATTRIB_ONCLICK, onClick);
    }
}
