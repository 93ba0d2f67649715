/*
 * Checks that building a CCWizardWindow stores its parent's qualified name under "wizWinName" in
 * the given model, for example "Page.Wizard" for container "Wizard" under view bean "Page".
 */
package com.sun.web.ui.view.wizard;

import static org.junit.Assert.assertEquals;

import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.ViewBeanBase;
import com.sun.web.ui.model.CCWizardWindowModelInterface;

import org.junit.Test;

public class CCWizardWindowTest {

    /**
     * Adds nothing to DefaultModel except the wizard window model type that the constructor takes.
     */
    static class WindowModel extends DefaultModel implements CCWizardWindowModelInterface {
    }

    @Test
    public void recordsTheQualifiedNameOfItsParentInTheModel() {
        ContainerViewBase parent = new ContainerViewBase(new ViewBeanBase("Page"), "Wizard");
        WindowModel model = new WindowModel();
        new CCWizardWindow(parent, model, "WizardWindow");
        assertEquals("Page.Wizard", model.getValue("wizWinName"));
    }
}
