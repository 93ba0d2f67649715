/*
 * Converts GetProductDetailsType to and from a literal element with one required xsd:int child,
 * ProductNumber. initialize must run before use, since it supplies the int serializer that both
 * directions delegate to. Deserializing steps into the wrapper, reads exactly one ProductNumber,
 * then requires the wrapper's end. Serializing writes that one child.
 */
package com.sun.wsi.scm.catalog;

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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class GetProductDetailsType_LiteralSerializer
        extends LiteralObjectSerializerBase
        implements Initializable
{
    
    private static final javax.xml.namespace.QName productNumberQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
    "ProductNumber");
    private static final javax.xml.namespace.QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Fetched in initialize by Java int and xsd:int. If initialize is never called, it stays null
     * and both directions throw NullPointerException.
     */
    private CombinedSerializer intSerializer;

    public GetProductDetailsType_LiteralSerializer(QName type, String encodingStyle) 
    {
        this(type, encodingStyle, false);
    }
    
    public GetProductDetailsType_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
      throws Exception
    {
            intSerializer = (CombinedSerializer)registry.getSerializer("", int.class, intTypeQName);

    }

    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception
    {
        GetProductDetailsType instance = new GetProductDetailsType();
        Object member = null;
        QName elementName;
                // The reader must start on the wrapper's start tag; this steps to the first child.
                // For example, a ProductNumber child containing 42 yields productNumber 42.
                reader.nextElementContent();
                elementName = reader.getName();

        // An empty wrapper leaves the reader on an end tag and fails with expectedElementName. A
        // child with another name fails with unexpectedElementName naming both.
        if (reader.getState() == XMLReader.START)
        {
        if (elementName.equals(productNumberQName))
        {
               member = intSerializer.deserialize(productNumberQName, reader, context);

            // Null cannot be stored in the int field, so it is rejected here.
            if (member == null)
            {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setProductNumber(((Integer)member).intValue());
            reader.nextElementContent();
        }
        else 
        {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                    productNumberQName,
                    reader.getName()
                }
                );
        }
                }
        else 
        {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        // A second ProductNumber or any extra child leaves the reader on a start tag and fails
        // this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception
        {
            GetProductDetailsType instance = (GetProductDetailsType)obj;
            
        }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception
        {
            GetProductDetailsType instance = (GetProductDetailsType)obj;
            
              if (new Integer(instance.getProductNumber()) == null) {
                throw new SerializationException("literal.unexpectedNull");
              }
            
            // Boxes the int and writes it as the ProductNumber child, the form doDeserialize reads
            // back.
            intSerializer.serialize(new Integer(instance.getProductNumber()), productNumberQName, null, writer, context);
            
        }

}
