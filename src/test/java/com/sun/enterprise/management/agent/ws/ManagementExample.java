/*
 * Prints a few values fetched through the generated client stub: the default domain, the MBean
 * count, the java.lang MBean names, the Runtime VM name and the Runtime MBean's class name. The
 * class name is read after turning the returned XML back into an MBeanInfo.
 */
package com.sun.enterprise.management.agent.ws;

import javax.xml.rpc.Stub;

/** The README example: a few calls against a running management endpoint, whose URL is the argument. */
public class ManagementExample {
    /**
     * args[0] is the endpoint URL; with no argument, main throws ArrayIndexOutOfBoundsException
     * before making any call.
     */
    public static void main(String[] args) throws Exception {
        ManagementWSIF port = new ManagementWS_Impl().getManagementWSIFPort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, args[0]);
        System.out.println("default domain:   " + port.getDefaultDomain());
        System.out.println("MBean count:      " + port.getMBeanCount());
        System.out.println("java.lang MBeans: " + port.queryNames("java.lang:type=*", null));
        System.out.println("VM name:          " + port.getAttribute("java.lang:type=Runtime", "VmName"));
        System.out.println("Runtime MBean:    " + MBeanInfoSerializer.unmarshal(port.getMBeanInfo("java.lang:type=Runtime")).getClassName());
    }
}
