/*
 * Request value holding a string and a set, with a no-argument constructor and setters for filling
 * it member by member.
 */
package com.sun.enterprise.management.agent.ws;

import java.util.Set;

public class ManagementWSIF_getAttributes_RequestStruct {
    
    protected String string_1;
    protected Set set_2;
    
    public ManagementWSIF_getAttributes_RequestStruct() {
    }
    
    /**
     * Both arguments are stored as given; the set is not copied, so later changes by the caller
     * show through.
     */
    public ManagementWSIF_getAttributes_RequestStruct(String string_1, Set set_2) {
        this.string_1 = string_1;
        this.set_2 = set_2;
    }
    
    public String getString_1() {
        return string_1;
    }
    
    public void setString_1(String value) {
        this.string_1 = value;
    }
    
    public Set getSet_2() {
        return set_2;
    }
    
    public void setSet_2(Set value) {
        this.set_2 = value;
    }
    
}
