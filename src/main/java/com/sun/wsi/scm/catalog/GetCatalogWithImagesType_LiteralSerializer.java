/*
 * Maps GetCatalogWithImagesType to an XML element that must have no child elements. Because the
 * type holds no fields, serializing writes no content. Deserializing only checks that the element
 * is empty and returns a new instance, and initialize has nothing to look up.
 */
package com.sun.wsi.scm.catalog;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class GetCatalogWithImagesType_LiteralSerializer
        extends LiteralObjectSerializerBase
        implements Initializable
{
    
    

    public GetCatalogWithImagesType_LiteralSerializer(QName type, String encodingStyle) 
    {
        this(type, encodingStyle, false);
    }
    
    public GetCatalogWithImagesType_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
      throws Exception
    {
    }

    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception
    {
        GetCatalogWithImagesType instance = new GetCatalogWithImagesType();
        Object member = null;
        
        
        // Steps past the wrapper's start tag. The check then requires the wrapper's end, so any
        // child element makes deserialization fail.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception
        {
            GetCatalogWithImagesType instance = (GetCatalogWithImagesType)obj;
            
        }

    /**
     * Writes no content, matching the empty element that doDeserialize requires.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception
        {
            GetCatalogWithImagesType instance = (GetCatalogWithImagesType)obj;
            
            
        }

}
