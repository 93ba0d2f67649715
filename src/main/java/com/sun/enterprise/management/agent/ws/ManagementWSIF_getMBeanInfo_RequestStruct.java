/*
 * A plain bean holding the single String member of the getMBeanInfo request struct, which the
 * matching serializer and builder set and read through its accessors.
 */
package com.sun.enterprise.management.agent.ws;

public class ManagementWSIF_getMBeanInfo_RequestStruct {
     protected String string_1;
    
    public ManagementWSIF_getMBeanInfo_RequestStruct() {
    }
    
    public ManagementWSIF_getMBeanInfo_RequestStruct(String string_1) {
        this.string_1 = string_1;
    }
    
    public String getString_1() {
        return string_1;
    }
    
    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }
}
