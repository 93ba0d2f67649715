package com.sun.enterprise.management.agent.ws;

/**
 * Request of getMBeanCount. It carries no members.
 */
public class ManagementWSIF_getMBeanCount_RequestStruct {
    
    
    public ManagementWSIF_getMBeanCount_RequestStruct() {
    }
    
}
