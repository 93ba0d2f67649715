/*
 * Holds the string result of a getAttributes call, which the response serializer in this package
 * reads and writes as the single element named result.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Response of getAttributes: the attributes as XML.
 */
public class ManagementWSIF_getAttributes_ResponseStruct {
    
    protected String result;
    
    public ManagementWSIF_getAttributes_ResponseStruct() {
    }
    
    public ManagementWSIF_getAttributes_ResponseStruct(String result) {
        this.result = result;
    }
    
    public String getResult() {
        return result;
    }
    
    public void setResult(String value) {
        this.result = value;
    }
    
}
