/*
 * Converts DimensionsType to and from a literal XML element whose children are Height, Width and
 * Depth, in that order. initialize must run first, because it fetches the int serializer that
 * every child value is delegated to. Until then that field is null, and both directions throw
 * NullPointerException. doSerialize writes the children in exactly the order doDeserialize
 * demands, so each accepts the other's output.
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

public class DimensionsType_LiteralSerializer
        extends LiteralObjectSerializerBase
        implements Initializable
{
    
    private static final javax.xml.namespace.QName heightQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
    "Height");
    private static final javax.xml.namespace.QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Set only by initialize and shared by all three children, since each is an xsd:int.
     */
    private CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName widthQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
    "Width");
    private static final javax.xml.namespace.QName depthQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
    "Depth");

    public DimensionsType_LiteralSerializer(QName type, String encodingStyle) 
    {
        this(type, encodingStyle, false);
    }
    
    public DimensionsType_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up the serializer registered for Java int and xsd:int under the same encoding-style
     * string. The cast throws ClassCastException if the registry returns something that is not a
     * CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry)
      throws Exception
    {
            intSerializer = (CombinedSerializer)registry.getSerializer("", int.class, intTypeQName);

    }

    /**
     * Expects the reader on the wrapper's start tag, and the first nextElementContent moves to the
     * first child. After each child is read, nextElementContent steps to the next sibling or to
     * the wrapper's end. For example, Height 2, Width 3 and Depth 4 children yield an instance
     * holding 2, 3 and 4.
     */
    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception
    {
        DimensionsType instance = new DimensionsType();
        Object member = null;
        QName elementName;
                reader.nextElementContent();
                elementName = reader.getName();

        // Two failures are distinguished here. A start tag with the wrong name gives
        // unexpectedElementName with the expected and found names. Reaching an end tag, as with an
        // empty wrapper, gives expectedElementName.
        if (reader.getState() == XMLReader.START)
        {
        if (elementName.equals(heightQName))
        {
               member = intSerializer.deserialize(heightQName, reader, context);

            // A null result cannot go into the primitive int setter, so it is rejected.
            if (member == null)
            {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setHeight(((Integer)member).intValue());
            reader.nextElementContent();
        }
        else 
        {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                    heightQName,
                    reader.getName()
                }
                );
        }
                }
        else 
        {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

                // Order is strict. If Width is missing, the reader sits on Depth, and the check
                // below fails with unexpectedElementName naming Width and Depth.
                elementName = reader.getName();

        if (reader.getState() == XMLReader.START)
        {
        if (elementName.equals(widthQName))
        {
               member = intSerializer.deserialize(widthQName, reader, context);

            if (member == null)
            {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setWidth(((Integer)member).intValue());
            reader.nextElementContent();
        }
        else 
        {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                    widthQName,
                    reader.getName()
                }
                );
        }
                }
        else 
        {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

                elementName = reader.getName();

        if (reader.getState() == XMLReader.START)
        {
        if (elementName.equals(depthQName))
        {
               member = intSerializer.deserialize(depthQName, reader, context);

            if (member == null)
            {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setDepth(((Integer)member).intValue());
            reader.nextElementContent();
        }
        else 
        {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                    depthQName,
                    reader.getName()
                }
                );
        }
                }
        else 
        {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        // Any element left after Depth, such as a repeated child, leaves the reader on a start tag
        // and fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return instance;
    }

    /**
     * Writes no attributes; the cast still rejects an object of another type with
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception
        {
            DimensionsType instance = (DimensionsType)obj;
            
        }

    /**
     * Boxes each getter's int and hands it to the int serializer with its child name. This
     * produces Height, Width and Depth in the order doDeserialize reads them.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception
        {
            DimensionsType instance = (DimensionsType)obj;
            
              if (new Integer(instance.getHeight()) == null) {
                throw new SerializationException("literal.unexpectedNull");
              }
            
            intSerializer.serialize(new Integer(instance.getHeight()), heightQName, null, writer, context);
            
              if (new Integer(instance.getWidth()) == null) {
                throw new SerializationException("literal.unexpectedNull");
              }
            
            intSerializer.serialize(new Integer(instance.getWidth()), widthQName, null, writer, context);
            
              if (new Integer(instance.getDepth()) == null) {
                throw new SerializationException("literal.unexpectedNull");
              }
            
            intSerializer.serialize(new Integer(instance.getDepth()), depthQName, null, writer, context);
            
        }

}
