package com.sun.web.ui.view.wizard;

import com.meltatra.jato.view.ContainerView;
import com.sun.web.ui.model.CCWizardWindowModelInterface;
import com.sun.web.ui.view.html.CCButton;

/**
 * The wizard window component.
 */
public class CCWizardWindow extends CCButton {
    
    private CCWizardWindowModelInterface model;

    /**
     * Constructor.
     *
     * @param parent the parent of this view
     * @param name the name of this view
     */
    public CCWizardWindow (ContainerView parent, String name) {
        // Delegates with no model and no tag.
        this (parent, null, name, null);
    }

    /**
     * Constructor.
     *
     * @param parent the parent of this view
     * @param model the model for the this view
     * @param name the name of this view
     */
    public CCWizardWindow (ContainerView parent,
			   CCWizardWindowModelInterface model, String name) {
        // The view name doubles as the button label when no label is given.
        this (parent, model, name, name, null);
    }

    /**
     * Constructor.
     *
     * @param parent the parent of this view
     * @param model the model for the this view
     * @param name the name of this view
     * @param tag the tag of this view
     */
    public CCWizardWindow (ContainerView parent,
			   CCWizardWindowModelInterface model, String name, Object tag) {
        this (parent, model, name, name, tag);
    }

    /**
     * Constructor.
     *
     * @param parent the parent of this view
     * @param model the model for the this view
     * @param name the name of this view
     * @param label the label to be used
     * @param tag the tag of this view
     */
    public CCWizardWindow (ContainerView parent,
			   CCWizardWindowModelInterface model, String name,
			   String label, Object tag) {
        super (parent, model, name, label, tag);

        // Record the qualified name of the parent view in the model
        if (model != null) {
            // Only done when a model is given. With a null model, such as from the two-argument
            // constructor, no parent name is recorded.
            model.setValue ("wizWinName", parent.getQualifiedName ());
        }

    }
}
