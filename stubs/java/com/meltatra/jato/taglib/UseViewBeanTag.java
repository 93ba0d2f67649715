// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the JSP tag jato:useViewBean that connects a page to its view bean: the bean the servlet
// forwarded (or, when the JSP is requested directly, a new one of the class named). It starts the
// bean's display; tags inside it reach the bean through this tag.
package com.meltatra.jato.taglib;

import com.meltatra.jato.RequestContextImpl;
import com.meltatra.jato.RequestManager;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.DisplayEvent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class UseViewBeanTag extends TagSupport {

    private String className;
    private ViewBeanBase viewBean;
    private boolean ownContext;

    public void setClassName(String className) {
        this.className = className;
    }

    public ViewBeanBase getViewBean() {
        return viewBean;
    }

    public int doStartTag() throws JspException {
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        Object bean = request.getAttribute(ViewBeanBase.VIEW_BEAN_REQUEST_ATTRIBUTE_NAME);
        try {
            if (bean == null || !bean.getClass().getName().equals(className)) {
                if (RequestManager.getRequestContext() == null) {
                    RequestManager.setRequestContext(new RequestContextImpl(
                        pageContext.getServletContext(), request,
                        (HttpServletResponse) pageContext.getResponse()));
                    ownContext = true;
                }
                bean = Class.forName(className, true,
                    Thread.currentThread().getContextClassLoader()).newInstance();
                request.setAttribute(ViewBeanBase.VIEW_BEAN_REQUEST_ATTRIBUTE_NAME, bean);
            }
            viewBean = (ViewBeanBase) bean;
            viewBean.beginDisplay(new DisplayEvent(this));
        } catch (ModelControlException e) {
            throw new JspException(e);
        } catch (ReflectiveOperationException e) {
            throw new JspException("Cannot create view bean " + className, e);
        }
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        if (ownContext) {
            RequestManager.setRequestContext(null);
            ownContext = false;
        }
        viewBean = null;
        return EVAL_PAGE;
    }

    /** Escapes text for an HTML attribute value or element content. */
    public static String escape(Object value) {
        if (value == null) {
            return "";
        }
        String s = value.toString();
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
