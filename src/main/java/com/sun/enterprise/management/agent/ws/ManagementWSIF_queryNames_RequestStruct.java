/*
 * Carries two independent string arguments that its serializer maps to String_1 and String_2;
 * either may be null, the two-argument constructor sets them in that order, and the empty
 * constructor leaves both null.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Request of queryNames: the name pattern and the query string.
 */
public class ManagementWSIF_queryNames_RequestStruct {
    
    protected String string_1;
    protected String string_2;
    
    public ManagementWSIF_queryNames_RequestStruct() {
    }
    
    public ManagementWSIF_queryNames_RequestStruct(String string_1, String string_2) {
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
