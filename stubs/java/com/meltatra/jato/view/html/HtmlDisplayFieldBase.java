// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the base of the HTML display fields: a named child view holding one value.
package com.meltatra.jato.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBase;

public class HtmlDisplayFieldBase extends ViewBase implements DisplayField {

    private final Model model;
    private Object value;

    public HtmlDisplayFieldBase(View parent, Model model, String name, Object value) {
        super(parent, name);
        this.model = model;
        this.value = value;
    }

    public Model getModel() {
        return model;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
