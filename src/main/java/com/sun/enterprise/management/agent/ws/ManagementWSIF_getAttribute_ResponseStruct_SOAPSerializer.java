/*
 * Converts a reply carrying one value of any type to and from SOAP-encoded XML. initialize fetches
 * the serializer for the schema ur-type, which both directions share for the result member.
 * Reading accepts the struct with or without a result child and either sets the value directly or
 * defers it through a builder. It returns the object or the pending deserialization state. Writing
 * always emits the result element.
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

public class ManagementWSIF_getAttribute_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName resultQName = new QName("", "result");
    /**
     * The schema ur-type, so the member may hold a value of any encoded type.
     */
    private static final QName anyTypeTypeQName = SchemaConstants.QNAME_TYPE_URTYPE;
    /**
     * Null until initialize has run.
     */
    private CombinedSerializer anyTypeSerializer;
    private static final int resultIndex = 0;

    public ManagementWSIF_getAttribute_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Registered for java.lang.Object, so result accepts any value the registry can encode.
        anyTypeSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (java.lang.Object.class), anyTypeTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_getAttribute_ResponseStruct instance = new ManagementWSIF_getAttribute_ResponseStruct();
        Object member = null;
        QName elementName = null;
        ManagementWSIF_getAttribute_ResponseStruct_SOAPBuilder anySOAPBuilder = null;
        int memberIndex = -1;
        boolean isComplete = true;
        
        // The result member is optional. It is read only when the reader is at a start tag;
        // otherwise the struct must already be at its end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(resultQName)) {
                memberIndex = resultIndex;
                // The member's own encoded type decides how its content is read.
                member = anyTypeSerializer.deserialize(resultQName, reader, context);
                // A state object means the value is referenced but not yet read, so a lazily made
                // builder sets it later and the object is marked incomplete.
                if (member instanceof SOAPDeserializationState) {
                    if (anySOAPBuilder == null) {
                        anySOAPBuilder = new ManagementWSIF_getAttribute_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, memberIndex, anySOAPBuilder);
                    isComplete = false;
                } else {
                    instance.setResult(member);
                }
                // Advances past result so the reader reaches the struct's end tag.
                reader.nextElementContent();
            } else {
                // Any other start tag is rejected, and the message names result as the expected
                // element.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { resultQName, elementName });
            }
        }
        // A second child, even another result, fails here because only one child is read.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the object when result was set at once or was absent, and the deserialization
        // state when it was deferred.
        return (isComplete) ? (Object)instance : (Object)state;
    }
    
    /**
     * Empty override, so the struct's own element name is not checked.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getAttribute_ResponseStruct instance = (ManagementWSIF_getAttribute_ResponseStruct)obj;
        
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getAttribute_ResponseStruct instance = (ManagementWSIF_getAttribute_ResponseStruct)obj;
        Object resultRef = instance.getResult();
        // Written even when the result is null, leaving null handling to the any-type serializer.
        anyTypeSerializer.serialize(resultRef, resultQName, null, writer, context);
    }
}
