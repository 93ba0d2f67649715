/*
 * Data type with no fields or state; every instance is equivalent.
 */
package com.sun.wsi.scm.catalog;

public class GetCatalogWithImagesType {

    public GetCatalogWithImagesType() {

    }

    
}
