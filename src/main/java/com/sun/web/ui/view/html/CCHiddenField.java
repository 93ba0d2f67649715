package com.sun.web.ui.view.html;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.html.HiddenField;

/**
 * A hidden form field of the component library.
 */
public class CCHiddenField extends HiddenField {

    public CCHiddenField(ContainerView parent, String name, Object value) {
        super(parent, name, value);
    }
}
