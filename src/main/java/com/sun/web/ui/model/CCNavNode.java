package com.sun.web.ui.model;

/**
 * A node of a navigation model such as a tab: its id, and the message keys of its label, tooltip
 * and status text.
 */
public class CCNavNode {

    private final int id;
    private final String label;
    private String tooltip;
    private final String status;

    public CCNavNode(int id, String label, String tooltip, String status) {
        this.id = id;
        this.label = label;
        this.tooltip = tooltip;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getStatus() {
        return status;
    }
}
