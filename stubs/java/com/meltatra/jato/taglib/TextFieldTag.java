// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the JSP tag jato:textField.
package com.meltatra.jato.taglib;

public class TextFieldTag extends FieldTagBase {

    protected String getHTML(String qualifiedName, String value) {
        return "<input type=\"text\" name=\"" + qualifiedName + "\" id=\"" + qualifiedName
            + "\" value=\"" + value + "\" />";
    }
}
