// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the JSP tag jato:form: the page's form, posting back to <module URL>/<Page> and carrying the
// view bean's page session in a hidden field.
package com.meltatra.jato.taglib;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestContextImpl;
import com.meltatra.jato.RequestManager;
import com.meltatra.jato.view.ViewBeanBase;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class FormTag extends TagSupport {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public int doStartTag() throws JspException {
        ViewBeanBase viewBean = getViewBean();
        RequestContext rc = RequestManager.getRequestContext();
        String moduleURL = rc instanceof RequestContextImpl
            ? ((RequestContextImpl) rc).getModuleURL() : null;
        String action;
        if (moduleURL != null) {
            action = moduleURL + "/" + viewBean.getName();
        } else {
            HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
            Object uri = request.getAttribute("javax.servlet.forward.request_uri");
            action = uri != null ? uri.toString() : request.getRequestURI();
        }
        write("<form name=\"" + UseViewBeanTag.escape(name) + "\" method=\"post\" action=\""
            + UseViewBeanTag.escape(action) + "\">\n");
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        write("<input type=\"hidden\" name=\"" + ViewBeanBase.PAGE_SESSION_PARAMETER_NAME
            + "\" value=\"" + getViewBean().getPageSessionAttributesString() + "\" />\n</form>");
        return EVAL_PAGE;
    }

    private ViewBeanBase getViewBean() throws JspException {
        UseViewBeanTag tag = (UseViewBeanTag) findAncestorWithClass(this, UseViewBeanTag.class);
        if (tag == null || tag.getViewBean() == null) {
            throw new JspException("jato:form must be inside jato:useViewBean");
        }
        return tag.getViewBean();
    }

    private void write(String s) throws JspException {
        try {
            pageContext.getOut().write(s);
        } catch (IOException e) {
            throw new JspException(e);
        }
    }
}
