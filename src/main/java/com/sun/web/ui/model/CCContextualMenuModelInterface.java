package com.sun.web.ui.model;

import com.meltatra.jato.model.Model;

/**
 * The model of a contextual menu: a title, the items in order, the enabled state of each item
 * and separator items.
 */
public interface CCContextualMenuModelInterface extends Model {

    /** The item text of a separator line. */
    String SEPARATOR = "CCContextualMenuModelInterface.SEPARATOR";

    String getTitle();

    void setTitle(String title);

    String[] getItems();

    void setItems(String[] items);

    boolean isItemEnabled(String item);

    void setItemEnabled(String item, boolean enabled);

    void addSeparatorItem();

    void addItem(String item);

    void addItem(String item, boolean isEnabled);
}
