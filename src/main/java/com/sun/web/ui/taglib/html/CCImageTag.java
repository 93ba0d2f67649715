/*
 * Builds the HTML of one img element. getHTMLStringInternal picks the source, preferring the
 * defaultValue attribute and falling back to the value of the view when that view is a
 * DisplayField. It then writes src, alt, title, height and width through appendAttribute, appends
 * extraHtml unchanged and closes the element with border="0". The getters and setters read and
 * write the tag's value store under the ATTRIB_ keys, so rendering sees whatever the setters
 * stored there.
 */
package com.sun.web.ui.taglib.html;

import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.View;
import com.sun.web.ui.taglib.common.CCTagBase;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * Writes an image: the source is the tag's default value, else the value of its image field;
 * the alt text is a message key (of the tag's bundle) or plain text; extra HTML goes into the
 * img element as given.
 */
public class CCImageTag extends CCTagBase {

    protected static final String ATTRIB_DEFAULTVALUE = "defaultValue";
    protected static final String ATTRIB_ALT = "alt";
    protected static final String ATTRIB_HEIGHT = "height";
    protected static final String ATTRIB_WIDTH = "width";
    protected static final String ATTRIB_EXTRAHTML = "extraHtml";

    protected String getHTMLStringInternal(Tag parent, PageContext pageContext, View view)
        throws JspException {
        // The string this base call returns is not used; the markup below is built here.
        super.getHTMLStringInternal(parent, pageContext, view);
        String src = getDefaultValue();
        // The field's value is used only when no defaultValue is set; if the field value is null
        // too, src stays null.
        if (src == null && view instanceof DisplayField
                && ((DisplayField) view).getValue() != null) {
            src = ((DisplayField) view).getValue().toString();
        }
        NonSyncStringBuffer sb = new NonSyncStringBuffer(256);
        sb.append("<img");
        appendAttribute(sb, "src", src);
        // With no alt key, alt gets the empty string but title gets null. With a key, both get the
        // same getMessage result.
        appendAttribute(sb, "alt", getAlt() == null ? "" : getMessage(getAlt()));
        appendAttribute(sb, "title", getAlt() == null ? null : getMessage(getAlt()));
        appendAttribute(sb, "height", getHeight());
        appendAttribute(sb, "width", getWidth());
        // extraHtml is appended raw after one space, so its text ends up inside the img element,
        // before border.
        if (getExtraHtml() != null) {
            sb.append(" ").append(getExtraHtml());
        }
        sb.append(" border=\"0\" />");
        return sb.toString();
    }

    public String getDefaultValue() {
        return (String) getValue(ATTRIB_DEFAULTVALUE);
    }

    public void setDefaultValue(String value) {
        setValue(ATTRIB_DEFAULTVALUE, value);
    }

    public String getAlt() {
        return (String) getValue(ATTRIB_ALT);
    }

    public void setAlt(String value) {
        setValue(ATTRIB_ALT, value);
    }

    public String getHeight() {
        return (String) getValue(ATTRIB_HEIGHT);
    }

    public void setHeight(String value) {
        setValue(ATTRIB_HEIGHT, value);
    }

    public String getWidth() {
        return (String) getValue(ATTRIB_WIDTH);
    }

    public void setWidth(String value) {
        setValue(ATTRIB_WIDTH, value);
    }

    public String getExtraHtml() {
        return (String) getValue(ATTRIB_EXTRAHTML);
    }

    public void setExtraHtml(String value) {
        setValue(ATTRIB_EXTRAHTML, value);
    }
}
