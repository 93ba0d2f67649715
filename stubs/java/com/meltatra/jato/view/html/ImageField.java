// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// an image field (its value is the image URL).
package com.meltatra.jato.view.html;

import com.meltatra.jato.view.View;

public class ImageField extends HtmlDisplayFieldBase {

    public ImageField(View parent, String name, Object value) {
        super(parent, null, name, value);
    }
}
