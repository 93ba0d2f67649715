// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the objects of one request that views, models and tags reach through RequestManager.
package com.meltatra.jato;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface RequestContext {

    HttpServletRequest getRequest();

    HttpServletResponse getResponse();

    ServletContext getServletContext();

    ModelManager getModelManager();

    ViewBeanManager getViewBeanManager();
}
