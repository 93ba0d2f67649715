/*
 * Holds the boolean answer; an instance made without an argument starts as false, and that is also
 * what an empty response element deserializes to.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Response of isRegistered: a boolean result.
 */
public class ManagementWSIF_isRegistered_ResponseStruct {
    
    protected boolean result;
    
    public ManagementWSIF_isRegistered_ResponseStruct() {
    }
    
    public ManagementWSIF_isRegistered_ResponseStruct(boolean result) {
        this.result = result;
    }
    
    public boolean isResult() {
        return result;
    }
    
    public void setResult(boolean value) {
        this.result = value;
    }
    
}
