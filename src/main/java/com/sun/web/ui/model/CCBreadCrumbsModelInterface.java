package com.sun.web.ui.model;

import com.meltatra.jato.model.Model;
import com.meltatra.jato.model.ModelControlException;

/**
 * The model of a breadcrumb trail: one row per link (values "label", "commandField", "status",
 * "onClick", "target" and "value") that next() walks, and the label of the current page.
 */
public interface CCBreadCrumbsModelInterface extends Model {

    String getCurrentPageLabel();

    void setCurrentPageLabel(String currentPageLabel);

    /** Moves to the next link row; false when there is none. */
    boolean next() throws ModelControlException;
}
