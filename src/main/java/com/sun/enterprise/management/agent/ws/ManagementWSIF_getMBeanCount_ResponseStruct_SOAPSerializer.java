/*
 * Converts a struct with one Integer value, carried in a child element named result, between its
 * Java object and SOAP-encoded XML. initialize fetches the int serializer from the type mapping
 * registry. doDeserialize and doSerializeInstance both hand the value itself to that serializer
 * and handle only the result wrapper. When that serializer cannot yet give a value and returns a
 * deserialization state instead, doDeserialize registers a builder so the value is set later, and
 * returns that state rather than the struct. No attributes are written, and verifyName is
 * overridden with an empty body, so this class adds no name check of its own.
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
import com.sun.xml.rpc.wsdl.document.soap.SOAPConstants;

import javax.xml.namespace.QName;

public class ManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    public ManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Must run before any serialize or deserialize call, since both use the delegate fetched here.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_myns4__int__java_lang_Integer_Int_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.class, ns4_int_TYPE_QNAME);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_getMBeanCount_ResponseStruct instance = new ManagementWSIF_getMBeanCount_ResponseStruct();
        Object member = null;
        QName elementName = null;
        ManagementWSIF_getMBeanCount_ResponseStruct_SOAPBuilder memberBuilder = null;
        boolean isComplete = true;
        // Moves to the struct's first child, or to its closing tag when the struct has no members.
        reader.nextElementContent();
        elementName = reader.getName();
        // Only a start tag means a member is present. For an empty struct the reader is already at
        // END, so the new instance is returned with result never set.
        if (reader.getState() == XMLReader.START) {
            if (!elementName.equals(ns1_result_QNAME))
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME, elementName});
            member = ns4_myns4__int__java_lang_Integer_Int_Serializer.deserialize(ns1_result_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null)
                    memberBuilder = new ManagementWSIF_getMBeanCount_ResponseStruct_SOAPBuilder();
                // Index 0 tells the builder which member to fill once the pending value has been
                // read.
                state = registerWithMemberState(instance, state, member, myRESULT_INDEX, memberBuilder);
                isComplete = false;
            } else {
                instance.setResult((Integer)member);
            }
            // Advances past the member so the END check below sees the struct's closing tag. A
            // second child element makes that check fail.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers get the finished struct, or the state to wait on while result is still pending.
        return (isComplete ? (Object)(instance) : (Object)(state));
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getMBeanCount_ResponseStruct instance = (ManagementWSIF_getMBeanCount_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getMBeanCount_ResponseStruct instance = (ManagementWSIF_getMBeanCount_ResponseStruct)obj;
        // The value is written under the unqualified name result, the same name doDeserialize
        // requires when reading.
        ns4_myns4__int__java_lang_Integer_Int_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }
    
    private CombinedSerializer ns4_myns4__int__java_lang_Integer_Int_Serializer;
    /**
     * Empty namespace URI, so only an unqualified result element matches in doDeserialize.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns4_int_TYPE_QNAME = SOAPConstants.QNAME_TYPE_INT;
    private static final int myRESULT_INDEX = 0;
}
