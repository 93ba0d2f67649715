/*
 * Mutable holder for the four string arguments of an addNotificationListener request, filled
 * either by the four-argument constructor or by the no-argument constructor followed by the
 * setters.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Request of addNotificationListener: four strings.
 */
public class ManagementWSIF_addNotificationListener_RequestStruct {
    
    protected String string_1;
    protected String string_2;
    protected String string_3;
    protected String string_4;
    
    /**
     * All four fields stay null until a setter runs, so the object can be filled one member at a
     * time.
     */
    public ManagementWSIF_addNotificationListener_RequestStruct() {
    }
    
    /**
     * Arguments map by position: the first goes to string_1 and the fourth to string_4.
     */
    public ManagementWSIF_addNotificationListener_RequestStruct(String string_1, String string_2, String string_3, String string_4) {
        this.string_1 = string_1;
        this.string_2 = string_2;
        this.string_3 = string_3;
        this.string_4 = string_4;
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
    
    public String getString_3() {
        return string_3;
    }
    
    public void setString_3(String value) {
        this.string_3 = value;
    }
    
    public String getString_4() {
        return string_4;
    }
    
    public void setString_4(String value) {
        this.string_4 = value;
    }
    
}
