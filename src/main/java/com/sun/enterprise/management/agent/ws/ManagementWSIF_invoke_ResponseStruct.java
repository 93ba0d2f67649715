/*
 * Plain value holder that the matching SOAP serializer fills when reading and reads when writing;
 * nothing is checked, so result may be null or any object.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Response of invoke: the operation result, held as Object.
 */
public class ManagementWSIF_invoke_ResponseStruct {
    
    protected Object result;
    
    public ManagementWSIF_invoke_ResponseStruct() {
    }
    
    public ManagementWSIF_invoke_ResponseStruct(Object result) {
        this.result = result;
    }
    
    public Object getResult() {
        return result;
    }
    
    public void setResult(Object value) {
        this.result = value;
    }
    
}
