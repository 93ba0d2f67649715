// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// a link that submits its value; like a button, submitting it invokes handle<Name>Request on its
// parent view.
package com.meltatra.jato.view.html;

import com.meltatra.jato.view.View;

public class HREF extends HtmlDisplayFieldBase implements CommandField {

    public HREF(View parent, String name, Object value) {
        super(parent, null, name, value);
    }
}
