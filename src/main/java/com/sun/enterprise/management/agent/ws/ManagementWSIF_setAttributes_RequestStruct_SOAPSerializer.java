/*
 * Converts the two-string request structure of a setAttributes call to and from SOAP-encoded XML.
 * initialize fetches the shared string serializer, and both directions then delegate each member
 * to it. doDeserialize reads the String_1 and String_2 child elements in either order. It stores
 * each value directly, or, when the string serializer returns a deferred SOAPDeserializationState,
 * registers the member with a builder so the value is filled in later. doSerializeInstance always
 * writes String_1 and then String_2.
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

/**
 * Serializer for setAttributes_RequestStruct type.
 * WSDL Target Namespace: urn:Foo
 *
 */
public class ManagementWSIF_setAttributes_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    
    /**
     * All four settings go unchanged to ObjectSerializerBase, which drives the doDeserialize and
     * doSerialize hooks below.
     */
    public ManagementWSIF_setAttributes_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Must run before any serialize or deserialize call, because stringSerializer stays null until
     * then.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Asks the registry for the serializer that maps java String to the xsd string type under
        // the SOAP encoding namespace; every member in this class is read and written through it.
        stringSerializer = (CombinedSerializer)
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", 
        String.class,
        stringTypeQName);
    }
    
    /**
     * Returns the filled instance when both values were available at once, otherwise the chained
     * deserialization state, so the caller can finish the object once deferred values resolve.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_setAttributes_RequestStruct instance =
        new ManagementWSIF_setAttributes_RequestStruct();
        Object member = null;
        QName elementName = null;
        // Created lazily and shared by both members, so a builder exists only if at least one
        // value was deferred.
        ManagementWSIF_setAttributes_RequestStruct_SOAPBuilder anySOAPBuilder =
        null;
        SOAPDeserializationState currentState = state;
        boolean isComplete = true;
        // Moves the reader off the structure's start tag to its first child, or to its end tag
        // when it has no children.
        reader.nextElementContent();
        // At most two passes, one per possible child, in any order: for
        // <String_2>b</String_2><String_1>a</String_1>, pass 0 sets String_2 to "b" and pass 1
        // sets String_1 to "a". A repeated String_1 overwrites the earlier value and uses up the
        // second pass.
        for (int i = 0; i < 2; i++) {
            elementName = reader.getName();
            // An empty structure, or one with a single child, ends the loop early and leaves the
            // other field unset.
            if (reader.getState() == XMLReader.END)
            break;
            if (elementName.equals(string1QName)) {
                member = stringSerializer.deserialize(string1QName, reader,
                context);
                // A deferred value is tied to slot string1Index of instance through the builder;
                // currentState becomes the returned chain.
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder =
                        new ManagementWSIF_setAttributes_RequestStruct_SOAPBuilder();
                    }
                    currentState =
                    registerWithMemberState(instance,
                    currentState,
                    member,
                    string1Index,
                    anySOAPBuilder);
                    // Once any member is deferred, the method returns the state instead of the
                    // instance.
                    isComplete = false;
                } else {
                    instance.setString_1((String) member);
                }
                // Steps past the finished element to the next sibling or to the structure's end
                // tag.
                reader.nextElementContent();
            } else if (elementName.equals(string2QName)) {
                member = stringSerializer.deserialize(string2QName, reader,
                context);
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder =
                        new ManagementWSIF_setAttributes_RequestStruct_SOAPBuilder();
                    }
                    currentState =
                    registerWithMemberState(instance,
                    currentState,
                    member,
                    string2Index,
                    anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setString_2((String) member);
                }
                reader.nextElementContent();
            } else {
                // Any other child name stops deserialization; the message arguments are
                // string2QName and the name actually found.
                throw new DeserializationException(
                "soap.unexpectedElementName",
                new Object[] { string2QName, elementName });
            }
        }
        // After at most two children the reader must be on the structure's end tag; a third child
        // fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : currentState;
    }
    
    /**
     * The structure has no XML attributes, so nothing is written here; the member elements come
     * from doSerializeInstance.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
        ManagementWSIF_setAttributes_RequestStruct instance =
        (ManagementWSIF_setAttributes_RequestStruct) obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
        ManagementWSIF_setAttributes_RequestStruct instance =
        (ManagementWSIF_setAttributes_RequestStruct) obj;
        // The write order is fixed, String_1 before String_2, whatever order the values were read
        // in.
        stringSerializer.serialize(instance.getString_1(), string1QName,
        null, writer, context);
        stringSerializer.serialize(instance.getString_2(), string2QName,
        null, writer, context);
    }
    
    /**
     * Member element names are unqualified (empty namespace URI), so incoming elements must match
     * with no namespace.
     */
    private static final QName string1QName = new QName("", "String_1");
    private static final QName stringTypeQName =
    SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName string2QName = new QName("", "String_2");
    /**
     * Slot numbers passed to registerWithMemberState to say which member a deferred value belongs
     * to.
     */
    private static final int string1Index = 0;
    private static final int string2Index = 1;
}
