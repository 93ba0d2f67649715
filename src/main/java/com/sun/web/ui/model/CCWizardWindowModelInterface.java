package com.sun.web.ui.model;

import com.meltatra.jato.model.Model;

/**
 * The model of a wizard window button. The button records the qualified name of its parent view
 * in it as "wizWinName".
 */
public interface CCWizardWindowModelInterface extends Model {
}
