/*
 * Checks a contextual menu model: a separator takes its own slot in the item list as the SEPARATOR
 * constant, an item added as disabled reports so, and setItemEnabled changes a named item's state.
 */
package com.sun.web.ui.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CCContextualMenuModelTest {

    @Test
    public void itemsSeparatorsAndEnabledState() {
        CCContextualMenuModel menu = new CCContextualMenuModel("Actions", new String[] {"Open"});
        menu.addSeparatorItem();
        menu.addItem("Delete", false);
        assertArrayEquals(new String[] {"Open", CCContextualMenuModelInterface.SEPARATOR, "Delete"},
            menu.getItems());
        assertTrue(menu.isItemEnabled("Open"));
        assertFalse(menu.isItemEnabled("Delete"));
        menu.setItemEnabled("Delete", true);
        assertTrue(menu.isItemEnabled("Delete"));
    }
}
