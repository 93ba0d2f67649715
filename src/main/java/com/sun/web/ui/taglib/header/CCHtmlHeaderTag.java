package com.sun.web.ui.taglib.header;

import com.meltatra.jato.CompleteRequestException;
import com.meltatra.jato.taglib.UseViewBeanTag;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.ViewBeanBase;
import com.sun.web.ui.taglib.common.CCTagBase;

import javax.servlet.jsp.JspException;

/**
 * Writes the frame of an HTML page: the head with its title and the body around the tag's
 * content. The page keeps the scroll position and the focused field of the browser window
 * across its displays; the page's view bean tells the tag (resetFocus, resetScroll) when the
 * page is shown for the first time, so that focus and scroll start afresh.
 *
 * <pre>
 * &lt;cc:header name="Header" pageTitle="messageKey" [bundleID="bundle"]&gt; ... &lt;/cc:header&gt;
 * </pre>
 */
public class CCHtmlHeaderTag extends CCTagBase {

    protected static final String ATTRIB_PAGETITLE = "pageTitle";

    private static final String SCRIPT =
        "<script type=\"text/javascript\">\n"
        + "function ccHeaderKey() { return 'ccHeader:' + window.location.pathname; }\n"
        + "function ccHeaderSave() {\n"
        + "  try {\n"
        + "    var e = document.activeElement;\n"
        + "    sessionStorage.setItem(ccHeaderKey() + ':scroll',\n"
        + "      window.pageXOffset + ',' + window.pageYOffset);\n"
        + "    sessionStorage.setItem(ccHeaderKey() + ':focus', e && e.name ? e.name : '');\n"
        + "  } catch (x) {}\n"
        + "}\n"
        + "function ccHeaderLoad(resetFocus, resetScroll) {\n"
        + "  try {\n"
        + "    var s = sessionStorage.getItem(ccHeaderKey() + ':scroll');\n"
        + "    var f = sessionStorage.getItem(ccHeaderKey() + ':focus');\n"
        + "    if (!resetScroll && s) { var p = s.split(','); window.scrollTo(p[0], p[1]); }\n"
        + "    if (!resetFocus && f) {\n"
        + "      var e = document.getElementsByName(f);\n"
        + "      if (e.length > 0 && e[0].focus) { e[0].focus(); }\n"
        + "    }\n"
        + "  } catch (x) {}\n"
        + "}\n"
        + "</script>\n";

    private boolean resetFocus = true;
    private boolean resetScroll = true;
    private boolean displayed = false;

    /** true: the page starts without restoring the field that had the focus. */
    public void resetFocus(boolean reset) {
        resetFocus = reset;
    }

    /** true: the page starts at the top instead of the restored scroll position. */
    public void resetScroll(boolean reset) {
        resetScroll = reset;
    }

    public String getPageTitle() {
        return (String) getValue(ATTRIB_PAGETITLE);
    }

    public void setPageTitle(String pageTitle) {
        setValue(ATTRIB_PAGETITLE, pageTitle);
    }

    public int doStartTag() throws JspException {
        resetFocus = true;
        resetScroll = true;
        try {
            displayed = fireBeginDisplayEvent();
        } catch (CompleteRequestException e) {
            getRequestContext().getRequest().setAttribute(
                ViewBeanBase.DISPLAY_EVENT_COMPLETED_REQUEST_ATTRIBUTE_NAME, e);
            return SKIP_PAGE;
        }
        if (!displayed) {
            return SKIP_BODY;
        }
        NonSyncStringBuffer sb = new NonSyncStringBuffer(2048);
        sb.append("<html>\n<head>\n<title>")
            .append(UseViewBeanTag.escape(getMessage(getPageTitle())))
            .append("</title>\n").append(SCRIPT).append("</head>\n<body");
        appendAttribute(sb, "onload", "ccHeaderLoad(" + resetFocus + ", " + resetScroll + ")");
        appendAttribute(sb, "onunload", "ccHeaderSave()");
        sb.append(">\n");
        writeOutput(sb.toString());
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        try {
            if (displayed) {
                writeOutput(fireEndDisplayEvent("\n</body>\n</html>\n"));
            }
        } finally {
            displayed = false;
            reset();
        }
        return EVAL_PAGE;
    }
}
