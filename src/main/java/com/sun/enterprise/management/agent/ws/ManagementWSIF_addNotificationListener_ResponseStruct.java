/*
 * Reply value with no members, created by its no-argument constructor.
 */
package com.sun.enterprise.management.agent.ws;

public class ManagementWSIF_addNotificationListener_ResponseStruct {

    public ManagementWSIF_addNotificationListener_ResponseStruct() {
    }
}
