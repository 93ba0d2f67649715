/*
 * Builds the JAX-RPC type mapping registry that maps each catalog schema type to a Java class and
 * a literal serializer. getRegistry starts from the library's standard registry. For each catalog
 * type, it creates a serializer bound to that type's qualified name. It then passes the serializer
 * to registerSerializer, which installs that one object as both serializer and deserializer for
 * the class and XML type pair.
 */
package com.sun.wsi.scm.catalog;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.literal.LiteralSimpleTypeSerializer;
import com.sun.xml.rpc.encoding.simpletype.XSDAnyURIEncoder;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;

public class CatalogService_SerializerRegistry
        implements SerializerConstants {

    public CatalogService_SerializerRegistry() {
    }

    public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {

        javax.xml.rpc.encoding.TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        javax.xml.rpc.encoding.TypeMapping mapping_1 = null;
        mapping_1 = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        javax.xml.rpc.encoding.TypeMapping mapping_2 = null;
        mapping_2 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        javax.xml.rpc.encoding.TypeMapping mapping_3 = null;
        QName qname_1 = null;
        QName qname_2 = null;
        Serializer ser_1 = null;
              // Every catalog serializer below goes into this one mapping. The mapping is fetched
              // with the same encoding-style string that each serializer's constructor receives,
              // so the two agree on the style.
              mapping_3 = registry.getTypeMapping("");
            
            // qname_1 and qname_2 are scratch variables reused across registrations. Each QName is
            // paired with its serializer before the variable is overwritten.
            qname_1 = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
              "getProductDetailsType");
            ser_1 = new GetProductDetailsType_LiteralSerializer(qname_1, "", false);
            registerSerializer(mapping_3, GetProductDetailsType.class, qname_1, ser_1);
            qname_2 = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
              "productType");
            ser_1 = new ProductType_LiteralSerializer(qname_2, "", false);
            registerSerializer(mapping_3, ProductType.class, qname_2, ser_1);
            qname_1 = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
              "dimensionsType");
            ser_1 = new DimensionsType_LiteralSerializer(qname_1, "", false);
            registerSerializer(mapping_3, DimensionsType.class, qname_1, ser_1);
            qname_1 = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
              "getCatalogWithImagesType");
            ser_1 = new GetCatalogWithImagesType_LiteralSerializer(qname_1, "", false);
            registerSerializer(mapping_3, GetCatalogWithImagesType.class, qname_1, ser_1);
            // URI values use the library's simple-type serializer with its xsd:anyURI encoder.
            // They are mapped to java.net.URI and keyed by the schema's anyURI type name rather
            // than a catalog name.
            ser_1 = new LiteralSimpleTypeSerializer(SchemaConstants.QNAME_TYPE_ANY_URI, "", XSDAnyURIEncoder.getInstance()
            );
            registerSerializer(mapping_3, java.net.URI.class, SchemaConstants.QNAME_TYPE_ANY_URI, ser_1);
            qname_2 = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
              "productDetailsType");
            ser_1 = new ProductDetailsType_LiteralSerializer(qname_2, "", false);
            registerSerializer(mapping_3, ProductDetailsType.class, qname_2, ser_1);
            qname_1 = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2003-07/Catalog.xsd", 
              "productCatalogType");
            ser_1 = new ProductCatalogType_LiteralSerializer(qname_1, "", false);
            registerSerializer(mapping_3, ProductCatalogType.class, qname_1, ser_1);

        return registry;
    }

    /**
     * Binds one Java class to one XML type in the given mapping. Both factories wrap the same
     * object, so it must also implement Deserializer, or the cast throws ClassCastException.
     * Serializing and deserializing that type therefore share one instance and whatever fields it
     * fills in initialize.
     */
    private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping mapping, java.lang.Class javaType, javax.xml.namespace.QName xmlType, Serializer ser) {
        
        mapping.register(javaType, xmlType, new com.sun.xml.rpc.encoding.SingletonSerializerFactory(ser), new com.sun.xml.rpc.encoding.SingletonDeserializerFactory((javax.xml.rpc.encoding.Deserializer)ser));
        
    }
}
