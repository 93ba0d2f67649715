/*
 * Starts one HTTP endpoint for the whole class on port 0, so the system picks a free port, and
 * registers a Counter under COUNTER in the platform MBean server. Before each test a fresh client
 * stub is pointed at the loopback address and that port. Each test calls one operation through the
 * stub and compares the answer with the same call made directly on the platform server, or checks
 * the server after a write. All tests share the one Counter, so each test first sets the values it
 * reads instead of relying on test order. After the class, the HTTP server stops and the Counter
 * is unregistered.
 */
package com.sun.enterprise.management.agent.ws;

import static org.junit.Assert.*;

import com.sun.enterprise.management.agent.ws.endpoint.ManagementEndpoint;
import com.sun.enterprise.management.agent.ws.endpoint.ManagementWSImpl;
import com.sun.net.httpserver.HttpServer;

import java.lang.management.ManagementFactory;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.xml.rpc.Stub;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Calls each operation through the client stub against the stand-in endpoint on a loopback port. */
public class ManagementWSTest {
    private static final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    private static final String COUNTER = "test:type=Counter,name=soap";
    private static HttpServer http;
    private static ManagementWSImpl endpoint;
    private ManagementWSIF port;

    @BeforeClass
    public static void startEndpoint() throws Exception {
        endpoint = new ManagementWSImpl();
        // The returned server is kept so connect can read the port actually bound and stopEndpoint
        // can stop it.
        http = ManagementEndpoint.start(0, "/management", endpoint);
        server.registerMBean(new Counter(), new ObjectName(COUNTER));
    }

    @AfterClass
    public static void stopEndpoint() throws Exception {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        http.stop(0);
        server.unregisterMBean(new ObjectName(COUNTER));
    }

    @Before
    public void connect() {
        // A new stub per test, so an endpoint property set in one test never carries into another.
        port = new ManagementWS_Impl().getManagementWSIFPort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY,
            "http://127.0.0.1:" + http.getAddress().getPort() + "/management");
    }

    @Test
    public void getDefaultDomain() throws Exception {
        assertEquals(server.getDefaultDomain(), port.getDefaultDomain());
    }

    @Test
    public void getMBeanCount() throws Exception {
        assertEquals(server.getMBeanCount(), port.getMBeanCount());
    }

    @Test
    public void queryNamesReturnsTheMatchingNames() throws Exception {
        Set expected = new HashSet();
        // The server's ObjectNames are turned into strings so the set can equal the one the stub
        // returns.
        for (Object name : server.queryNames(new ObjectName("java.lang:type=*"), null))
            expected.add(name.toString());
        assertEquals(expected, port.queryNames("java.lang:type=*", null));
    }

    @Test
    public void isRegistered() throws Exception {
        assertTrue(port.isRegistered(COUNTER));
        // An unknown name gives false here, while getAttribute on an unknown MBean ends in a
        // RemoteException (see unknownMBeanIsASoapFault).
        assertFalse(port.isRegistered("test:type=Missing"));
    }

    @Test
    public void getAttribute() throws Exception {
        // Written directly first, so the value read through the stub does not depend on what other
        // tests left in Label.
        server.setAttribute(new ObjectName(COUNTER), new Attribute("Label", "read"));
        assertEquals("read", port.getAttribute(COUNTER, "Label"));
    }

    @Test
    public void getAttributesReturnsAttributeListXml() throws Exception {
        server.setAttribute(new ObjectName(COUNTER), new Attribute("Count", 5));
        // getAttributes answers with XML, which AttributeListSerializer turns back into a list.
        // Both sides are compared as sets, so attribute order does not matter.
        AttributeList list = AttributeListSerializer.unmarshal(
            port.getAttributes(COUNTER, new HashSet(Arrays.asList("Count", "Label"))));
        assertEquals(new HashSet(server.getAttributes(new ObjectName(COUNTER), new String[] {"Count", "Label"}).asList()),
            new HashSet(list.asList()));
    }

    @Test
    public void setAttributeChangesTheServer() throws Exception {
        AttributeList list = new AttributeList();
        list.add(new Attribute("Label", "written"));
        // The new value travels as marshalled AttributeList XML.
        port.setAttribute(COUNTER, AttributeListSerializer.marshal(list), null);
        assertEquals("written", server.getAttribute(new ObjectName(COUNTER), "Label"));
    }

    @Test
    public void setAttributesChangesTheServerAndReturnsWhatWasSet() throws Exception {
        AttributeList list = new AttributeList();
        list.add(new Attribute("Count", 11));
        String set = port.setAttributes(COUNTER, AttributeListSerializer.marshal(list));
        // The returned XML must list exactly what was sent, here Count=11, and the server must
        // hold it.
        assertEquals(list.asList(), AttributeListSerializer.unmarshal(set).asList());
        assertEquals(11, server.getAttribute(new ObjectName(COUNTER), "Count"));
    }

    @Test
    public void invokeRunsTheOperation() throws Exception {
        server.setAttribute(new ObjectName(COUNTER), new Attribute("Count", 1));
        // Arguments and signature go as one-element collections: the value 4 with type "int". With
        // Count set to 1, both the result and the stored Count must be 5.
        Object result = port.invoke(COUNTER, "add", Collections.singleton(4), Collections.singleton("int"));
        assertEquals(5, result);
        assertEquals(5, server.getAttribute(new ObjectName(COUNTER), "Count"));
    }

    @Test
    public void getMBeanInfoReturnsTheServersInfo() throws Exception {
        // Compared feature by feature through XmlSerializersTest, because the info goes through
        // XML.
        XmlSerializersTest.assertSameInfo(server.getMBeanInfo(new ObjectName("java.lang:type=Runtime")),
            MBeanInfoSerializer.unmarshal(port.getMBeanInfo("java.lang:type=Runtime")));
    }

    @Test
    public void addNotificationListenerRegistersAListener() throws Exception {
        port.addNotificationListener("JMImplementation:type=MBeanServerDelegate", null, "JMX.mbean.registered", null);
        ObjectName added = new ObjectName("test:type=Counter,name=added");
        // Registering and unregistering an MBean makes the delegate send notifications. The last
        // notification the endpoint recorded must be the registration, so the unregistration must
        // not have been recorded under this listener.
        server.registerMBean(new Counter(), added);
        server.unregisterMBean(added);
        LocalNotificationObject last = (LocalNotificationObject) endpoint.getNotifications().get(endpoint.getNotifications().size() - 1);
        assertEquals(added.toString(), last.getMBeanName());
        assertEquals("JMX.mbean.registered", last.getType());
    }

    /**
     * An unknown MBean must reach the client as a RemoteException.
     */
    @Test(expected = RemoteException.class)
    public void unknownMBeanIsASoapFault() throws Exception {
        port.getAttribute("test:type=Missing", "Label");
    }
}
