/*
 * Round-trips catalog types through their generated literal serializers. init gives a serializer
 * an internal registry built from the standard JAX-RPC type mappings before any use. write
 * serializes a value as UTF-8 XML into memory, and read parses that text back through the same
 * serializer. The last test feeds hand-written documents that break the schema's element sequence
 * and expects a DeserializationException for each one.
 */
package com.sun.wsi.scm.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.namespace.QName;

import org.junit.Test;

/**
 * Writes each catalog type with its literal serializer and reads it back through the same
 * serializer, as the JAX-RPC runtime does for a literal message part.
 */
public class CatalogSerializersTest {

    /**
     * Target namespace of the catalog schema, so each QName built from it matches the elements the
     * serializers write and expect.
     */
    private static final String NS =
        "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd";

    /**
     * The intersection bound lets one helper take any generated serializer that both extends the
     * literal base and is Initializable, and return it with its own type for the test to use.
     */
    private static <S extends LiteralObjectSerializerBase & Initializable> S init(S serializer)
            throws Exception {
        serializer.initialize(new InternalTypeMappingRegistryImpl(
            BasicService.createStandardTypeMappingRegistry()));
        return serializer;
    }

    private static String write(LiteralObjectSerializerBase serializer, Object value, QName name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out, "UTF-8");
        // Lets the writer make up "ns"-based prefixes for namespaces that have none bound, so the
        // output carries prefixed element names such as ns0:Height.
        writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
        serializer.serialize(value, name, null, writer, new SOAPSerializationContext());
        // Closing before taking the bytes puts everything written into the buffer.
        writer.close();
        return new String(out.toByteArray());
    }

    private static Object read(LiteralObjectSerializerBase serializer, String xml, QName name) {
        XMLReader reader = XMLReaderFactory.newInstance()
            .createXMLReader(new ByteArrayInputStream(xml.getBytes()));
        // Moves the reader off the start of the document onto the root element, where deserialize
        // begins reading.
        reader.next();
        return serializer.deserialize(name, reader, new SOAPDeserializationContext());
    }

    @Test
    public void dimensionsRoundTrip() throws Exception {
        QName name = new QName(NS, "Dimensions");
        DimensionsType_LiteralSerializer serializer =
            init(new DimensionsType_LiteralSerializer(name, ""));
        String xml = write(serializer, new DimensionsType(3, 4, 5), name);
        // Matches ":Height>3</" so the check holds whatever prefix the writer chose; the message
        // shows the whole XML on failure.
        assertTrue(xml, xml.contains(":Height>3</"));

        DimensionsType back = (DimensionsType) read(serializer, xml, name);
        assertEquals(3, back.getHeight());
        assertEquals(4, back.getWidth());
        assertEquals(5, back.getDepth());
    }

    @Test
    public void productDetailsRequestRoundTrip() throws Exception {
        QName name = new QName(NS, "GetProductDetails");
        GetProductDetailsType_LiteralSerializer serializer =
            init(new GetProductDetailsType_LiteralSerializer(name, ""));
        // Product number 605001 must come back unchanged as an int.
        String xml = write(serializer, new GetProductDetailsType(605001), name);

        GetProductDetailsType back = (GetProductDetailsType) read(serializer, xml, name);
        assertEquals(605001, back.getProductNumber());
    }

    @Test
    public void catalogWithImagesRoundTrip() throws Exception {
        QName name = new QName(NS, "GetCatalogWithImages");
        GetCatalogWithImagesType_LiteralSerializer serializer =
            init(new GetCatalogWithImagesType_LiteralSerializer(name, ""));
        // The type has no fields, so the round trip can only show that the right class comes back.
        String xml = write(serializer, new GetCatalogWithImagesType(), name);

        assertTrue(read(serializer, xml, name) instanceof GetCatalogWithImagesType);
    }

    @Test
    public void documentsThatBreakTheSequenceAreRejected() throws Exception {
        QName dimensions = new QName(NS, "Dimensions");
        DimensionsType_LiteralSerializer serializer =
            init(new DimensionsType_LiteralSerializer(dimensions, ""));
        QName catalog = new QName(NS, "GetCatalogWithImages");
        GetCatalogWithImagesType_LiteralSerializer empty =
            init(new GetCatalogWithImagesType_LiteralSerializer(catalog, ""));
        // Each case pairs a selector ("d" for Dimensions, "c" for the empty catalog request) with
        // a document that the chosen serializer must reject.
        String[][] cases = {
            // a required child is missing
            {"d", "<ns0:Dimensions xmlns:ns0=\"" + NS + "\"><ns0:Height>1</ns0:Height>"
                + "<ns0:Width>2</ns0:Width></ns0:Dimensions>"},
            // children out of order
            {"d", "<ns0:Dimensions xmlns:ns0=\"" + NS + "\"><ns0:Width>2</ns0:Width>"
                + "<ns0:Height>1</ns0:Height><ns0:Depth>3</ns0:Depth></ns0:Dimensions>"},
            // a fourth child
            {"d", "<ns0:Dimensions xmlns:ns0=\"" + NS + "\"><ns0:Height>1</ns0:Height>"
                + "<ns0:Width>2</ns0:Width><ns0:Depth>3</ns0:Depth><ns0:Depth>3</ns0:Depth>"
                + "</ns0:Dimensions>"},
            // content in an element that must be empty
            {"c", "<ns0:GetCatalogWithImages xmlns:ns0=\"" + NS + "\"><ns0:x/>"
                + "</ns0:GetCatalogWithImages>"},
        };
        // fail throws an AssertionError, which the DeserializationException catch does not stop,
        // so any document that reads without error fails the test and is named in the message.
        for (String[] c : cases) {
            try {
                if (c[0].equals("d")) {
                    read(serializer, c[1], dimensions);
                } else {
                    read(empty, c[1], catalog);
                }
                fail("accepted " + c[1]);
            } catch (DeserializationException expected) {
            }
        }
    }
}
