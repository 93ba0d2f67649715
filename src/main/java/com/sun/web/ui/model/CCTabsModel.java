package com.sun.web.ui.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The default tabs model: the tab nodes in the order added and the selected node.
 */
public class CCTabsModel implements CCTabsModelInterface {

    private final List<CCNavNode> nodes = new ArrayList<CCNavNode>();
    private CCNavNode selectedNode;

    public void addNode(CCNavNode node) {
        nodes.add(node);
    }

    public CCNavNode getSelectedNode() {
        return selectedNode;
    }

    public void setSelectedNode(CCNavNode node) {
        selectedNode = node;
    }

    public CCNavNode getNodeById(int id) {
        for (CCNavNode node : nodes) {
            if (node.getId() == id) {
                return node;
            }
        }
        return null;
    }
}
