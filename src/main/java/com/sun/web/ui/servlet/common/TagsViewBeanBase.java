/*
 * Base view bean that tracks whether its page is being displayed for the first time in the current
 * page session. It passes that flag to any header child tag.
 */
package com.sun.web.ui.servlet.common;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.DisplayEvent;
import com.sun.web.ui.taglib.header.CCHtmlHeaderTag;

public class TagsViewBeanBase extends ViewBeanBase {

    public static final String CHILD_HEADER = "Header";

    /**
     * PRIVATE DATA MEMBERS
     */

    private boolean firstDisplay = true;
    private final String PAGE_DISPLAYED = "pageDisplayed";

    /**
     * PUBLIC INSTANCE METHODS
     */


    /**
     * Constructor.
     */
    public TagsViewBeanBase(String name) {
        super(name);
    }

    public void beginDisplay(DisplayEvent event)
        throws ModelControlException {
        super.beginDisplay(event);
        // The attribute is read before it is set. The flag is true only when no earlier display in
        // this page session stored it, and false on every later submit.
        firstDisplay = getPageSessionAttribute(PAGE_DISPLAYED)==null;
        setPageSessionAttribute(PAGE_DISPLAYED, "true");
    }

    public boolean beginChildDisplay(ChildDisplayEvent event)
        throws ModelControlException {
        super.beginChildDisplay(event);
        // This is a substring match, so any child whose name contains "Header" is treated as a
        // header tag. The event source must then be a CCHtmlHeaderTag or the cast fails.
        if (event.getChildName().indexOf(CHILD_HEADER) != -1) {
            // Pass the first-display state on to the header tag so that
            // focus and scroll are reset accordingly.
            CCHtmlHeaderTag tag =
                (CCHtmlHeaderTag)(event.getSource());
            tag.resetFocus(firstDisplay);
            tag.resetScroll(firstDisplay);
        }
        return true;
    }
}
