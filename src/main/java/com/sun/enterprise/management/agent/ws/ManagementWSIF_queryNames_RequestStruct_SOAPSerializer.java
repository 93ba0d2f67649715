/*
 * Converts the two-string request to and from a SOAP element whose children, String_1 and
 * String_2, carry the fields. initialize must run before use, because it fetches the one string
 * serializer that both members share. Reading accepts the children in either order and stops early
 * at the end tag. Writing always emits String_1 and then String_2.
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
 * Reads and writes the two-string queryNames request, String_1 and String_2.
 */
public class ManagementWSIF_queryNames_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName string1QName = new QName("", "String_1");
    private static final QName string2QName = new QName("", "String_2");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs, and shared by both members.
     */
    private CombinedSerializer stringSerializer;

    public ManagementWSIF_queryNames_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (java.lang.String.class), stringTypeQName);
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_queryNames_RequestStruct instance = new ManagementWSIF_queryNames_RequestStruct();
        java.lang.Object member = null;
        QName elementName = null;
        boolean isComplete = true;
        
        reader.nextElementContent();
        // Two passes, one per child, each matching by name rather than position: children
        // String_2, String_1 fill string_2 on pass 0 and string_1 on pass 1.
        for (int i = 0; i < 2; i++) {
            elementName = reader.getName();
            // With fewer than two children the rest stay null; with only String_1, pass 1 sees END
            // and breaks.
            if (reader.getState() == XMLReader.END) break;
            
            // A repeated name overwrites the earlier value and uses up a pass: String_1 twice
            // leaves the second value in string_1, and string_2 stays null.
            if (elementName.equals(string1QName)) {
                member = stringSerializer.deserialize(string1QName, reader, context);
                instance.setString_1((java.lang.String) member);
                reader.nextElementContent();
            } else if (elementName.equals(string2QName)) {
                member = stringSerializer.deserialize(string2QName, reader, context);
                instance.setString_2((java.lang.String) member);
                reader.nextElementContent();
            } else {
                // For any unknown child, String_2 is given as the expected-name argument.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] { string2QName, elementName });
            }
        }
        // A third child leaves the reader off END after two passes, so this check rejects it.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete) ? (Object)instance : (Object)state;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_queryNames_RequestStruct instance = (ManagementWSIF_queryNames_RequestStruct)obj;
        
    }
    
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_queryNames_RequestStruct instance = (ManagementWSIF_queryNames_RequestStruct)obj;
        // Fixed order, and each member is written even when null; null handling is left to the
        // string serializer.
        stringSerializer.serialize(instance.getString_1(), string1QName, null, writer, context);
        stringSerializer.serialize(instance.getString_2(), string2QName, null, writer, context);
    }
}
