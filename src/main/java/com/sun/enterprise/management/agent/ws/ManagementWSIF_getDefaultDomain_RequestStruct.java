package com.sun.enterprise.management.agent.ws;

/**
 * Request of getDefaultDomain. It carries no members.
 */
public class ManagementWSIF_getDefaultDomain_RequestStruct {
    
    
    public ManagementWSIF_getDefaultDomain_RequestStruct() {
    }
    
}
