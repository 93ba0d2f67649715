// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the servlet of a module. Each request gets a request context (initializeRequestContext lets the
// module install its managers). GET and POST of <module>/<Page> go to the view bean
// <package>.<Page>ViewBean: the submitted form values are set on its fields, a submitted button
// or link <Page>.<Child> calls handle<Child>Request on its parent view, and otherwise the page
// is shown.
package com.meltatra.jato;

import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.CommandField;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ApplicationServletBase extends HttpServlet {

    /** The package part of a class name. */
    public static String getPackageName(String className) {
        int dot = className.lastIndexOf('.');
        return dot < 0 ? "" : className.substring(0, dot);
    }

    /** The module URL registered in the servlet context for this servlet's package. */
    public String getModuleURL() {
        Object url = getServletContext().getAttribute(
            "jato:" + getPackageName(getClass().getName()) + ".*:moduleURL");
        return url == null ? null : url.toString();
    }

    /** Called for each request with its new context. */
    protected void initializeRequestContext(RequestContext requestContext) {
    }

    protected void service(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        RequestContextImpl requestContext =
            new RequestContextImpl(getServletContext(), request, response);
        RequestManager.setRequestContext(requestContext);
        try {
            initializeRequestContext(requestContext);
            super.service(request, response);
        } catch (CompleteRequestException e) {
            // the request has been answered
        } finally {
            RequestManager.setRequestContext(null);
        }
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        processRequest(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        processRequest(request, response);
    }

    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        RequestContext requestContext = RequestManager.getRequestContext();
        String path = request.getPathInfo();
        String pageName = path == null ? "" : path.substring(1);
        if (pageName.indexOf('/') >= 0) {
            pageName = pageName.substring(0, pageName.indexOf('/'));
        }
        ViewBeanManager manager = requestContext.getViewBeanManager();
        ViewBeanBase viewBean = (manager == null || pageName.length() == 0)
            ? null : manager.getViewBean(pageName);
        if (viewBean == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        ((RequestContextImpl) requestContext).setModuleURL(getModuleURL());

        // Set the submitted values on the fields and find a submitted button.
        View command = null;
        String prefix = viewBean.getName() + ".";
        for (Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            if (!name.startsWith(prefix)) {
                continue;
            }
            View field;
            try {
                field = viewBean.getDescendant(name.substring(prefix.length()));
            } catch (IllegalArgumentException ex) {
                continue;
            }
            if (field instanceof CommandField) {
                command = field;
            }
            if (field instanceof DisplayField) {
                ((DisplayField) field).setValue(request.getParameter(name));
            }
        }

        if (command == null || !invokeHandler(command, requestContext)) {
            viewBean.forwardTo(requestContext);
        }
    }

    /** Calls handle<Child>Request on the parent of the command; false when it has none. */
    private boolean invokeHandler(View command, RequestContext requestContext)
        throws ServletException, IOException {
        View parent = command.getParent();
        Method handler;
        try {
            handler = parent.getClass().getMethod("handle" + command.getName() + "Request",
                RequestInvocationEvent.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
        try {
            handler.invoke(parent, new RequestInvocationEvent(command, requestContext));
        } catch (IllegalAccessException e) {
            throw new ServletException(e);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof ServletException) {
                throw (ServletException) t;
            } else if (t instanceof IOException) {
                throw (IOException) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            }
            throw new ServletException(t);
        }
        return true;
    }
}
