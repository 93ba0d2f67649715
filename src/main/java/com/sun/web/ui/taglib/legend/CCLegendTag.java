package com.sun.web.ui.taglib.legend;

import com.meltatra.jato.CompleteRequestException;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.sun.web.ui.common.CCImage;
import com.sun.web.ui.taglib.common.CCTagBase;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * 
 * This tag generates the legend for indicating the required field.
 * 
 * 
 * <pre><tt><nobr>
 * &lt;cc:legend
 * [align=<strong><em>left|center|right</em></strong>]
 * [marginTop=<strong><em>marginTopString</em></strong>]
 * [marginRight=<strong><em>marginRightString</em></strong>]
 * [marginBottom=<strong><em>marginBottomString</em></strong>]
 * [marginLeft=<strong><em>marginLeftString</em></strong>]
 * /&gt;
 * </nobr></tt></pre>
 * 
 * Plain integer margin values are given a "px" unit; the alignment
 * defaults to "right".
 */
public class CCLegendTag extends CCTagBase {

    /**
     * Keys under which the attribute values are stored with setValue and read back with getValue.
     */
    protected static final String ATTRIB_ALIGN = "align";

    protected static final String ATTRIB_MARGINTOP = "marginTop";

    protected static final String ATTRIB_MARGINRIGHT = "marginRight";

    protected static final String ATTRIB_MARGINBOTTOM = "marginBottom";

    protected static final String ATTRIB_MARGINLEFT = "marginLeft";

    /**
     * Suffix added to margins that parse as a plain int.
     */
    private static final String PX = "px";

    /**
     * Used only when no align value is set. An empty string is not null, so it is written as is.
     */
    private static final String DEFAULT_ALIGN = "right";

    // ------------------------------------------------------------------------
    // Tag Handler Implementation
    // ------------------------------------------------------------------------
    /**
     * Called at the end of the tag. This method causes this tag to be
     * displayed to the response stream.
     * 
     * @exception JspException
     *                if an error occurs
     * @return a flag asking the tag runtime to evaluate the rest of the JSP
     *         page, or to skip it if the request was completed
     */
    public int doEndTag() throws JspException {
        try {
            if (fireBeginDisplayEvent()) {
                writeOutput(fireEndDisplayEvent(getHTMLStringInternal(getParent(), pageContext,
                        null)));
            }
        }

        catch (CompleteRequestException e) {
            // This is not in itself an error, but it should be thrown
            // forward to the top of the call stack
            // Put the CompleteRequestException on the request so the page
            // bean can read it and throw it.
            getRequestContext().getRequest().setAttribute(
                    ViewBeanBase.DISPLAY_EVENT_COMPLETED_REQUEST_ATTRIBUTE_NAME, e);

            return SKIP_PAGE;
        }

        // Return appropriate code.
        return EVAL_PAGE;
    }

    /**
     * Returns the HTML string representation for this tag. This method is
     * called during the "doEndTag" processing.
     * 
     * @param parent
     *            this tag's parent tag
     * @param pageContext
     *            the page context for this request
     * @param view
     *            the view
     * @return The HTML string representation for this tag.
     */
    protected String getHTMLStringInternal(Tag parent, PageContext pageContext, View view)
            throws JspException {
        if (parent == null) {
            throw new IllegalArgumentException("parent cannot be null");
        }

        if (pageContext == null) {
            throw new IllegalArgumentException("pageContext cannot be null");
        }

        super.getHTMLStringInternal(parent, pageContext, view);
        setParent(parent);
        setPageContext(pageContext);

        NonSyncStringBuffer result = new NonSyncStringBuffer(1024);

        // The div always carries class LblRqdDiv. Align falls back to "right".
        result.append("<div").append(" align=\"").append(
                getAlign() != null ? getAlign() : CCLegendTag.DEFAULT_ALIGN).append("\"").append(
                " class=\"").append("LblRqdDiv").append("\"");

        // Must run before the ">" below so that the style attribute lands inside the opening div
        // tag.
        appendMargins(result);

        // The required-field image is always 7 by 14. Its alt text and the caption come from the
        // tag messages label.required and label.indicatesRequired.
        result.append(">\n").append("<img src=\"").append(CCImage.REQUIRED).append("\" alt=\"") // NOI18N
                .append(getTagMessage("label.required")) // NOI18N      
                .append("\" width=\"").append("7") // NOI18N
                .append("\" height=\"").append("14") // NOI18N
                .append("\" />&nbsp;").append(getTagMessage("label.indicatesRequired")) // NOI18N
                .append("\n</div>"); // NOI18N

        return result.toString();

    } // getHTMLStringInternal

    /**
     * Adds "px" only when Integer.parseInt accepts the input. "10" gives "10px" and "-5" gives
     * "-5px". "1.5em", "" and "99999999999" throw NumberFormatException inside parseInt and come
     * back unchanged. Null stays null.
     */
    private String marginValue(String in) {
        if (in == null) {
            return null;
        } else {
            try {
                Integer.parseInt(in);
                return new StringBuffer().append(in).append(PX).toString();
            } catch (NumberFormatException nfe) {
            }
        }

        return in;
    } // marginValue

    /**
     * Builds one style attribute from the four margins, in top, right, bottom, left order, with
     * ";" only between entries. For example, top "5" and left "2em" give
     * style="margin-top:5px;margin-left:2em".
     */
    private void appendMargins(NonSyncStringBuffer buffer) {
        NonSyncStringBuffer style = new NonSyncStringBuffer(128);
        // Becomes true once any declaration has been written. From then on, each later margin is
        // preceded by a ";" separator.
        boolean hasDeclaration = false;

        String marginTop = getMarginTop();
        if (marginTop != null) {
            style.append("margin-top:").append(marginTop); // NOI18N
            hasDeclaration = true;
        }

        String marginRight = getMarginRight();
        if (marginRight != null) {
            if (hasDeclaration) {
                style.append(";");
            }

            style.append("margin-right:").append(marginRight); // NOI18N
            hasDeclaration = true;
        }

        String marginBottom = getMarginBottom();
        if (marginBottom != null) {
            if (hasDeclaration) {
                style.append(";");
            }

            style.append("margin-bottom:").append(marginBottom); // NOI18N
            hasDeclaration = true;
        }

        String marginLeft = getMarginLeft();
        if (marginLeft != null) {
            if (hasDeclaration) {
                style.append(";");
            }

            style.append("margin-left:").append(marginLeft); // NOI18N
            hasDeclaration = true;
        }

        // When all four margins are null, no style attribute is written at all.
        if (hasDeclaration) {
            buffer.append(" style=\"").append(style).append("\""); // NOI18N
        }
    }

    public void setAlign(String alignValue) {
        setValue(ATTRIB_ALIGN, alignValue);
    } // setAlign

    public String getAlign() {
        return (String) getValue(ATTRIB_ALIGN);
    } // getAlign

    public void setMarginTop(String marginTopValue) {
        setValue(ATTRIB_MARGINTOP, marginTopValue);
    } // setMarginTop

    /**
     * The setters store the raw value, while the margin getters return the px-normalized form.
     */
    public String getMarginTop() {
        return marginValue((String) getValue(ATTRIB_MARGINTOP));
    } // getMarginTop

    public void setMarginRight(String marginRightValue) {
        setValue(ATTRIB_MARGINRIGHT, marginRightValue);
    } // setMarginRight

    public String getMarginRight() {
        return marginValue((String) getValue(ATTRIB_MARGINRIGHT));
    } // getMarginRight

    public void setMarginBottom(String marginBottomValue) {
        setValue(ATTRIB_MARGINBOTTOM, marginBottomValue);
    } // setMarginBottom

    public String getMarginBottom() {
        return marginValue((String) getValue(ATTRIB_MARGINBOTTOM));
    } // getMarginBottom

    public void setMarginLeft(String marginLeftValue) {
        setValue(ATTRIB_MARGINLEFT, marginLeftValue);
    } // setMarginLeft

    public String getMarginLeft() {
        return marginValue((String) getValue(ATTRIB_MARGINLEFT));
    } // getMarginLeft

} // class CCLegendTag
