/*
 * Converts a request carrying two strings to and from SOAP-encoded XML with a single string
 * serializer taken from the type registry. initialize has to fill stringSerializer before
 * doDeserialize or doSerializeInstance is called. Reading matches the String_1 and String_2
 * children by name in either order and sets them on a new request object. When a member can only
 * be set later through a builder, the deserialization state is returned instead of the object.
 * Writing emits String_1 and then String_2.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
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

public class ManagementWSIF_getAttribute_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName string1QName = new QName("", "String_1");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; both members share it.
     */
    private CombinedSerializer stringSerializer;
    private static final QName string2QName = new QName("", "String_2");
    /**
     * Member positions reported with deferred values, so the builder knows which member to set.
     */
    private static final int string1Index = 0;
    private static final int string2Index = 1;

    public ManagementWSIF_getAttribute_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Keyed by the SOAP encoding namespace, String and xsd:string; the cast assumes the
        // registry's serializer is a CombinedSerializer.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (java.lang.String.class), stringTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_getAttribute_RequestStruct instance = new ManagementWSIF_getAttribute_RequestStruct();
        java.lang.Object member = null;
        QName elementName = null;
        ManagementWSIF_getAttribute_RequestStruct_SOAPBuilder anySOAPBuilder = null;
        int memberIndex = -1;
        boolean isComplete = true;
        
        // Steps from the struct's start tag to its first child or, if the struct is empty, to its
        // end tag.
        reader.nextElementContent();
        // Reads at most two children. A third stays unread and fails the end-tag check, while a
        // repeated name is read twice and keeps the last value.
        for (int i = 0; i < 2; i++) {
            elementName = reader.getName();
            // Missing members are allowed and stay null on the instance.
            if (reader.getState() == XMLReader.END) break;
            
            if (elementName.equals(string1QName)) {
                memberIndex = string1Index;
                member = stringSerializer.deserialize(string1QName, reader, context);
                // The value is not ready yet, so it is deferred to a lazily created builder and
                // the object is marked incomplete.
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_getAttribute_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setString_1((java.lang.String) member);
                }
                // Moves to the next sibling or to the end tag before the next pass.
                reader.nextElementContent();
            } else if (elementName.equals(string2QName)) {
                memberIndex = string2Index;
                member = stringSerializer.deserialize(string2QName, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_getAttribute_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setString_2((java.lang.String) member);
                }
                reader.nextElementContent();
            } else {
                // An unknown child name fails the whole read, and the message lists String_2 as
                // expected in every case.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { string2QName, elementName });
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Example: with String_1 read directly and String_2 deferred, isComplete is false, so the
        // state is returned and String_2 is filled in later.
        return (isComplete) ? (Object)instance : (Object)state;
    }
    
    /**
     * No attributes belong to this struct, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getAttribute_RequestStruct instance = (ManagementWSIF_getAttribute_RequestStruct)obj;
        
    }
    
    /**
     * Both members are written in a fixed order through the same serializer, with null values
     * included.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getAttribute_RequestStruct instance = (ManagementWSIF_getAttribute_RequestStruct)obj;
        java.lang.String string_1Ref = instance.getString_1();
        stringSerializer.serialize(string_1Ref, string1QName, null, writer, context);
        java.lang.String string_2Ref = instance.getString_2();
        stringSerializer.serialize(string_2Ref, string2QName, null, writer, context);
    }
}
