package com.sun.enterprise.management.agent.ws;

/**
 * Response of setAttributes: the XML of the attributes that were set.
 */
public class ManagementWSIF_setAttributes_ResponseStruct {
    
    protected String result;
    
    public ManagementWSIF_setAttributes_ResponseStruct() {
    }
    
    public ManagementWSIF_setAttributes_ResponseStruct(String result) {
        this.result = result;
    }
    
    public String getResult() {
        return result;
    }
    
    public void setResult(String value) {
        this.result = value;
    }
    
}
