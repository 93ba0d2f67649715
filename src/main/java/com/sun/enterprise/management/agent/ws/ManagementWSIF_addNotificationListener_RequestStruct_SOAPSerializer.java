/*
 * Converts a four-string request value to and from SOAP-encoded XML, using one string serializer
 * from the type registry for every member. initialize must run before either direction, because it
 * fills the shared stringSerializer field that doDeserialize and doSerializeInstance both use. On
 * reading, child elements String_1 to String_4 are matched by name in any order and copied onto a
 * fresh request object. A member whose value is not yet resolved is handed to a builder instead,
 * and the partial deserialization state is returned in place of the object. Writing emits the four
 * members in a fixed order.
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

public class ManagementWSIF_addNotificationListener_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Member element names are unqualified (empty namespace), so a child matches only with this
     * exact local name and no namespace.
     */
    private static final QName string1QName = new QName("", "String_1");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by all four members and null until initialize runs, so calling either direction
     * earlier fails on a null reference.
     */
    private CombinedSerializer stringSerializer;
    private static final QName string2QName = new QName("", "String_2");
    private static final QName string3QName = new QName("", "String_3");
    private static final QName string4QName = new QName("", "String_4");
    /**
     * Positions passed to registerWithMemberState, which tell the builder which member a deferred
     * value belongs to.
     */
    private static final int string1Index = 0;
    private static final int string2Index = 1;
    private static final int string3Index = 2;
    private static final int string4Index = 3;

    public ManagementWSIF_addNotificationListener_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looked up by the SOAP encoding namespace, Java type String and xsd:string; the cast
        // assumes the registry returns a CombinedSerializer.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (java.lang.String.class), stringTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_addNotificationListener_RequestStruct instance = new ManagementWSIF_addNotificationListener_RequestStruct();
        java.lang.Object member = null;
        QName elementName = null;
        ManagementWSIF_addNotificationListener_RequestStruct_SOAPBuilder anySOAPBuilder = null;
        // isComplete stays true only while every member could be set at once; one deferred member
        // flips it and changes what is returned.
        int memberIndex = -1;
        boolean isComplete = true;
        
        // Moves from the struct's start tag to its first child, or to its end tag when the struct
        // has no children.
        reader.nextElementContent();
        // At most four children are read, and a fifth element stays unread and then fails the
        // end-tag check below. A name repeated within the four is read again, and its setter
        // overwrites the earlier value.
        for (int i = 0; i < 4; i++) {
            elementName = reader.getName();
            // An empty or short struct stops here, and any members not seen stay null on the
            // instance.
            if (reader.getState() == XMLReader.END) break;
            
            if (elementName.equals(string1QName)) {
                memberIndex = string1Index;
                member = stringSerializer.deserialize(string1QName, reader, context);
                // A SOAPDeserializationState instead of a String means the value is not available
                // yet, so the member is registered against the state to be set later through the
                // builder.
                if (member instanceof SOAPDeserializationState) {
                    // One builder is created lazily and reused for every deferred member of this
                    // struct.
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_addNotificationListener_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setString_1((java.lang.String) member);
                }
                // Advance past the member just read, so the next pass sees the following sibling
                // or the end tag.
                reader.nextElementContent();
            } else if (elementName.equals(string2QName)) {
                memberIndex = string2Index;
                member = stringSerializer.deserialize(string2QName, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_addNotificationListener_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setString_2((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(string3QName)) {
                memberIndex = string3Index;
                member = stringSerializer.deserialize(string3QName, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_addNotificationListener_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setString_3((java.lang.String) member);
                }
                reader.nextElementContent();
            } else if (elementName.equals(string4QName)) {
                memberIndex = string4Index;
                member = stringSerializer.deserialize(string4QName, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_addNotificationListener_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setString_4((java.lang.String) member);
                }
                reader.nextElementContent();
            } else {
                // Any other name aborts the read, and the message always names String_4 as the
                // expected element, whichever member was actually missing.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { string4QName, elementName });
            }
        }
        // Throws unless the reader now sits on the struct's end tag, so extra trailing children
        // are rejected.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Example: if String_2 refers to a value defined later in the message, isComplete is false
        // and the caller gets the state, which later fills String_2 through the builder.
        return (isComplete) ? (Object)instance : (Object)state;
    }
    
    /**
     * The struct has no XML attributes, so nothing is written; the cast only rejects an object of
     * the wrong type with ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_addNotificationListener_RequestStruct instance = (ManagementWSIF_addNotificationListener_RequestStruct)obj;
        
    }
    
    /**
     * Members are written in order String_1 to String_4, each through the same string serializer,
     * with null values passed to it unchanged.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_addNotificationListener_RequestStruct instance = (ManagementWSIF_addNotificationListener_RequestStruct)obj;
        java.lang.String string_1Ref = instance.getString_1();
        stringSerializer.serialize(string_1Ref, string1QName, null, writer, context);
        java.lang.String string_2Ref = instance.getString_2();
        stringSerializer.serialize(string_2Ref, string2QName, null, writer, context);
        java.lang.String string_3Ref = instance.getString_3();
        stringSerializer.serialize(string_3Ref, string3QName, null, writer, context);
        java.lang.String string_4Ref = instance.getString_4();
        stringSerializer.serialize(string_4Ref, string4QName, null, writer, context);
    }
}
