/*
 * Converts a getDefaultDomain response between its object form and SOAP-encoded XML; its one
 * member is the string element result. initialize must run before reading or writing, because it
 * supplies the string serializer. Reading accepts at most one child and then requires the end tag;
 * writing emits only the result element.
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
 * Reads and writes the getDefaultDomain response. Its single member result is a string.
 */
public class ManagementWSIF_getDefaultDomain_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName resultQName = new QName("", "result");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;

    public ManagementWSIF_getDefaultDomain_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Fetches the string serializer registered for the SOAP encoding namespace and the XML
        // string type.
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (java.lang.String.class), stringTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_getDefaultDomain_ResponseStruct instance = new ManagementWSIF_getDefaultDomain_ResponseStruct();
        java.lang.Object member = null;
        QName elementName = null;
        // Nothing in this method sets the flag to false, so the result is always the built
        // instance and not the passed-in state.
        boolean isComplete = true;
        
        reader.nextElementContent();
        // A single pass: with no children it breaks at the end tag and result stays null;
        // otherwise it reads result and advances the reader.
        for (int i = 0; i < 1; i++) {
            elementName = reader.getName();
            if (reader.getState() == XMLReader.END) break;
            
            if (elementName.equals(resultQName)) {
                member = stringSerializer.deserialize(resultQName, reader, context);
                // The delegate's return value is cast directly to String and stored.
                instance.setResult((java.lang.String) member);
                reader.nextElementContent();
            } else {
                // A child named anything other than result is rejected.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { resultQName, elementName });
            }
        }
        // A second child after result fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete) ? (Object)instance : (Object)state;
    }
    
    /**
     * The empty override replaces the base class's verifyName, so no element name is checked by
     * this class at that step.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getDefaultDomain_ResponseStruct instance = (ManagementWSIF_getDefaultDomain_ResponseStruct)obj;
        
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getDefaultDomain_ResponseStruct instance = (ManagementWSIF_getDefaultDomain_ResponseStruct)obj;
        stringSerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }
}
