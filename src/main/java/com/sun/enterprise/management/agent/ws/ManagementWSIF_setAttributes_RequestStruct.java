/*
 * Holds two string arguments, exposed as String_1 and String_2; the matching SOAP builder writes
 * into an existing instance through these same setters, which store any value, null included,
 * without checks.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Request of setAttributes: the object name and the XML attribute list.
 */
public class ManagementWSIF_setAttributes_RequestStruct {
    
    protected String string_1;
    protected String string_2;
    
    public ManagementWSIF_setAttributes_RequestStruct() {
    }
    
    public ManagementWSIF_setAttributes_RequestStruct(String string_1, String string_2) {
        this.string_1 = string_1;
        this.string_2 = string_2;
    }
    
    public String getString_1() {
        return string_1;
    }
    
    public void setString_1(String value) {
        this.string_1 = value;
    }
    
    public String getString_2() {
        return string_2;
    }
    
    public void setString_2(String value) {
        this.string_2 = value;
    }
    
}
