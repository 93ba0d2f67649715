// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the base of container views: children are registered by name and class, created on first use
// through createChild and kept for the request.
package com.meltatra.jato.view;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.DisplayEvent;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContainerViewBase extends ViewBase implements ContainerView {

    private final Map<String, Class> childTypes = new LinkedHashMap<String, Class>();
    private final Map<String, View> children = new LinkedHashMap<String, View>();

    public ContainerViewBase(View parent, String name) {
        super(parent, name);
    }

    /** Registers a child; getChild creates it through createChild. */
    public void registerChild(String name, Class type) {
        childTypes.put(name, type);
    }

    /** Creates the named child; container views override this for their children. */
    protected View createChild(String name) {
        throw new IllegalArgumentException("Invalid child name [" + name + "]");
    }

    public View getChild(String name) {
        View child = children.get(name);
        if (child == null) {
            Class type = childTypes.get(name);
            if (type == null) {
                throw new IllegalArgumentException("Child [" + name
                    + "] is not registered in " + getQualifiedName());
            }
            child = createChild(name);
            if (!type.isInstance(child)) {
                throw new IllegalArgumentException("Child [" + name + "] is not a "
                    + type.getName());
            }
            children.put(name, child);
        }
        return child;
    }

    /** The descendant at a "."-separated path of child names below this view. */
    public View getDescendant(String path) {
        View view = this;
        for (String part : path.split("\\.")) {
            if (!(view instanceof ContainerView)) {
                throw new IllegalArgumentException("No child [" + path + "]");
            }
            view = ((ContainerView) view).getChild(part);
        }
        return view;
    }

    public Object getDisplayFieldValue(String name) {
        return ((DisplayField) getChild(name)).getValue();
    }

    public void setDisplayFieldValue(String name, Object value) {
        ((DisplayField) getChild(name)).setValue(value);
    }

    public void beginDisplay(DisplayEvent event) throws ModelControlException {
    }

    public boolean beginChildDisplay(ChildDisplayEvent event) throws ModelControlException {
        return true;
    }

    public String endChildDisplay(ChildDisplayEvent event) throws ModelControlException {
        return event.getContent();
    }
}
