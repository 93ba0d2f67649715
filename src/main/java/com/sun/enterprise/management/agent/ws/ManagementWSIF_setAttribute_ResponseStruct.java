package com.sun.enterprise.management.agent.ws;

/**
 * Response of setAttribute. It carries no members.
 */
public class ManagementWSIF_setAttribute_ResponseStruct {
    
    
    public ManagementWSIF_setAttribute_ResponseStruct() {
    }
    
}
