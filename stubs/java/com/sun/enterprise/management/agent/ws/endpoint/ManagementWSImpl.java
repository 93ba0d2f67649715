/*
 * Stand-in for the management server's implementation of ManagementWSIF: answers every call
 * from this JVM's platform MBeanServer. Attribute lists and MBean info travel as the XML of the
 * project's AttributeListSerializer and MBeanInfoSerializer; object names travel as strings.
 * The jsr160ServerURL and query-string arguments name other servers and are not used here.
 */
package com.sun.enterprise.management.agent.ws.endpoint;

import com.sun.enterprise.management.agent.ws.AttributeListSerializer;
import com.sun.enterprise.management.agent.ws.LocalNotificationObject;
import com.sun.enterprise.management.agent.ws.MBeanInfoSerializer;
import com.sun.enterprise.management.agent.ws.ManagementWSIF;

import java.lang.management.ManagementFactory;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServer;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

public class ManagementWSImpl implements ManagementWSIF {
    private final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    private final List notifications = Collections.synchronizedList(new ArrayList());

    /** Copies of the notifications received by the listeners that addNotificationListener added. */
    public List getNotifications() {
        return notifications;
    }

    public String getDefaultDomain() {
        return server.getDefaultDomain();
    }

    public Integer getMBeanCount() {
        return server.getMBeanCount();
    }

    /** Returns the matching names as strings; a query string is not understood and is refused. */
    public Set queryNames(String name, String query) throws RemoteException {
        if (query != null && query.length() > 0)
            throw new RemoteException("query strings are not supported: " + query);
        Set names = new HashSet();
        for (Iterator i = server.queryNames(name == null ? null : objectName(name), null).iterator(); i.hasNext(); )
            names.add(i.next().toString());
        return names;
    }

    public boolean isRegistered(String name) throws RemoteException {
        return server.isRegistered(objectName(name));
    }

    public Object getAttribute(String name, String attribute) throws RemoteException {
        try {
            return server.getAttribute(objectName(name), attribute);
        } catch (Exception e) {
            throw fault(e);
        }
    }

    public String getAttributes(String name, Set attributeNames) throws RemoteException {
        try {
            return AttributeListSerializer.marshal(
                server.getAttributes(objectName(name), (String[]) attributeNames.toArray(new String[0])));
        } catch (Exception e) {
            throw fault(e);
        }
    }

    /** value is the XML of an attribute list; each of its attributes is set. */
    public void setAttribute(String name, String value, String jsr160ServerURL) throws RemoteException {
        try {
            ObjectName objectName = objectName(name);
            for (Iterator i = attributes(value).iterator(); i.hasNext(); )
                server.setAttribute(objectName, (Attribute) i.next());
        } catch (Exception e) {
            throw fault(e);
        }
    }

    public String setAttributes(String name, String attrList) throws RemoteException {
        try {
            return AttributeListSerializer.marshal(server.setAttributes(objectName(name), attributes(attrList)));
        } catch (Exception e) {
            throw fault(e);
        }
    }

    public Object invoke(String name, String operation, Set params, Set signature) throws RemoteException {
        try {
            return server.invoke(objectName(name), operation,
                params == null ? null : params.toArray(),
                signature == null ? null : (String[]) signature.toArray(new String[0]));
        } catch (Exception e) {
            throw fault(e);
        }
    }

    public String getMBeanInfo(String name) throws RemoteException {
        try {
            return MBeanInfoSerializer.marshal(server.getMBeanInfo(objectName(name)));
        } catch (Exception e) {
            throw fault(e);
        }
    }

    /** Listens to the MBean named mbeanSuffix, for notification types starting with filter if given. */
    public void addNotificationListener(String mbeanSuffix, String jsr160ServerURL, String filter,
            String queryString) throws RemoteException {
        NotificationFilterSupport types = null;
        if (filter != null && filter.length() > 0) {
            types = new NotificationFilterSupport();
            types.enableType(filter);
        }
        NotificationListener listener = (notification, handback) ->
            notifications.add(new LocalNotificationObject(notification));
        try {
            server.addNotificationListener(objectName(mbeanSuffix), listener, types, null);
        } catch (Exception e) {
            throw fault(e);
        }
    }

    private static AttributeList attributes(String xml) throws RemoteException {
        AttributeList list = AttributeListSerializer.unmarshal(xml);
        if (list == null)
            throw new RemoteException("not an attribute list: " + xml);
        return list;
    }

    private static ObjectName objectName(String name) throws RemoteException {
        try {
            return new ObjectName(name);
        } catch (javax.management.MalformedObjectNameException e) {
            throw fault(e);
        }
    }

    private static RemoteException fault(Exception e) {
        return e instanceof RemoteException ? (RemoteException) e : new RemoteException(e.toString(), e);
    }
}
