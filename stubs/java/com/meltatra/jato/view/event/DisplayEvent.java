// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the event passed to a view when its display starts.
package com.meltatra.jato.view.event;

public class DisplayEvent {

    private final Object source;

    public DisplayEvent(Object source) {
        this.source = source;
    }

    /** The object (usually a tag) that displays the view. */
    public Object getSource() {
        return source;
    }
}
