package com.sun.enterprise.management.agent.ws;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Set;

/**
 * Remote management calls. Object names, attribute names and attribute lists travel as strings;
 * attribute lists and MBeanInfo results come back as String.
 */
public interface ManagementWSIF extends Remote {
    public String getDefaultDomain() 
		throws RemoteException;
    public Integer getMBeanCount() 
		throws RemoteException;
    public Set queryNames(String in0, String arg1) 
		throws RemoteException;
    public boolean isRegistered(String objectName) 
		throws RemoteException;
    public Object getAttribute(String arg0, String arg1) 
		throws RemoteException;
    public String getAttributes(String arg0, Set arg1) 
		throws RemoteException;
    public void setAttribute(String arg0, String arg1, String arg2) 
		throws RemoteException;
    public String setAttributes(String arg0, String attrList) 
		throws RemoteException;
    public Object invoke(String arg0, String arg1, Set arg2, Set arg3) 
		throws RemoteException;
    public String getMBeanInfo(String arg0) 
		throws RemoteException;
    public void addNotificationListener(String arg0, String arg1, String arg2, String arg3) 
		throws RemoteException;
  }
