/*
 * Holds the single string argument, which its serializer reads and writes as element String_1; the
 * setter stores any value, null included, without checks.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Request of isRegistered: the object name.
 */
public class ManagementWSIF_isRegistered_RequestStruct {
    
    protected String string_1;
    
    public ManagementWSIF_isRegistered_RequestStruct() {
    }
    
    public ManagementWSIF_isRegistered_RequestStruct(String string_1) {
        this.string_1 = string_1;
    }
    
    public String getString_1() {
        return string_1;
    }
    
    public void setString_1(String value) {
        this.string_1 = value;
    }
    
}
