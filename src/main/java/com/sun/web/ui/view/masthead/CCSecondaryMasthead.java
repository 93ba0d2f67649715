/*
 * Holds the product name image of a secondary masthead as one ImageField child, ProdNameImage, and
 * keeps its src, alt, height and width as plain strings. The constructor registers the child, and
 * createChild builds it when it is asked for that name. The four strings are only stored and
 * returned here; no code in this class copies them into the image field.
 */
package com.sun.web.ui.view.masthead;

import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.html.ImageField;

/**
 * The secondary masthead of a window: the product name image (child ProdNameImage) with its
 * source, alternate text and size.
 */
public class CCSecondaryMasthead extends ContainerViewBase {

    public static final String CHILD_PRODNAME_IMAGE = "ProdNameImage";

    /**
     * Null until set; the setters store the values exactly as given.
     */
    private String src;
    private String alt;
    private String height;
    private String width;

    public CCSecondaryMasthead(View parent, String name) {
        super(parent, name);
        registerChild(CHILD_PRODNAME_IMAGE, ImageField.class);
    }

    protected View createChild(String name) {
        if (name.equals(CHILD_PRODNAME_IMAGE)) {
            return new ImageField(this, name, null);
        }
        // Any name other than ProdNameImage is left to the base class.
        return super.createChild(name);
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
