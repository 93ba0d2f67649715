// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the event passed to a container view when one of its children is displayed; it names the
// child and, at the end of the display, carries the content written for it.
package com.meltatra.jato.view.event;

public class ChildDisplayEvent extends DisplayEvent {

    private final String childName;
    private String content;

    public ChildDisplayEvent(Object source, String childName) {
        super(source);
        this.childName = childName;
    }

    public String getChildName() {
        return childName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
