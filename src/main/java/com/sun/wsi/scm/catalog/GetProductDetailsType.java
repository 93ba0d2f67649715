package com.sun.wsi.scm.catalog;

/**
 * Request for the details of one product, named by its product number.
 */
public class GetProductDetailsType {
    protected int productNumber;

    public GetProductDetailsType() {

    }

    public GetProductDetailsType(int productNumber) {
        this.productNumber = productNumber;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

}
