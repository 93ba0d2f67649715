// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// a submit button; its value is the label.
package com.meltatra.jato.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.View;

public class Button extends HtmlDisplayFieldBase implements CommandField {

    public Button(View parent, Model model, String name, Object label) {
        super(parent, model, name, label);
    }
}
