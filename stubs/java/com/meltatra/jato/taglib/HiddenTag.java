// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the JSP tag jato:hidden.
package com.meltatra.jato.taglib;

public class HiddenTag extends FieldTagBase {

    protected String getHTML(String qualifiedName, String value) {
        return "<input type=\"hidden\" name=\"" + qualifiedName + "\" value=\"" + value + "\" />";
    }
}
