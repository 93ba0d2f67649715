/*
 * Checks CCWizardTabs with two tabs, steps (id 0) and help (id 1). The first test switches tabs
 * with setActiveTab: the active tab's tooltip becomes its own tooltip constant and the other tab's
 * tooltip becomes that tab's label constant. The second test sends a request for the TabHref child
 * and checks that handleTabHrefRequest passes the event and the tab id to the parent page's
 * nodeClicked.
 */
package com.sun.web.ui.view.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.sun.web.ui.common.CCI18N;
import com.sun.web.ui.model.CCTabsModelInterface;
import com.sun.web.ui.view.tabs.CCNodeEventHandlerInterface;

import java.util.Locale;

import org.junit.Test;

public class CCWizardTabsTest {

    /** The page view that holds the tabs and handles their clicks. */
    static class WizardPage extends ContainerViewBase implements CCNodeEventHandlerInterface {
        /**
         * Hold the arguments of the last nodeClicked call so the test can check what the tabs
         * passed up.
         */
        RequestInvocationEvent event;
        int nodeId;

        WizardPage() {
            // Created with no parent view, so the page is the top of the view tree that holds the
            // tabs.
            super(null, "WizardPage");
        }

        public void nodeClicked(RequestInvocationEvent event, int nodeId) {
            this.event = event;
            this.nodeId = nodeId;
        }
    }

    @Test
    public void stepsAndHelpTabsSwitchWithTheirTooltips() {
        CCWizardTabs tabs = new CCWizardTabs(new WizardPage(), null, "WizardTabs");
        assertEquals(0, tabs.getActiveTab());
        assertFalse(tabs.isHelpTabActive());

        tabs.setActiveTab(1);
        assertTrue(tabs.isHelpTabActive());
        CCTabsModelInterface model = tabs.getCCTabsModel();
        // With help active (id 1), help shows HELP_TAB_TOOLTIP and the inactive steps tab shows
        // STEPS_TAB_LABEL as its tooltip.
        assertEquals(CCWizardTabs.HELP_TAB_TOOLTIP, model.getNodeById(1).getTooltip());
        assertEquals(CCWizardTabs.STEPS_TAB_LABEL, model.getNodeById(0).getTooltip());
        // The label is a message key, not the text, and it resolves to "Help" through CCI18N with
        // Locale.ROOT.
        assertEquals("Help", CCI18N.getMessage(model.getNodeById(1).getLabel(), Locale.ROOT));

        tabs.setActiveTab(0);
        assertEquals(0, tabs.getActiveTab());
        // After switching back, the tooltips swap, so the steps tab now carries STEPS_TAB_TOOLTIP
        // and help carries HELP_TAB_LABEL.
        assertEquals(CCWizardTabs.STEPS_TAB_TOOLTIP, model.getNodeById(0).getTooltip());
        assertEquals(CCWizardTabs.HELP_TAB_LABEL, model.getNodeById(1).getTooltip());
    }

    @Test
    public void tabClickCallsTheParentWithTheTabIdOrMinusOne() throws Exception {
        WizardPage page = new WizardPage();
        CCWizardTabs tabs = new CCWizardTabs(page, null, "WizardTabs");
        // The event's source is the TabHref child, the link whose value names the clicked tab.
        RequestInvocationEvent event = new RequestInvocationEvent(tabs.getChild("TabHref"), null);

        // The submitted link value "1" becomes node id 1.
        tabs.setDisplayFieldValue("TabHref", "1");
        tabs.handleTabHrefRequest(event);
        assertSame(event, page.event);
        assertEquals(1, page.nodeId);

        // A value that is not a number reaches the parent as node id -1.
        tabs.setDisplayFieldValue("TabHref", "help");
        tabs.handleTabHrefRequest(event);
        assertEquals(-1, page.nodeId);
    }
}
