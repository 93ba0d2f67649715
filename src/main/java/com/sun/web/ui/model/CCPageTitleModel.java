package com.sun.web.ui.model;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestManager;
import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.View;
import com.sun.web.ui.common.CCI18N;
import com.sun.web.ui.view.html.CCButton;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The model of a page title: its buttons come from an XML file of the web application
 * (&lt;pagetitle&gt;&lt;pagebutton name="OkButton"/&gt;...&lt;/pagetitle&gt;). The page
 * registers them as its children; the value of a button's name in this model is the message
 * key of its label.
 */
public class CCPageTitleModel extends DefaultModel {

    private static final long serialVersionUID = 1L;

    private static final String BUTTON_TAG_NAME = "pagebutton";
    private static final String NAME_ATTR = "name";

    private final List<String> buttons = new ArrayList<String>();

    public CCPageTitleModel(ServletContext context, String xmlResource) {
        InputStream in = context.getResourceAsStream(xmlResource);
        if (in == null) {
            throw new IllegalArgumentException("No page title file " + xmlResource);
        }
        NodeList nodes = CCDocumentBuilder.createDocument(in)
            .getElementsByTagName(BUTTON_TAG_NAME);
        for (int i = 0; i < nodes.getLength(); i++) {
            buttons.add(((Element) nodes.item(i)).getAttribute(NAME_ATTR));
        }
    }

    /** Registers the buttons as children of the view. */
    public void registerChildren(ContainerViewBase view) {
        for (String name : buttons) {
            view.registerChild(name, CCButton.class);
        }
    }

    public boolean isChildSupported(String name) {
        return buttons.contains(name);
    }

    /** Creates the named button, labelled with the message of its key in this model. */
    public View createChild(ContainerView parent, String name) {
        if (!isChildSupported(name)) {
            throw new IllegalArgumentException("Invalid child name [" + name + "]");
        }
        Object key = getValue(name);
        RequestContext rc = RequestManager.getRequestContext();
        Locale locale = rc == null ? null : CCI18N.getTagsLocale(rc.getRequest());
        String label = key == null ? name : CCI18N.getMessage(key.toString(), locale);
        return new CCButton(parent, this, name, label, null);
    }
}
