package com.sun.web.ui.taglib.common;

import com.meltatra.jato.CompleteRequestException;
import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestContextImpl;
import com.meltatra.jato.RequestManager;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.sun.web.ui.common.CCI18N;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

/**
 * The base of the component tags. A tag's attributes are kept as named values. A tag named
 * after a child of its page's view bean (the view bean of the enclosing jato:useViewBean) tells
 * the view bean when that child is displayed, renders the child view and writes the result.
 * Messages come from the bundle registered under the tag's bundleID, else from the library's
 * bundle.
 */
public class CCTagBase extends BodyTagSupport {

    protected static final String ATTRIB_NAME = "name";
    protected static final String ATTRIB_BUNDLEID = "bundleID";
    protected static final String ATTRIB_STYLECLASS = "styleClass";
    protected static final String ATTRIB_TABINDEX = "tabIndex";

    /** The character encoding of URLs that the tags write. */
    protected String encoding = "UTF-8";

    private final Map<String, Object> values = new HashMap<String, Object>();
    private View view = null;

    /** Clears the state of the tag (its values and view), ready for its next use. */
    public void reset() {
        values.clear();
        view = null;
    }

    public void release() {
        reset();
        super.release();
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    public void setValue(String name, Object value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    public String getName() {
        return (String) getValue(ATTRIB_NAME);
    }

    public void setName(String name) {
        setValue(ATTRIB_NAME, name);
    }

    public String getBundleID() {
        return (String) getValue(ATTRIB_BUNDLEID);
    }

    public void setBundleID(String bundleID) {
        setValue(ATTRIB_BUNDLEID, bundleID);
    }

    public String getStyleClass() {
        return (String) getValue(ATTRIB_STYLECLASS);
    }

    public void setStyleClass(String styleClass) {
        setValue(ATTRIB_STYLECLASS, styleClass);
    }

    public String getTabIndex() {
        return (String) getValue(ATTRIB_TABINDEX);
    }

    public void setTabIndex(String tabIndex) {
        setValue(ATTRIB_TABINDEX, tabIndex);
    }

    // ------------------------------------------------------------------
    // Tag handling and display events
    // ------------------------------------------------------------------

    public int doEndTag() throws JspException {
        try {
            if (fireBeginDisplayEvent()) {
                writeOutput(fireEndDisplayEvent(
                    getHTMLStringInternal(getParent(), pageContext, getView())));
            }
        } catch (CompleteRequestException e) {
            getRequestContext().getRequest().setAttribute(
                ViewBeanBase.DISPLAY_EVENT_COMPLETED_REQUEST_ATTRIBUTE_NAME, e);
            return SKIP_PAGE;
        } finally {
            reset();
        }
        return EVAL_PAGE;
    }

    /** The HTML of the tag for the given view; subclasses render, this records the view. */
    protected String getHTMLStringInternal(Tag parent, PageContext pageContext, View view)
        throws JspException {
        this.view = view;
        return null;
    }

    /** Renders this tag for a view outside the page's tag flow (as a part of another tag). */
    public String getHTMLString(Tag parent, PageContext pageContext, View view)
        throws JspException {
        setParent(parent);
        setPageContext(pageContext);
        return getHTMLStringInternal(parent, pageContext, view);
    }

    /** The view bean of the page, or null outside jato:useViewBean. */
    protected ContainerView getParentContainerView() {
        UseViewBeanTag tag = (UseViewBeanTag) findAncestorWithClass(this, UseViewBeanTag.class);
        return tag == null ? null : tag.getViewBean();
    }

    /** The child of the page's view bean that this tag is named after, or null. */
    protected View getView() {
        ContainerView container = getParentContainerView();
        return (container == null || getName() == null) ? null : container.getChild(getName());
    }

    /** Tells the view bean that the tag's child is about to be displayed; false skips it. */
    protected boolean fireBeginDisplayEvent() throws JspException {
        ContainerView container = getParentContainerView();
        if (container == null || getName() == null) {
            return true;
        }
        try {
            return container.beginChildDisplay(new ChildDisplayEvent(this, getName()));
        } catch (ModelControlException e) {
            throw new JspException(e);
        }
    }

    /** Tells the view bean that the tag's child was rendered; returns the content to write. */
    protected String fireEndDisplayEvent(String content) throws JspException {
        ContainerView container = getParentContainerView();
        if (container == null || getName() == null) {
            return content;
        }
        ChildDisplayEvent event = new ChildDisplayEvent(this, getName());
        event.setContent(content);
        try {
            return container.endChildDisplay(event);
        } catch (ModelControlException e) {
            throw new JspException(e);
        }
    }

    protected void writeOutput(String html) throws JspException {
        if (html == null) {
            return;
        }
        try {
            pageContext.getOut().write(html);
        } catch (IOException e) {
            throw new JspException(e);
        }
    }

    /** Throws IllegalArgumentException unless the view is of the given type. */
    protected void checkChildType(View view, Class type) {
        if (!type.isInstance(view)) {
            throw new IllegalArgumentException("View " + (view == null ? null : view.getName())
                + " is not a " + type.getName());
        }
    }

    /** The request context of the request, also for a JSP requested directly. */
    protected RequestContext getRequestContext() {
        RequestContext rc = RequestManager.getRequestContext();
        if (rc == null) {
            rc = new RequestContextImpl(pageContext.getServletContext(),
                (HttpServletRequest) pageContext.getRequest(),
                (HttpServletResponse) pageContext.getResponse());
        }
        return rc;
    }

    // ------------------------------------------------------------------
    // Messages
    // ------------------------------------------------------------------

    /** The library's message for the key in the tags' locale. */
    protected String getTagMessage(String key) {
        return CCI18N.getMessage(key, CCI18N.getTagsLocale(pageContext.getRequest()));
    }

    /** The message for the key from the tag's bundle (else the library's); null for null. */
    protected String getMessage(String key) {
        return CCI18N.getMessage(pageContext.getRequest(), getBundleID(), key);
    }

    // ------------------------------------------------------------------
    // Browser checks (from the User-Agent header)
    // ------------------------------------------------------------------

    private String getUserAgent() {
        String ua = ((HttpServletRequest) pageContext.getRequest()).getHeader("User-Agent");
        return ua == null ? "" : ua;
    }

    protected boolean isIe() {
        String ua = getUserAgent();
        return ua.indexOf("MSIE") >= 0 || ua.indexOf("Trident/") >= 0;
    }

    protected boolean isNav4() {
        String ua = getUserAgent();
        return ua.startsWith("Mozilla/4") && ua.indexOf("compatible") < 0 && !isIe();
    }

    protected boolean isGecko() {
        String ua = getUserAgent();
        return ua.indexOf("Gecko/") >= 0 && ua.indexOf("like Gecko") < 0;
    }

    // ------------------------------------------------------------------
    // HTML helpers
    // ------------------------------------------------------------------

    /** Appends name="value" (escaped) unless the value is null. */
    protected void appendAttribute(NonSyncStringBuffer sb, String name, String value) {
        if (value != null) {
            sb.append(" ").append(name).append("=\"").append(UseViewBeanTag.escape(value))
                .append("\"");
        }
    }

    /** Escapes backslashes and single quotes for a JavaScript string in single quotes. */
    protected String escapeJsQuotes(String s) {
        return s == null ? null : s.replace("\\", "\\\\").replace("'", "\\'");
    }

    protected boolean isTrue(String value) {
        return value != null && value.equalsIgnoreCase("true");
    }

    /** The script that opens (or reuses) the named window with the given size and features. */
    protected String getOpenWindowJavascript(String url, String target, int height, int width,
        String features) {
        return "var win = window.open('" + escapeJsQuotes(url) + "', '" + escapeJsQuotes(target)
            + "', 'height=" + height + ",width=" + width
            + (features != null && features.length() > 0 ? "," + features : "")
            + "'); if (win != null) { win.focus(); }";
    }

    /** An img element for an image of the given size. */
    public static String getImageHTMLString(String src, int height, int width) {
        return "<img src=\"" + UseViewBeanTag.escape(src) + "\" alt=\"\" height=\"" + height
            + "\" width=\"" + width + "\" border=\"0\" />";
    }
}
