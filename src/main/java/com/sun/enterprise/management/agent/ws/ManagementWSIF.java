/*
 * A remote JAX-RPC contract for MBean server operations, with object names, queries and attribute
 * lists passed as strings or sets. Every method throws RemoteException.
 */
package com.sun.enterprise.management.agent.ws;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Set;

public interface ManagementWSIF extends Remote {
    public String getDefaultDomain() 
		throws RemoteException;
    public Integer getMBeanCount() 
		throws RemoteException;
    public Set queryNames(String name, String queryString) 
		throws RemoteException;
    public boolean isRegistered(String objectName) 
		throws RemoteException;
    public Object getAttribute(String name, String attribute) 
		throws RemoteException;
    /**
     * Attribute lists travel as single strings, both as the result of getAttributes and as the
     * input and result of setAttributes.
     */
    public String getAttributes(String name, Set mbeanAttrs) 
		throws RemoteException;
    public void setAttribute(String name, String value, String jsr160ServerURL) 
		throws RemoteException;
    public String setAttributes(String name, String xmlAttrList) 
		throws RemoteException;
    public Object invoke(String objectName, String methodName, Set params, Set signature) 
		throws RemoteException;
    public String getMBeanInfo(String objectName) 
		throws RemoteException;
    public void addNotificationListener(String mbeanSuffix, String jsr160ServerURL, String filter, String queryString) 
		throws RemoteException;
  }
