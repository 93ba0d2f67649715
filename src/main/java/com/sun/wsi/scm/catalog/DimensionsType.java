package com.sun.wsi.scm.catalog;

/**
 * Data holder for a product's dimensions. height, width and depth are primitive ints and default
 * to 0.
 */
public class DimensionsType {
    protected int height;
    protected int width;
    protected int depth;

    public DimensionsType() {

    }

    public DimensionsType(int height, int width, int depth) {
        this.height = height;
        this.width = width;
        this.depth = depth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

}
