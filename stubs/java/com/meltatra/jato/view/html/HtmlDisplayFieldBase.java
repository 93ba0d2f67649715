// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the base of the HTML display fields: a named child view holding one value.
package com.meltatra.jato.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.View;

public class HtmlDisplayFieldBase implements DisplayField {

    private final View parent;
    private final Model model;
    private final String name;
    private Object value;

    public HtmlDisplayFieldBase(View parent, Model model, String name, Object value) {
        this.parent = parent;
        this.model = model;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public View getParent() {
        return parent;
    }

    public String getQualifiedName() {
        return parent == null ? name : parent.getQualifiedName() + "." + name;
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
