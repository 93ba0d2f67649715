/*
 * Holds the MBean count returned by getMBeanCount as an Integer, so the result is null when it was
 * never set.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Response of getMBeanCount: the number of MBeans.
 */
public class ManagementWSIF_getMBeanCount_ResponseStruct {
    
    protected Integer result;
    
    public ManagementWSIF_getMBeanCount_ResponseStruct() {
    }
    
    public ManagementWSIF_getMBeanCount_ResponseStruct(Integer result) {
        this.result = result;
    }
    
    public Integer getResult() {
        return result;
    }
    
    public void setResult(Integer value) {
        this.result = value;
    }
    
}
