// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the base of the JSP field tags: "name" is the path of a display field below the view bean
// ("Child" or "Container.Child"); the field's container is told of the display, and the field
// is written as an input named by its qualified name.
package com.meltatra.jato.taglib;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.ChildDisplayEvent;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public abstract class FieldTagBase extends TagSupport {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    /** The HTML of the field. */
    protected abstract String getHTML(String qualifiedName, String value);

    public int doEndTag() throws JspException {
        UseViewBeanTag tag = (UseViewBeanTag) findAncestorWithClass(this, UseViewBeanTag.class);
        if (tag == null || tag.getViewBean() == null) {
            throw new JspException("Field tags must be inside jato:useViewBean");
        }
        ViewBeanBase viewBean = tag.getViewBean();
        int dot = name.lastIndexOf('.');
        ContainerView container = dot < 0 ? viewBean
            : (ContainerView) viewBean.getDescendant(name.substring(0, dot));
        String childName = name.substring(dot + 1);
        DisplayField field = (DisplayField) container.getChild(childName);
        ChildDisplayEvent event = new ChildDisplayEvent(this, childName);
        try {
            if (container.beginChildDisplay(event)) {
                event.setContent(getHTML(field.getQualifiedName(),
                    UseViewBeanTag.escape(field.getValue())));
                String content = container.endChildDisplay(event);
                if (content != null) {
                    pageContext.getOut().write(content);
                }
            }
        } catch (ModelControlException e) {
            throw new JspException(e);
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }
}
