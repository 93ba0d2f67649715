// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// creates the view bean of a page: page "X" of a module is the class <package>.XViewBean.
package com.meltatra.jato;

import com.meltatra.jato.view.ViewBeanBase;

import java.util.HashMap;
import java.util.Map;

public class ViewBeanManager {

    private final RequestContext requestContext;
    private final String packageName;
    private final Map<String, ViewBeanBase> viewBeans = new HashMap<String, ViewBeanBase>();

    public ViewBeanManager(RequestContext requestContext, String packageName) {
        this.requestContext = requestContext;
        this.packageName = packageName;
    }

    /**
     * The view bean of the named page for this request, created on first use.
     * Returns null when the module has no such page.
     */
    public ViewBeanBase getViewBean(String pageName) {
        ViewBeanBase viewBean = viewBeans.get(pageName);
        if (viewBean == null) {
            Class c;
            try {
                c = Class.forName(packageName + "." + pageName + "ViewBean", true,
                    getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                return null;
            }
            if (!ViewBeanBase.class.isAssignableFrom(c)) {
                return null;
            }
            viewBean = getViewBean(c);
            viewBeans.put(pageName, viewBean);
        }
        return viewBean;
    }

    /** Creates a view bean of the given class. */
    public ViewBeanBase getViewBean(Class viewBeanClass) {
        try {
            return (ViewBeanBase) viewBeanClass.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }
}
