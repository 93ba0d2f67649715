package com.sun.web.ui.model;

/**
 * The model of a row of tabs: its nodes by id and the selected one.
 */
public interface CCTabsModelInterface {

    CCNavNode getSelectedNode();

    void setSelectedNode(CCNavNode node);

    /** The node with the id, or null. */
    CCNavNode getNodeById(int id);
}
