package com.sun.web.ui.view.pagetitle;

import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.View;
import com.sun.web.ui.model.CCPageTitleModel;

/**
 * The page title of a page; its model names the page's buttons.
 */
public class CCPageTitle extends ContainerViewBase {

    private final CCPageTitleModel model;

    public CCPageTitle(View parent, CCPageTitleModel model, String name) {
        super(parent, name);
        this.model = model;
    }

    public CCPageTitleModel getModel() {
        return model;
    }
}
