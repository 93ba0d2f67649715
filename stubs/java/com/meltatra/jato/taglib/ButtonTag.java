// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the JSP tag jato:button: a submit button labelled with the field's value.
package com.meltatra.jato.taglib;

public class ButtonTag extends FieldTagBase {

    private String onClick;

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    protected String getHTML(String qualifiedName, String value) {
        return "<input type=\"submit\" name=\"" + qualifiedName + "\" value=\"" + value + "\""
            + (onClick != null ? " onclick=\"" + UseViewBeanTag.escape(onClick) + "\"" : "")
            + " />";
    }
}
