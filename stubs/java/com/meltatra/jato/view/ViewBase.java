// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the base of views: a name below a parent view.
package com.meltatra.jato.view;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestManager;

public class ViewBase implements View {

    private final View parent;
    private final String name;

    public ViewBase(View parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public View getParent() {
        return parent;
    }

    public String getQualifiedName() {
        return parent == null ? name : parent.getQualifiedName() + "." + name;
    }

    public RequestContext getRequestContext() {
        return RequestManager.getRequestContext();
    }
}
