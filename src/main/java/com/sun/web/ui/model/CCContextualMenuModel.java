package com.sun.web.ui.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The default implementation of {@link CCContextualMenuModelInterface}.
 */
public class CCContextualMenuModel implements CCContextualMenuModelInterface {
    protected String title;
    protected String[] items;
    /**
     * Enabled state is kept by item text, so items with equal labels are enabled or disabled
     * together. Items never added report enabled.
     */
    protected Set disabledSet = new HashSet();
    private String jatoName;
    private Map jatoValues;
    
    /**
     * Construct a contextual menu w/ the given title
     *
     * @param title Title place at the top of the contextual menu
     */
    public CCContextualMenuModel(String title) {
        setTitle(title);
    }
    
    /**
     * Constructor that takes a String item array
     *
     * @param title Title place at the top of the contextual menu
     * @param items The values that will appear in the selectable list
     */
    public CCContextualMenuModel(String title, String[] items) {
        setTitle(title);
        setItems(items);
    }
    
    /**
     * Get the title for the menu
     * @return title for the menu
     */
    public String getTitle() {
        return title;
    }
    
    /**
     * Set the title for the menu
     * @param title for the menu
     */
    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * Get the items that belong to the menu
     * @return itemd that belong to the menu
     */
    public String[] getItems() {
        // Never returns null; with no items a fresh empty array is returned.
        return items != null ? items : new String[0];
    }
    
    /**
     * Set the items that belong to the menu
     *
     * @param items to present in the menu
     */
    public void setItems(String[] items) {
        this.items = items;
    }
    
    /**
     * Is an item enabled?
     *
     * @param item in question
     * @return true if item is enabled; otherwise, false
     */
    public boolean isItemEnabled(String item) {
        return (! disabledSet.contains(item));
    }
    
    /**
     * Enable/disable an item
     *
     * @param item to modify
     * @param enabled new state of item
     */
    public void setItemEnabled(String item, boolean enabled) {
        if (enabled) {
            disabledSet.remove(item);
        } else {
            disabledSet.add(item);
        }
    }

    /**
     * Adds a seperator line to the menu
     */
    public void addSeparatorItem() {
        // A separator is an ordinary item with this fixed text, so it appears in getItems and
        // shares one enabled state with every other separator.
        addItem(SEPARATOR, true);
    }
    
    /**
     * Append an item to the menu array
     *
     * @param item a text label to add to the list of menu items
     */
    public void addItem(String item) {
        addItem(item, true);
    }
    
    /**
     * Append an item to the menu array
     *
     * @param item a text label to add to the list of menu items
     * @param isEnabled true if clickable; otherwise, false
     */
    public synchronized void addItem(String item, boolean isEnabled) {
        // Each append copies the array into one that is a slot longer. For example, three items
        // become a new four-slot array with the new item at index 3. Passing isEnabled as true
        // does not clear an earlier disable of the same text.
        if (items == null) {
            String[] newItems = {item};
            items = newItems;
        } else {
            String[] newItems = new String[items.length + 1];
            System.arraycopy(items, 0, newItems, 0, items.length);
            newItems[items.length] = item;
            
            items = newItems;
        }
        
        if (! isEnabled) {
            disabledSet.add(item);
        }
    }

	/**
     * @see com.meltatra.jato.model.ValueModel#getName()
     */
    public String getName() {
		// Falls back to the title until setName is called.
		return jatoName != null ? jatoName : title;
    }
    
	/**
     * @see com.meltatra.jato.model.ValueModel#getValue(String)
     */
    public Object getValue(String property) {
		// The map is created on the first setValue, so before that every property reads as null.
		return jatoValues != null ? jatoValues.get(property) : null;
    }
    
	/**
     * @see com.meltatra.jato.model.ValueModel#getValues(String)
     */
    public Object[] getValues(String property) {
		// get the value first
		Object oValue = getValue(property);
        
		// always return array type if value is not null
		if (oValue == null) {
			return null;
		} else if (oValue instanceof Object[]) {
			// Array values are returned as stored, not copied, so setValues followed by getValues
			// gives back the same array.
			return (Object[])oValue;
		} else {
			Object retArray[] = { oValue };
			return retArray;
		}
    }
    
	/**
     * @see com.meltatra.jato.model.ValueModel#setName(String)
     */
    public void setName(String name) {
		this.jatoName = name;
    }
    
	/**
     * @see com.meltatra.jato.model.ValueModel#setValue(String, Object)
     */
    public synchronized void setValue(String property, Object oValue) {
		if (jatoValues == null) {
			jatoValues = new HashMap();
		}
		jatoValues.put(property, oValue);
    }
    
	/**
     * @see com.meltatra.jato.model.ValueModel#setValues(String, Object[])
     */
    public void setValues(String property, Object[] oValues) {
		// The whole array is stored as one value, which getValues later returns unwrapped.
		setValue(property, oValues);
    }
}
