package com.sun.web.ui.view.tabs;

import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.html.HREF;
import com.sun.web.ui.model.CCTabsModelInterface;

/**
 * A row of tabs on its tabs model. Clicking a tab submits its TabHref link with the tab's node
 * id as value, which calls handleTabHrefRequest on this view.
 */
public class CCTabs extends ContainerViewBase {

    /** The link of a tab; its value is the id of the clicked node. */
    public static final String CHILD_TAB_HREF = "TabHref";

    private CCTabsModelInterface tabsModel;

    public CCTabs(View parent, CCTabsModelInterface model, String name) {
        super(parent, name);
        tabsModel = model;
        if (model != null) {
            registerChildren();
        }
    }

    public CCTabsModelInterface getCCTabsModel() {
        return tabsModel;
    }

    public void setCCTabsModel(CCTabsModelInterface model) {
        tabsModel = model;
    }

    protected void registerChildren() {
        registerChild(CHILD_TAB_HREF, HREF.class);
    }

    protected View createChild(String name) {
        if (name.equals(CHILD_TAB_HREF)) {
            return new HREF(this, name, null);
        }
        return super.createChild(name);
    }
}
