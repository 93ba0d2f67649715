/*
 * Holds a catalog as an array of products. The array is stored and returned by reference and may
 * be null.
 */
package com.sun.wsi.scm.catalog;

public class ProductCatalogType {
    protected ProductType[] product;

    public ProductCatalogType() {

    }

    public ProductCatalogType(ProductType[] product) {
        this.product = product;
    }

    public ProductType[] getProduct() {
        return product;
    }

    public void setProduct(ProductType[] product) {
        this.product = product;
    }

}
