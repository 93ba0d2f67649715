/*
 * Servlet for the date/time pop-up module. It installs a view bean manager that resolves pages
 * from this servlet's own package, and it falls back to a fixed module URL when none is
 * configured.
 */
package com.sun.web.ui.servlet.datetime;

import com.meltatra.jato.ApplicationServletBase;
import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestContextImpl;
import com.meltatra.jato.ViewBeanManager;
import com.sun.web.ui.servlet.common.TagsServletBase;

public class DateTimeServlet extends TagsServletBase {
    public static final String DEFAULT_MODULE_URL = "../datetime";
    
    /**
     * Derived from this class's fully qualified name, so view beans are looked up in the datetime
     * package.
     */
    public static String PACKAGE_NAME =
        ApplicationServletBase.getPackageName(DateTimeServlet.class.getName());
    
    protected void initializeRequestContext(RequestContext requestContext) {
	super.initializeRequestContext(requestContext);
    
	ViewBeanManager viewBeanManager =
            new ViewBeanManager(requestContext, PACKAGE_NAME);

	((RequestContextImpl)requestContext).setViewBeanManager(viewBeanManager);
    }
    
    public String getModuleURL() {
	    // The relative default is used only when the superclass reports no module URL.
	    return super.getModuleURL()!=null ? super.getModuleURL() : DEFAULT_MODULE_URL;
    }
}
