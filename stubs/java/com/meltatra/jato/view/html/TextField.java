// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// a text input field.
package com.meltatra.jato.view.html;

import com.meltatra.jato.view.View;

public class TextField extends HtmlDisplayFieldBase {

    public TextField(View parent, String name, Object value) {
        super(parent, null, name, value);
    }
}
