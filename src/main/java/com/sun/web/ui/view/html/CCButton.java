package com.sun.web.ui.view.html;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.html.Button;

/**
 * A button of the component library: a submit button whose value is its label. Submitting it
 * calls handle&lt;name&gt;Request on its parent view.
 */
public class CCButton extends Button {

    public CCButton(ContainerView parent, Model model, String name, Object label, Object tag) {
        super(parent, model, name, label);
    }
}
