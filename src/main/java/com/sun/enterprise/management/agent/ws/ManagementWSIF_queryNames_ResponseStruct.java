/*
 * Holds the matching names as a raw java.util.Set; the reference passed in is stored and returned
 * without copying, so callers share the same set.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Response of queryNames: the matching object names.
 */
public class ManagementWSIF_queryNames_ResponseStruct {
    
    protected java.util.Set result;
    
    public ManagementWSIF_queryNames_ResponseStruct() {
    }
    
    public ManagementWSIF_queryNames_ResponseStruct(java.util.Set result) {
        this.result = result;
    }
    
    public java.util.Set getResult() {
        return result;
    }
    
    public void setResult(java.util.Set value) {
        this.result = value;
    }
    
}
