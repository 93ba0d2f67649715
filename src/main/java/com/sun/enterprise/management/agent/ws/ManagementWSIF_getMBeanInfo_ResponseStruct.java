/*
 * Holds the getMBeanInfo result as a single string. It is null until it is set through the
 * constructor or setResult.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Response of getMBeanInfo: the MBean info as XML.
 */
public class ManagementWSIF_getMBeanInfo_ResponseStruct {
    
    protected String result;
    
    public ManagementWSIF_getMBeanInfo_ResponseStruct() {
    }
    
    public ManagementWSIF_getMBeanInfo_ResponseStruct(String result) {
        this.result = result;
    }
    
    public String getResult() {
        return result;
    }
    
    public void setResult(String value) {
        this.result = value;
    }
    
}
