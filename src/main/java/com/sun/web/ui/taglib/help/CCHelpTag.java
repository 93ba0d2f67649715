package com.sun.web.ui.taglib.help;

import com.sun.web.ui.taglib.common.CCTagBase;

/**
 * The base of the help tags: the kind of help a link gives ("page" help, the default, or
 * "field" help), which sets its default style class.
 */
public class CCHelpTag extends CCTagBase {

    protected static final String ATTRIB_TYPE = "type";

    public String getType() {
        return (String) getValue(ATTRIB_TYPE);
    }

    public void setType(String type) {
        setValue(ATTRIB_TYPE, type);
    }
}
