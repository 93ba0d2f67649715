/*
 * Converts an invoke request between its object form and SOAP-encoded XML; the two string members
 * go through a string serializer and the two set members through a set serializer. initialize must
 * run first, because both delegates are only assigned there. doDeserialize matches up to four
 * child elements by name in any order. A member whose delegate returns a pending state is
 * registered with one shared builder, and the method then returns that state instead of the
 * half-filled instance. doSerializeInstance writes the four members in a fixed order.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalEncodingConstants;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Reads and writes the invoke request: String_1, String_2 and the sets Set_3 and Set_4.
 */
public class ManagementWSIF_invoke_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName string1QName = new QName("", "String_1");
    private static final QName string2QName = new QName("", "String_2");
    private static final QName set3QName = new QName("", "Set_3");
    private static final QName set4QName = new QName("", "Set_4");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName setTypeQName = InternalEncodingConstants.QNAME_TYPE_SET;
    private CombinedSerializer setSerializer;
    /**
     * Indexes 0 to 3 that identify a member when it is registered as pending.
     */
    private static final int string1Index = 0;
    private static final int string2Index = 1;
    private static final int set3Index = 2;
    private static final int set4Index = 3;

    public ManagementWSIF_invoke_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Each lookup is keyed by the SOAP encoding namespace, the Java class and the XML type; any
     * failure propagates as the declared Exception.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (java.lang.String.class), stringTypeQName);
        setSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (java.util.Set.class), setTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_invoke_RequestStruct instance = new ManagementWSIF_invoke_RequestStruct();
        java.lang.Object member = null;
        QName elementName = null;
        // Created on the first pending member and reused for every later one, so one call creates
        // at most one builder.
        ManagementWSIF_invoke_RequestStruct_SOAPBuilder anySOAPBuilder = null;
        int memberIndex = -1;
        // Turns false as soon as any member is pending and never turns back.
        boolean isComplete = true;
        
        // Moves from the struct's start tag to the first child, or to the end tag if there are no
        // children.
        reader.nextElementContent();
        // At most four passes. With String_1, String_2, Set_3 and Set_4 all present, each pass
        // consumes one of them. With only String_1 and Set_4, the third pass meets the end tag and
        // breaks, and String_2 and Set_3 stay null.
        for (int i = 0; i < 4; i++) {
            elementName = reader.getName();
            if (reader.getState() == XMLReader.END) break;
            
            if (elementName.equals(string1QName)) {
                memberIndex = string1Index;
                member = stringSerializer.deserialize(string1QName, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_invoke_RequestStruct_SOAPBuilder();
                    }
                    // The returned state replaces the incoming one and becomes the method's result
                    // if anything remains pending.
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setString_1((java.lang.String) member);
                }
                // Steps past the consumed member so the next pass sees the following child or the
                // end tag.
                reader.nextElementContent();
            } else if (elementName.equals(string2QName)) {
                memberIndex = string2Index;
                member = stringSerializer.deserialize(string2QName, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_invoke_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setString_2((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(set3QName)) {
                memberIndex = set3Index;
                // Set members use the set delegate; its result is either a finished Set or a
                // pending state.
                member = setSerializer.deserialize(set3QName, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_invoke_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setSet_3((java.util.Set) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(set4QName)) {
                memberIndex = set4Index;
                member = setSerializer.deserialize(set4QName, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_invoke_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setSet_4((java.util.Set) member);
                }
                reader.nextElementContent();
            } else {
                // An element with any other name stops deserialization with an exception.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { set4QName, elementName });
            }
        }
        // A fifth child fails here, while a member repeated within the four passes overwrites its
        // earlier value.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete) ? (Object)instance : (Object)state;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_invoke_RequestStruct instance = (ManagementWSIF_invoke_RequestStruct)obj;
        
    }
    
    /**
     * Writes String_1, String_2, Set_3 and Set_4 in that order, each under its unqualified element
     * name, and adds no attributes.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_invoke_RequestStruct instance = (ManagementWSIF_invoke_RequestStruct)obj;
        stringSerializer.serialize(instance.getString_1(), string1QName, null, writer, context);
        stringSerializer.serialize(instance.getString_2(), string2QName, null, writer, context);
        setSerializer.serialize(instance.getSet_3(), set3QName, null, writer, context);
        setSerializer.serialize(instance.getSet_4(), set4QName, null, writer, context);
    }
}
