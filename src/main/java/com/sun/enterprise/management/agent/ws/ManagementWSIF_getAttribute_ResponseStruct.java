/*
 * Holds the value returned by a getAttribute call; the field is typed Object, so any attribute
 * type fits and callers must cast it themselves.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Response of getAttribute: the attribute value, held as Object.
 */
public class ManagementWSIF_getAttribute_ResponseStruct {
    
    protected Object result;
    
    public ManagementWSIF_getAttribute_ResponseStruct() {
    }
    
    public ManagementWSIF_getAttribute_ResponseStruct(Object result) {
        this.result = result;
    }
    
    public Object getResult() {
        return result;
    }
    
    public void setResult(Object value) {
        this.result = value;
    }
    
}
