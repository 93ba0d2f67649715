/*
 * A plain bean for the invoke request, holding two Strings and two Sets that its setters or its
 * four-argument constructor fill. The constructor stores the given Set references as they are, so
 * later changes a caller makes to those sets show through the getters.
 */
package com.sun.enterprise.management.agent.ws;

public class ManagementWSIF_invoke_RequestStruct {
    protected String string_1;
    
    protected String string_2;
    
    /**
     * A raw java.util.Set, so element types are not checked when the value is assigned.
     */
    protected java.util.Set set_3;
    
    protected java.util.Set set_4;
    
    public ManagementWSIF_invoke_RequestStruct() {
    }
    
    public ManagementWSIF_invoke_RequestStruct(String string_1, String string_2, java.util.Set set_3, java.util.Set set_4) {
        this.string_1 = string_1;
        this.string_2 = string_2;
        this.set_3 = set_3;
        this.set_4 = set_4;
    }
    
    public String getString_1() {
        return string_1;
    }
    
    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }
    
    public String getString_2() {
        return string_2;
    }
    
    public void setString_2(String string_2) {
        this.string_2 = string_2;
    }
    
    public java.util.Set getSet_3() {
        return set_3;
    }
    
    public void setSet_3(java.util.Set set_3) {
        this.set_3 = set_3;
    }
    
    public java.util.Set getSet_4() {
        return set_4;
    }
    
    public void setSet_4(java.util.Set set_4) {
        this.set_4 = set_4;
    }
    
}
