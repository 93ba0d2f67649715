/*
 * Holds the settings of an add/remove list widget: button labels, error messages, the available
 * option list and three show-button flags. The selected list, orientation, listbox size and label
 * come from the inherited ordered-list base, which the full constructor fills directly. Each flag
 * is kept as a string in which null means unset. Its getter reports null as "true", and its
 * is...Set method tells an explicit value apart from that default.
 */
package com.sun.web.ui.model;

import com.meltatra.jato.view.html.OptionList;
import com.sun.web.ui.common.CCDebug;
import com.sun.web.ui.view.addremove.CCAddRemove;

import java.io.Serializable;

/**
 * The model class that provides functionality for {@link CCAddRemoveModelInterface}.
 */
public class CCAddRemoveModel extends CCOrderedListModelBase implements
	CCAddRemoveModelInterface, Serializable {

    /**
     * Serializable class version number.
     */
    private static final long serialVersionUID = -2057404110069955408L;

    private String addBtnLabel = null;
    private String addAllBtnLabel = null;
    private String rmvBtnLabel = null;
    private String rmvAllBtnLabel = null;
    private String availableLabel = null;
    private String addErrorMsg = null;
    private String addAllErrorMsg = null;
    private String removeErrorMsg = null;
    private String removeAllErrorMsg = null;
    /**
     * The three show-button flags hold null, or a value that equals "true" or "false" when
     * lowercased. The original casing is kept, so "TRUE" is stored and returned as "TRUE".
     */
    private String showMoveUpDownButtonsFlag = null;
    private String showAddAllButton = null;
    private String showRemoveAllButton = null;
    /**
     * The stored list is returned by the no-argument getter. The component overload reads the list
     * afresh and never uses this field.
     */
    private OptionList availableOptionList = null;


    public CCAddRemoveModel()
    {
	super();
	CCDebug.initTrace();
    }

    public CCAddRemoveModel(String orientation, String showMvUpDownBtns,
	String listboxHeight, int listboxWidth, 
	OptionList availableOptionList, 
	OptionList selectedOptionList, 
	String lbl, String lblLocation)
    {
    	// Chaining to the no-argument constructor makes sure the debug trace is initialised before
    	// any field is assigned.
    	this();
    	// orientation, listboxHeight, listboxWidth, label and labelLocation are inherited fields.
    	// Only the available list and the move-button flag belong to this class.
    	this.orientation = orientation;
    	// The move-button flag is assigned directly here, so it does not go through the checks in
    	// setShowMoveUpDownButtons.
    	this.showMoveUpDownButtonsFlag = showMvUpDownBtns;
    	this.listboxHeight = listboxHeight;
    	this.listboxWidth = listboxWidth;
    	this.availableOptionList = availableOptionList;
    	this.selectedOptionList = selectedOptionList;
    	this.label = lbl;
    	this.labelLocation = lblLocation;
    }

    public OptionList getAvailableOptionList() {
	return availableOptionList;
    }

    /*
     * Reads the available options from the given CCAddRemove component.
     */
    public OptionList getAvailableOptionList(CCAddRemove component) {
	// A null component is traced and gives null, so callers must handle a null result.
	if (component == null) {
	    CCDebug.trace1("Container view is null.");
	    return null;
	}
	// Reads the options through the inherited getOptions, using the child name
	// "AvailableTextField".
	return getOptions(component, "AvailableTextField");
    }

    public void setAvailableOptionList(OptionList optionList) {
    	this.availableOptionList = optionList;
    }


    public OptionList getSelectedOptionList(CCAddRemove component) {
	return super.getSelectedOptionList(component);
    }

    public void setSelectedOptionList(OptionList selectedOptionList) { 
    	super.setSelectedOptionList(selectedOptionList);
    }

    public boolean isShowMoveUpDownButtonsSet() {
    	return (showMoveUpDownButtonsFlag != null);
    }

    public void setShowMoveUpDownButtons(String flag) {
	// Accepts null or any casing of "true" or "false". For example, "Yes" is traced and ignored,
	// the previous value stays, and the getter still returns whatever was set before.
	if (flag != null && 
	    (!flag.toLowerCase().equals("true") &&
	     !flag.toLowerCase().equals("false")) ) {
	       CCDebug.trace1("Invalid parameter: " + flag);
	       return;
	}
	this.showMoveUpDownButtonsFlag = flag;
    }

    public String getShowMoveUpDownButtons() {
	// An unset flag defaults to "true", so the buttons are shown unless "false" is set explicitly.
	// Passing null to the setter resets the flag to this default.
	return (showMoveUpDownButtonsFlag == null ? "true" : 
	    showMoveUpDownButtonsFlag);
    }

    public String getAddBtnLabel() {
	return addBtnLabel;
    }

    public void setAddBtnLabel(String addBtnLabel) {
	this.addBtnLabel = addBtnLabel;
    }

    public String getAddAllBtnLabel() {
	return addAllBtnLabel;
    }

    public void setAddAllBtnLabel(String addAllBtnLabel) {
	this.addAllBtnLabel = addAllBtnLabel;
    }

    public String getRemoveBtnLabel() {
        return rmvBtnLabel;
    }

    public void setRemoveBtnLabel(String rmvBtnLabel) {
        this.rmvBtnLabel = rmvBtnLabel;
    }

    public void setRemoveAllBtnLabel(String rmvAllBtnLabel) {
	this.rmvAllBtnLabel = rmvAllBtnLabel;
    }

    public String getRemoveAllBtnLabel() {
	return rmvAllBtnLabel;
    }

    public void setShowAddAllButton(String flag) {
	// Same check as the move-button setter: an invalid value is traced and the old value is kept.
	if (flag != null && (!flag.toLowerCase().equals("true") && 
		!flag.toLowerCase().equals("false"))) {
     	     	CCDebug.trace1("Invalid parameter: " + flag);
		return;
	}
	this.showAddAllButton = flag;
    }

    public String getShowAddAllButton() {
	return (showAddAllButton == null ? "true" : showAddAllButton);
    }

    public boolean isShowAddAllButtonSet() {
	return (showAddAllButton != null);
    }

    public void setShowRemoveAllButton(String flag) {
	if (flag != null && (!flag.toLowerCase().equals("true") && 
		!flag.toLowerCase().equals("false"))) {
	    CCDebug.trace1("Invalid parameter: " + flag);
            return;
	}
	this.showRemoveAllButton = flag;
    }

    public String getShowRemoveAllButton() {
	// Like the other flags, an unset flag reports "true", while isShowRemoveAllButtonSet reports
	// false.
	return (showRemoveAllButton == null ? "true" : showRemoveAllButton);
    }

    public boolean isShowRemoveAllButtonSet() {
	return (showRemoveAllButton != null);
    }

    public void setAvailableLabel(String availableLabel) {
	this.availableLabel = availableLabel;
    }

    public String getAvailableLabel() {
	return availableLabel;
    }

    /**
     * The four error messages are only stored and returned here. Null is allowed and simply
     * returned as null.
     */
    public void setAddError(String errMsg) {
    	this.addErrorMsg = errMsg;
    }

    public String getAddError() {
	return this.addErrorMsg;
    }

    public void setAddAllError(String errMsg) {
    	this.addAllErrorMsg = errMsg;
    }

    public String getAddAllError() {
	return this.addAllErrorMsg;
    }

    public void setRemoveError(String errMsg) {
    	this.removeErrorMsg = errMsg;
    }

    public String getRemoveError() {
	return this.removeErrorMsg;
    }

    public void setRemoveAllError(String errMsg) {
    	this.removeAllErrorMsg = errMsg;
    }

    public String getRemoveAllError() {
	return this.removeAllErrorMsg;
    }
}
