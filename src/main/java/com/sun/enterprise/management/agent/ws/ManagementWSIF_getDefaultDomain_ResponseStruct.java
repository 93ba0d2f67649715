/*
 * Holds the default domain name returned by getDefaultDomain, kept as a string in the single
 * result member that the response serializer writes.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Response of getDefaultDomain: the domain name.
 */
public class ManagementWSIF_getDefaultDomain_ResponseStruct {
    
    protected String result;
    
    public ManagementWSIF_getDefaultDomain_ResponseStruct() {
    }
    
    public ManagementWSIF_getDefaultDomain_ResponseStruct(String result) {
        this.result = result;
    }
    
    public String getResult() {
        return result;
    }
    
    public void setResult(String value) {
        this.result = value;
    }
    
}
