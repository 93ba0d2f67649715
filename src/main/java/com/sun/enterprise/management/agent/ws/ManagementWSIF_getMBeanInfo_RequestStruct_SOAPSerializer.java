/*
 * Converts the getMBeanInfo request struct, whose one String sits in a child element named
 * String_1, between its Java object and SOAP-encoded XML. initialize fetches a String serializer
 * from the registry, and both directions hand the string value to it. If reading the value gives a
 * deserialization state instead of a String, doDeserialize pairs that state with a new builder and
 * returns the state, and the builder later sets the member. This class writes no attributes and
 * does not override verifyName, so the base class's name handling applies to the outer element.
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

public class ManagementWSIF_getMBeanInfo_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    public ManagementWSIF_getMBeanInfo_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Must run before serializing or deserializing, since both use this delegate.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_getMBeanInfo_RequestStruct instance = new ManagementWSIF_getMBeanInfo_RequestStruct();
        Object member = null;
        QName elementName = null;
        ManagementWSIF_getMBeanInfo_RequestStruct_SOAPBuilder memberBuilder = null;
        boolean isComplete = true;
        // Moves to the first child, or straight to the closing tag if the struct is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // Without a start tag, the struct has no members, and string_1 stays null in the returned
        // instance.
        if (reader.getState() == XMLReader.START) {
            // The child must be exactly String_1 with no namespace. Any other name stops
            // deserialization with soap.unexpectedElementName.
            if (!elementName.equals(ns1_String_1_QNAME))
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {ns1_String_1_QNAME, elementName});
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // A state result means the string is not yet available, so the struct cannot be
            // finished here.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null)
                    memberBuilder = new ManagementWSIF_getMBeanInfo_RequestStruct_SOAPBuilder();
                // mySTRING_1_INDEX must have the value of the builder's mySTRING_1_INDEX.
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, memberBuilder);
                isComplete = false;
            } else {
                instance.setString_1((String)member);
            }
            // Steps past the member so the check below lands on the struct's closing tag. Any
            // extra child element fails that check.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The state is returned in place of the instance whenever a member is still pending, so
        // callers wait for the builder to complete it.
        return (isComplete ? (Object)(instance) : (Object)(state));
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getMBeanInfo_RequestStruct instance = (ManagementWSIF_getMBeanInfo_RequestStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getMBeanInfo_RequestStruct instance = (ManagementWSIF_getMBeanInfo_RequestStruct)obj;
        // Writes the string under String_1, the same name doDeserialize requires.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
    }
    
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * An unqualified name, matched exactly against the incoming element.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private static final int mySTRING_1_INDEX = 0;
}
