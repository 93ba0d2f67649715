/*
 * Converts a getAttributes request between the request object and its SOAP-encoded XML, using a
 * string serializer for String_1 and a set serializer for Set_2. initialize must run first,
 * because both delegate serializers are only assigned there. doDeserialize matches child elements
 * by name, so their order does not matter. When a delegate returns a pending state instead of a
 * value, it registers that member with a shared builder and returns the state rather than the
 * half-filled instance.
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
 * Reads and writes the getAttributes request: String_1 and the set Set_2.
 */
public class ManagementWSIF_getAttributes_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName string1QName = new QName("", "String_1");
    private static final QName set2QName = new QName("", "Set_2");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName setTypeQName = InternalEncodingConstants.QNAME_TYPE_SET;
    private CombinedSerializer setSerializer;
    /**
     * Indexes that identify a member when it is registered as pending.
     */
    private static final int string1Index = 0;
    private static final int set2Index = 1;

    public ManagementWSIF_getAttributes_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Each lookup uses the SOAP encoding namespace, the Java class and the XML type name; a failed
     * lookup propagates as the declared Exception.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (java.lang.String.class), stringTypeQName);
        setSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (java.util.Set.class), setTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_getAttributes_RequestStruct instance = new ManagementWSIF_getAttributes_RequestStruct();
        java.lang.Object member = null;
        QName elementName = null;
        // Created lazily and shared by every pending member of this instance, so at most one
        // builder exists per call.
        ManagementWSIF_getAttributes_RequestStruct_SOAPBuilder anySOAPBuilder = null;
        int memberIndex = -1;
        // Turns false as soon as one member is pending and then stays false.
        boolean isComplete = true;
        
        // Moves from the struct's start tag to its first child, or to its end tag if there are no
        // children.
        reader.nextElementContent();
        // Makes at most two passes. String_1 then Set_2 uses both passes; a struct holding only
        // Set_2 breaks at the end tag on the second pass and leaves String_1 null.
        for (int i = 0; i < 2; i++) {
            elementName = reader.getName();
            if (reader.getState() == XMLReader.END) break;
            
            if (elementName.equals(string1QName)) {
                memberIndex = string1Index;
                member = stringSerializer.deserialize(string1QName, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_getAttributes_RequestStruct_SOAPBuilder();
                    }
                    // The returned state replaces the incoming one and is what the method hands
                    // back if anything stays pending.
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setString_1((java.lang.String) member);
                }
                // Steps past the consumed member so the next pass sees the following child or the
                // end tag.
                reader.nextElementContent();
            } else if (elementName.equals(set2QName)) {
                memberIndex = set2Index;
                member = setSerializer.deserialize(set2QName, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_getAttributes_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setSet_2((java.util.Set) member);
                }
                reader.nextElementContent();
            } else {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { set2QName, elementName });
            }
        }
        // A third child fails here, while a member repeated within the two passes overwrites its
        // earlier value.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete) ? (Object)instance : (Object)state;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getAttributes_RequestStruct instance = (ManagementWSIF_getAttributes_RequestStruct)obj;
        
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getAttributes_RequestStruct instance = (ManagementWSIF_getAttributes_RequestStruct)obj;
        // Writes the members in a fixed order, String_1 before Set_2, each under its unqualified
        // element name.
        stringSerializer.serialize(instance.getString_1(), string1QName, null, writer, context);
        setSerializer.serialize(instance.getSet_2(), set2QName, null, writer, context);
    }
}
