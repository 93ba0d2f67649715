/*
 * Round-trips AttributeList and MBeanInfo through their XML serializers, both as produced and
 * after reindenting, so whitespace between elements must not change the result. The attribute test
 * covers characters that need escaping, an empty string, several boxed types, a Date and a mixed
 * list, and checks that every value comes back with its own class. The MBeanInfo test reads the
 * Counter's info from the platform server and compares it feature by feature through describe.
 * Malformed XML must unmarshal to null rather than throw. ManagementWSTest reuses indent and
 * assertSameInfo.
 */
package com.sun.enterprise.management.agent.ws;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanFeatureInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class XmlSerializersTest {

    @Test
    public void attributeListRoundTripKeepsNamesValuesAndTypes() throws Exception {
        AttributeList list = new AttributeList();
        // "a&b<c" needs escaping of & and <; the empty value checks that "" does not come back as
        // null.
        list.add(new Attribute("s", "a&b<c"));
        list.add(new Attribute("e", ""));
        list.add(new Attribute("i", 42));
        list.add(new Attribute("b", Boolean.TRUE));
        list.add(new Attribute("l", 1234567890123L));
        list.add(new Attribute("d", 2.25d));
        list.add(new Attribute("f", 1.5f));
        list.add(new Attribute("date", new Date(1700000000000L)));
        list.add(new Attribute("list", new ArrayList(Arrays.asList("a", 3))));

        String xml = AttributeListSerializer.marshal(list);
        // Both the compact and the indented form must give the same list.
        for (String form : new String[] {xml, indent(xml)}) {
            AttributeList back = AttributeListSerializer.unmarshal(form);

            assertEquals(list.asList(), back.asList());
            for (int i = 0; i < list.size(); i++)
                assertEquals(((Attribute) list.get(i)).getValue().getClass(), ((Attribute) back.get(i)).getValue().getClass());
        }
    }

    /** The XML with each element on a line of its own, indented. */
    static String indent(String xml) throws Exception {
        // The default transformer copies its input; INDENT set to yes adds the line breaks and
        // indentation.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter out = new StringWriter();
        t.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
        return out.toString();
    }

    @Test
    public void mbeanInfoRoundTripKeepsAllFeatures() throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("test:type=Counter,name=info");
        // The Counter stays registered only long enough to read its info, so the name does not
        // linger in the shared server.
        server.registerMBean(new Counter(), name);
        MBeanInfo info = server.getMBeanInfo(name);
        server.unregisterMBean(name);
        // Two constructors and one notification info make sure both feature kinds are in the info
        // before it is compared.
        assertEquals(2, info.getConstructors().length);
        assertEquals(1, info.getNotifications().length);

        assertSameInfo(info, MBeanInfoSerializer.unmarshal(MBeanInfoSerializer.marshal(info)));
        // Rebuilt with the description "a & b < c", so the description itself needs escaping; this
        // copy goes through the indented form.
        info = new MBeanInfo(info.getClassName(), "a & b < c", info.getAttributes(),
            info.getConstructors(), info.getOperations(), info.getNotifications());
        assertSameInfo(info, MBeanInfoSerializer.unmarshal(indent(MBeanInfoSerializer.marshal(info))));
    }

    @Test
    public void malformedXmlUnmarshalsToNull() {
        // Both inputs are cut off mid-document.
        assertNull(AttributeListSerializer.unmarshal("<AttributeList><attribute>"));
        assertNull(MBeanInfoSerializer.unmarshal("<MBeanInfo><attributes>"));
    }

    /** Class name, description and every feature's names, types and descriptions agree. */
    static void assertSameInfo(MBeanInfo expected, MBeanInfo actual) {
        assertEquals(expected.getClassName(), actual.getClassName());
        assertEquals(expected.getDescription(), actual.getDescription());
        assertEquals(describe(expected.getAttributes()), describe(actual.getAttributes()));
        assertEquals(describe(expected.getOperations()), describe(actual.getOperations()));
        assertEquals(describe(expected.getConstructors()), describe(actual.getConstructors()));
        assertEquals(describe(expected.getNotifications()), describe(actual.getNotifications()));
    }

    /**
     * Flattens features into one string: name|description, then for attributes the type and the
     * readable, writable and is flags, for operations the return type, impact and parameters, for
     * constructors the parameters, for parameters the type, and for notifications the type list.
     * Each feature ends with ';'. For example, a readable and writable int attribute Count gives
     * "Count|" + description + "|inttruetruefalse;".
     */
    private static String describe(MBeanFeatureInfo[] features) {
        StringBuilder s = new StringBuilder();
        for (MBeanFeatureInfo f : features) {
            s.append(f.getName()).append('|').append(f.getDescription());
            if (f instanceof MBeanAttributeInfo) {
                MBeanAttributeInfo a = (MBeanAttributeInfo) f;
                // The type and the three flags are appended without separators.
                s.append('|').append(a.getType()).append(a.isReadable()).append(a.isWritable()).append(a.isIs());
            }
            if (f instanceof MBeanOperationInfo) {
                MBeanOperationInfo o = (MBeanOperationInfo) f;
                s.append('|').append(o.getReturnType()).append(o.getImpact()).append(describe(o.getSignature()));
            }
            if (f instanceof MBeanConstructorInfo)
                s.append(describe(((MBeanConstructorInfo) f).getSignature()));
            if (f instanceof MBeanParameterInfo)
                s.append('|').append(((MBeanParameterInfo) f).getType());
            if (f instanceof MBeanNotificationInfo)
                s.append(Arrays.asList(((MBeanNotificationInfo) f).getNotifTypes()));
            s.append(';');
        }
        return s.toString();
    }
}
