/*
 * Plain data holder for a product's weight and weight unit, its dimensions and their unit. It has
 * a no-argument constructor with setters, and a constructor that sets all four fields.
 */
package com.sun.wsi.scm.catalog;

public class ProductDetailsType {
    protected int weight;
    protected java.lang.String weightUnit;
    protected com.sun.wsi.scm.catalog.DimensionsType dimensions;
    protected java.lang.String dimensionsUnit;

    /**
     * Leaves weight at 0 and the other fields null until the setters run.
     */
    public ProductDetailsType() {

    }

    /**
     * Stores the given DimensionsType by reference, so later changes to that object show through
     * getDimensions.
     */
    public ProductDetailsType(int weight, java.lang.String weightUnit, com.sun.wsi.scm.catalog.DimensionsType dimensions, java.lang.String dimensionsUnit) {
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.dimensions = dimensions;
        this.dimensionsUnit = dimensionsUnit;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public java.lang.String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(java.lang.String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public com.sun.wsi.scm.catalog.DimensionsType getDimensions() {
        return dimensions;
    }

    public void setDimensions(com.sun.wsi.scm.catalog.DimensionsType dimensions) {
        this.dimensions = dimensions;
    }

    public java.lang.String getDimensionsUnit() {
        return dimensionsUnit;
    }

    public void setDimensionsUnit(java.lang.String dimensionsUnit) {
        this.dimensionsUnit = dimensionsUnit;
    }

}
