/*
 * Converts the getMBeanInfo response struct, whose one String is carried in a child element named
 * result, between its Java object and SOAP-encoded XML. initialize fetches a String serializer
 * from the registry, which both doDeserialize and doSerializeInstance use for the value itself. If
 * the value is not yet available and comes back as a deserialization state, doDeserialize sets up
 * a builder to assign it later and returns the state in place of the struct. No attributes are
 * written, and verifyName is overridden with an empty body.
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

public class ManagementWSIF_getMBeanInfo_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    public ManagementWSIF_getMBeanInfo_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Must run before any serialize or deserialize call, because both rely on this delegate.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_getMBeanInfo_ResponseStruct instance = new ManagementWSIF_getMBeanInfo_ResponseStruct();
        Object member = null;
        QName elementName = null;
        ManagementWSIF_getMBeanInfo_ResponseStruct_SOAPBuilder memberBuilder = null;
        boolean isComplete = true;
        // Moves to the struct's first child, or to its closing tag if it has none.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty struct skips this block, so the returned instance keeps a null result.
        if (reader.getState() == XMLReader.START) {
            // The child must be named result with no namespace, otherwise
            // soap.unexpectedElementName is thrown.
            if (!elementName.equals(ns1_result_QNAME))
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME, elementName});
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
            // A deserialization state here means the string must be filled in later by the
            // builder, not now.
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null)
                    memberBuilder = new ManagementWSIF_getMBeanInfo_ResponseStruct_SOAPBuilder();
                // myRESULT_INDEX must have the value of the builder's myRESULT_INDEX.
                state = registerWithMemberState(instance, state, member, myRESULT_INDEX, memberBuilder);
                isComplete = false;
            } else {
                instance.setResult((String)member);
            }
            // Advances past the member so the END check sees the struct's own closing tag, and any
            // extra child fails that check.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The caller gets the state while result is still pending, or the finished struct
        // otherwise.
        return (isComplete ? (Object)(instance) : (Object)(state));
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getMBeanInfo_ResponseStruct instance = (ManagementWSIF_getMBeanInfo_ResponseStruct)obj;
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getMBeanInfo_ResponseStruct instance = (ManagementWSIF_getMBeanInfo_ResponseStruct)obj;
        // Writes the result string under the same unqualified name that doDeserialize expects.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    
    /**
     * Left empty, so this class performs no check of the enclosing element's name.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }
    
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private static final int myRESULT_INDEX = 0;
}
