// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// a hidden form field.
package com.meltatra.jato.view.html;

import com.meltatra.jato.view.View;

public class HiddenField extends HtmlDisplayFieldBase {

    public HiddenField(View parent, String name, Object value) {
        super(parent, null, name, value);
    }
}
