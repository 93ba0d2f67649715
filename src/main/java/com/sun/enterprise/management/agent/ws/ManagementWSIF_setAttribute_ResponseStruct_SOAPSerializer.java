/*
 * Reads and writes the setAttribute response as an element with no children. Reading only checks
 * that the content ends at once, and writing adds nothing beyond what the base class emits around
 * it. There are no members, so initialize needs nothing from the registry. verifyName is
 * overridden with an empty body, so this class does not check the outer element's name.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Serializer for the empty setAttribute response.
 */
public class ManagementWSIF_setAttribute_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public ManagementWSIF_setAttribute_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Empty because there is no member serializer to look up; the class still implements
     * Initializable.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_setAttribute_ResponseStruct instance = new ManagementWSIF_setAttribute_ResponseStruct();
        boolean isComplete = true;
        
        // Any child element leaves the reader on a start tag instead of END, so the check below
        // rejects a response that has content.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete) ? (Object)instance : (Object)state;
    }
    
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_setAttribute_ResponseStruct instance = (ManagementWSIF_setAttribute_ResponseStruct)obj;
        
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Emits no content for the empty struct.
        ManagementWSIF_setAttribute_ResponseStruct instance = (ManagementWSIF_setAttribute_ResponseStruct)obj;
    }
}
