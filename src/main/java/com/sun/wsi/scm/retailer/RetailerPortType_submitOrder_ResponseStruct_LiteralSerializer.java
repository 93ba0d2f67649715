/*
 * Converts the submitOrder response wrapper to and from literal XML, where the wrapper holds
 * exactly one child element, "return", with an empty namespace. The child's content is handled by
 * a PartsOrderResponseType serializer that initialize fetches from the type mapping registry.
 * initialize must therefore run before doDeserialize or doSerialize, which both go through that
 * field. Reading and writing both reject a missing return value by throwing, so a response without
 * its order result never passes through silently.
 */
package com.sun.wsi.scm.retailer;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class RetailerPortType_submitOrder_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Delegate for the single child element; it is null until initialize has run.
     */
    private CombinedSerializer partsOrderResponseTypeSerializer;
    /**
     * Matched with equals, so a "return" element carrying any namespace is rejected as an
     * unexpected name.
     */
    private static final javax.xml.namespace.QName returnQName = new javax.xml.namespace.QName("", "return");
    private static final javax.xml.namespace.QName partsOrderResponseTypeQName = new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "PartsOrderResponseType");

    /**
     * Defaults encodeType to false, which is how the service registry constructs this serializer.
     */
    public RetailerPortType_submitOrder_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RetailerPortType_submitOrder_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looked up by encoding style, Java class and schema type name, so all three must match a
        // registration; the cast fails with ClassCastException if the registered serializer is not
        // a CombinedSerializer.
        partsOrderResponseTypeSerializer = (CombinedSerializer)registry.getSerializer("", PartsOrderResponseType.class, partsOrderResponseTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RetailerPortType_submitOrder_ResponseStruct instance = new RetailerPortType_submitOrder_ResponseStruct();
        Object member = null;
        QName elementName;

        // Moves from the wrapper's start tag to its first child; if the wrapper is empty the
        // reader sits at END and the else branch throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(returnQName)) {
                // The delegate consumes the whole return element, including its end tag content.
                member = partsOrderResponseTypeSerializer.deserialize(returnQName, reader, context);
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.set_return((PartsOrderResponseType)member);
                // After the one child, the next content must be the wrapper's end tag, so a second
                // child element is not accepted.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {returnQName, reader.getName()});
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString()); }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RetailerPortType_submitOrder_ResponseStruct instance = (RetailerPortType_submitOrder_ResponseStruct)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RetailerPortType_submitOrder_ResponseStruct instance = (RetailerPortType_submitOrder_ResponseStruct)obj;

        // Refuses to write a wrapper with no return element, mirroring the null check when
        // reading.
        if (instance.get_return() == null) throw new SerializationException("literal.unexpectedNull");
        partsOrderResponseTypeSerializer.serialize(instance.get_return(), returnQName, null, writer, context);
    }
}
