package com.sun.web.ui.view.wizard;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.sun.web.ui.common.CCDebug;
import com.sun.web.ui.model.CCNavNode;
import com.sun.web.ui.model.CCTabsModel;
import com.sun.web.ui.model.CCTabsModelInterface;
import com.sun.web.ui.view.tabs.CCNodeEventHandlerInterface;
import com.sun.web.ui.view.tabs.CCTabs;

import java.io.IOException;

import javax.servlet.ServletException;

/**
 * A wizard specific Tabs component. This class extends the basic Tabs class.
 */
public class CCWizardTabs extends CCTabs {

    // public constants below hold the tab label and tool tips.
    public static final String STEPS_TAB_LABEL =
        "wizard.tab.label.steps";
    public static final String STEPS_TAB_TOOLTIP =
        "wizard.tab.tooltip.steps";
    public static final String STEPS_TAB_STATUS =
        "wizard.tab.status.steps";

    public static final String HELP_TAB_LABEL =
        "wizard.tab.label.help";
    public static final String HELP_TAB_TOOLTIP =
        "wizard.tab.tooltip.help";
    public static final String HELP_TAB_STATUS =
        "wizard.tab.status.help";

    private CCTabsModel tabsModel;

    /**
     * Creates a TabsModel.
     */
    private void createTabsModel () {
        tabsModel = new CCTabsModel ();

        // IDs 0 and 1 are fixed. getActiveTab, isHelpTabActive and setActiveTab rely on 0 being
        // the steps tab and 1 the help tab.
        CCNavNode stepsTabNode = new CCNavNode (0,
                                                STEPS_TAB_LABEL,
                                                STEPS_TAB_TOOLTIP,
                                                STEPS_TAB_STATUS);

        CCNavNode helpTabNode = new CCNavNode (1,
                                               HELP_TAB_LABEL,
                                               HELP_TAB_LABEL,
                                               HELP_TAB_STATUS);
        tabsModel.addNode (stepsTabNode);
        tabsModel.addNode (helpTabNode);
        // The steps tab starts selected, so getActiveTab returns 0 until setActiveTab is called.
        tabsModel.setSelectedNode (stepsTabNode);
    }

    /**
     * Constructor.
     *
     * @param parent the parent of this view
     * @param model the model for the this view
     * @param name the name of this view
     */
    public CCWizardTabs (View parent, CCTabsModelInterface model,
                         String name) {

        super (parent, model, name);

        // A default two-tab model is built only when the caller supplies none. Children are
        // registered after it is set.
        if (model == null) {
            this.createTabsModel ();
            this.setCCTabsModel (tabsModel);
            this.registerChildren ();
        }
    }

    /**
     * Invoked by the View's parent, this method inform the View that the
     * display operation has started.
     *
     * @param event the display event
     */
    public void beginDisplay (DisplayEvent event)
        throws ModelControlException {
    }

    /**
     * Returns the active tab ID.
     */
    public int getActiveTab () {
        CCTabsModelInterface model = this.getCCTabsModel ();
        // Assumes some node is selected. The default model always selects the steps tab.
        CCNavNode selectedNode = model.getSelectedNode ();
        return selectedNode.getId ();
    }

    /**
     * Indicates whether the help tab is active.
     * Returns true if the help tab is active.
     * Returns false if the help tab is not active, i.e. step tab is active.
     */
    public boolean isHelpTabActive () {
        return this.getActiveTab () == 1;
    }

    /**
     * Sets the active tab.
     *
     * @param tabIndex the ID of the the active tab. 
     */
    public void setActiveTab (int tabIndex) {

        CCNavNode activeTab = null;
        CCNavNode inactiveTab = null;
        String activeToolTip = null;
        String inactiveToolTip = null;

        CCTabsModelInterface model = this.getCCTabsModel ();
        CCNavNode selectedNode = model.getNodeById (tabIndex);
        model.setSelectedNode (selectedNode);

        // Any ID other than 0 is handled as the help tab. The other node is looked up by its fixed
        // ID, so the model must hold nodes 0 and 1.
        if (tabIndex == 0) {
            activeTab = selectedNode;
            activeToolTip = STEPS_TAB_TOOLTIP;
            inactiveToolTip = HELP_TAB_LABEL;
            inactiveTab = model.getNodeById (1);
        } else {
            activeTab = selectedNode;
            activeToolTip = HELP_TAB_TOOLTIP;
            inactiveToolTip = STEPS_TAB_LABEL;
            inactiveTab = model.getNodeById (0);
        }

        // Both tooltips are reset on every call, so a switch never keeps the tooltip from the
        // previous selection.
        activeTab.setTooltip (activeToolTip);
        inactiveTab.setTooltip (inactiveToolTip);
    }

    /**
     * Handles a requestInvocation event on a tab href and invokes the 
     * callback method in the parent with the clicked tab ID.
     *
     * @param event the RequestInvocationEvent
     * @exception ServletException if the operation fails.
     * @exception IOException if the operation fails.
     */
    public void handleTabHrefRequest (RequestInvocationEvent event) 
        throws ServletException, IOException {

        // Without a model there is no tab to resolve, so the click is dropped and the parent is
        // never notified.
        if (this.getCCTabsModel () == null) {
            CCDebug.trace1 ("Tabs model is null.");
            return;
        }

        // The parent must implement CCNodeEventHandlerInterface, otherwise the cast at the
        // callback throws ClassCastException.
        View parent = this.getParent ();
        String nodeIdStr = (String)
            this.getDisplayFieldValue (CHILD_TAB_HREF);
        // If TabHref is missing or not a number, the parent still receives the click, with -1 as
        // the tab ID.
        int nodeId = -1;
        try {
            nodeId = Integer.parseInt (nodeIdStr);
        } catch (NumberFormatException e) {
            CCDebug.trace1 ("Could not get tab ID: " + e.getMessage ());
        }

        ((CCNodeEventHandlerInterface) parent).nodeClicked (event, nodeId);
    }
}
