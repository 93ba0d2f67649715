// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// a view with named children.
package com.meltatra.jato.view;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.event.ChildDisplayEvent;

public interface ContainerView extends View {

    View getChild(String name);

    Object getDisplayFieldValue(String name);

    void setDisplayFieldValue(String name, Object value);

    /** Called before a child is displayed; false skips the child. */
    boolean beginChildDisplay(ChildDisplayEvent event) throws ModelControlException;

    /** Called after a child is rendered; returns the content to write for it. */
    String endChildDisplay(ChildDisplayEvent event) throws ModelControlException;
}
