/*
 * Converts ProductCatalogType to and from a literal element holding zero or more Product children.
 * Each child is delegated to the serializer registered for the catalog productType, which
 * initialize must fetch first. Reading collects consecutive Product elements into a ProductType
 * array, and writing emits one Product element per entry. An empty catalog comes back as null: a
 * null or empty array writes no children, and reading no children leaves product null.
 */
package com.sun.wsi.scm.catalog;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;

import javax.xml.namespace.QName;

public class ProductCatalogType_LiteralSerializer
        extends LiteralObjectSerializerBase
        implements Initializable
{
    
    private static final javax.xml.namespace.QName productQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
    "Product");
    private static final javax.xml.namespace.QName productTypeTypeQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
    "productType");
    /**
     * Fetched in initialize by ProductType.class and the productType name; null before then.
     */
    private CombinedSerializer productTypeSerializer;

    public ProductCatalogType_LiteralSerializer(QName type, String encodingStyle) 
    {
        this(type, encodingStyle, false);
    }
    
    public ProductCatalogType_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
      throws Exception
    {
            productTypeSerializer = (CombinedSerializer)registry.getSerializer("", ProductType.class, productTypeTypeQName);

    }

    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception
    {
        ProductCatalogType instance = new ProductCatalogType();
        Object member = null;
        QName elementName;
                reader.nextElementContent();
                elementName = reader.getName();

        // The first child decides the path. A Product start tag enters the loop, an end tag means
        // an empty catalog, and anything else fails with expectedElementName.
        ArrayList memberList;
        if (reader.getState() == XMLReader.START && elementName.equals(productQName))
        {
        memberList = new ArrayList();
            while (true)
            {
                
                // Stops at the first end tag or differently named element. For example, three
                // Product children followed by the wrapper's end give an array of length 3.
                elementName = reader.getName();
                if (reader.getState() != XMLReader.START || !elementName.equals(productQName))
                {
                    break;
                }
               member = productTypeSerializer.deserialize(productQName, reader, context);

                // A null product is rejected rather than stored in the array.
                if (member == null)
                {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                memberList.add(member);
                reader.nextElementContent();
            }
        instance.setProduct((ProductType[])memberList.toArray(new ProductType[memberList.size()]));
        }
        else if (reader.getState() != XMLReader.END) {
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
         
        // A non-Product element after the products ends the loop but then fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception
        {
            ProductCatalogType instance = (ProductCatalogType)obj;
            
        }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception
        {
            ProductCatalogType instance = (ProductCatalogType)obj;
            
                
                  // A null array writes nothing, the same as an empty one. Entries are written in
                  // array order, which reading preserves.
                  if (instance.getProduct() != null) {
                    for (int i = 0;i < instance.getProduct().length; i++) {
                    
                    productTypeSerializer.serialize(instance.getProduct()[i], productQName, null, writer, context);
                    
                    }
                  }
                
            
        }
}
