// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// a view that shows one value (text field, hidden field, button, image).
package com.meltatra.jato.view;

public interface DisplayField extends View {

    Object getValue();

    void setValue(Object value);
}
