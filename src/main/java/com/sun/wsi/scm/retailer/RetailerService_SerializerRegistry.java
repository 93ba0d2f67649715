/*
 * Builds the type mapping registry the retailer client uses to turn each message type into literal
 * XML and back. getRegistry starts from the standard registry and registers seventeen pairs of
 * Java class and schema QName in the mapping looked up with the empty encoding-style string, the
 * same string each serializer is constructed with. Two simple types, Reason and
 * ConfigurationEndpointRole, use LiteralSimpleTypeSerializer with an encoder. The other fifteen
 * use their own literal serializers, all built with encodeType false. registerSerializer wraps
 * each serializer in singleton factories, so one instance handles both directions. Serializers
 * that fetch delegates, such as the submitOrder response one, depend on these exact class and
 * QName pairs.
 */
package com.sun.wsi.scm.retailer;

import com.sun.wsi.scm.configuration.ConfigurationEndpointRole_Encoder;
import com.sun.wsi.scm.configuration.ConfigurationEndpointType_LiteralSerializer;
import com.sun.wsi.scm.configuration.ConfigurationFaultType_LiteralSerializer;
import com.sun.wsi.scm.configuration.ConfigurationType_LiteralSerializer;
import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.encoding.literal.LiteralSimpleTypeSerializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.DeserializerFactory;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.SerializerFactory;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class RetailerService_SerializerRegistry implements SerializerConstants {
    /**
     * Schema types come from three namespaces: order types here, configuration types and catalog
     * types below.
     */
    private static final QName reasonQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "Reason");
    private static final QName partsOrderResponseItemQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "PartsOrderResponseItem");
    private static final QName configurationEndpointRoleQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointRole");
    private static final QName catalogItemQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd", "CatalogItem");
    private static final QName configurationEndpointTypeQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointType");
    private static final QName partsOrderItemQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "PartsOrderItem");
    private static final QName configurationTypeQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationType");
    private static final QName partsOrderResponseTypeQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "PartsOrderResponseType");
    private static final QName customerDetailsTypeQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "CustomerDetailsType");
    /**
     * Operation wrapper elements such as getCatalog and submitOrderResponse use the service's WSDL
     * namespace rather than a schema namespace.
     */
    private static final QName getCatalogQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "getCatalog");
    private static final QName configurationFaultTypeQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationFaultType");
    private static final QName partsOrderTypeQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "PartsOrderType");
    private static final QName submitOrderQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "submitOrder");
    private static final QName invalidProductCodeTypeQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "InvalidProductCodeType");
    private static final QName getCatalogResponseQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "getCatalogResponse");
    private static final QName submitOrderResponseQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "submitOrderResponse");
    private static final QName catalogTypeQName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd", "CatalogType");
    
    /**
     * Each call returns a new registry holding new serializer instances, so registries built by
     * separate service objects share no serializer objects.
     */
    public TypeMappingRegistry getRegistry() {
        javax.xml.rpc.encoding.TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // Every registration below goes into this single mapping.
        javax.xml.rpc.encoding.TypeMapping mapping = registry.getTypeMapping("");
        Serializer ser;
        // Reason is a simple type, so its value travels as element text converted by the shared
        // Reason_Encoder instance rather than as child elements.
        ser = new LiteralSimpleTypeSerializer(RetailerService_SerializerRegistry.reasonQName, "", Reason_Encoder.getInstance());
        registerSerializer(mapping, Reason.class, RetailerService_SerializerRegistry.reasonQName, ser);
        ser = new PartsOrderResponseItem_LiteralSerializer(RetailerService_SerializerRegistry.partsOrderResponseItemQName, "",false);
        registerSerializer(mapping, PartsOrderResponseItem.class, RetailerService_SerializerRegistry.partsOrderResponseItemQName, ser);
        // The configuration types come from another package but are registered in the same
        // mapping, so retailer messages can refer to them.
        ser = new LiteralSimpleTypeSerializer(RetailerService_SerializerRegistry.configurationEndpointRoleQName, "", ConfigurationEndpointRole_Encoder.getInstance());
        registerSerializer(mapping, com.sun.wsi.scm.configuration.ConfigurationEndpointRole.class, RetailerService_SerializerRegistry.configurationEndpointRoleQName, ser);
        ser = new CatalogItem_LiteralSerializer(RetailerService_SerializerRegistry.catalogItemQName, "", false);
        registerSerializer(mapping, CatalogItem.class, RetailerService_SerializerRegistry.catalogItemQName, ser);
        ser = new ConfigurationEndpointType_LiteralSerializer(RetailerService_SerializerRegistry.configurationEndpointTypeQName, "", false);
        registerSerializer(mapping, com.sun.wsi.scm.configuration.ConfigurationEndpointType.class, RetailerService_SerializerRegistry.configurationEndpointTypeQName, ser);
        ser = new PartsOrderItem_LiteralSerializer(RetailerService_SerializerRegistry.partsOrderItemQName, "", false);
        registerSerializer(mapping, PartsOrderItem.class, RetailerService_SerializerRegistry.partsOrderItemQName, ser);
        ser = new ConfigurationType_LiteralSerializer(RetailerService_SerializerRegistry.configurationTypeQName, "", false);
        registerSerializer(mapping, com.sun.wsi.scm.configuration.ConfigurationType.class, RetailerService_SerializerRegistry.configurationTypeQName, ser);
        // This class and QName pair is the one the submitOrder response serializer looks up in
        // initialize; changing either side breaks that lookup.
        ser = new PartsOrderResponseType_LiteralSerializer(RetailerService_SerializerRegistry.partsOrderResponseTypeQName, "", false);
        registerSerializer(mapping, PartsOrderResponseType.class, RetailerService_SerializerRegistry.partsOrderResponseTypeQName, ser);
        ser = new CustomerDetailsType_LiteralSerializer(RetailerService_SerializerRegistry.customerDetailsTypeQName, "", false);
        registerSerializer(mapping, CustomerDetailsType.class, RetailerService_SerializerRegistry.customerDetailsTypeQName, ser);
        // Request and response wrappers are keyed by their operation element names, not by schema
        // type names.
        ser = new RetailerPortType_getCatalog_RequestStruct_LiteralSerializer(RetailerService_SerializerRegistry.getCatalogQName, "", false);
        registerSerializer(mapping, RetailerPortType_getCatalog_RequestStruct.class, RetailerService_SerializerRegistry.getCatalogQName, ser);
        ser = new ConfigurationFaultType_LiteralSerializer(RetailerService_SerializerRegistry.configurationFaultTypeQName, "", false);
        registerSerializer(mapping, com.sun.wsi.scm.configuration.ConfigurationFaultType.class, RetailerService_SerializerRegistry.configurationFaultTypeQName, ser);
        ser = new PartsOrderType_LiteralSerializer(RetailerService_SerializerRegistry.partsOrderTypeQName, "", false);
        registerSerializer(mapping, PartsOrderType.class, RetailerService_SerializerRegistry.partsOrderTypeQName, ser);
        ser = new RetailerPortType_submitOrder_RequestStruct_LiteralSerializer(RetailerService_SerializerRegistry.submitOrderQName, "", false);
        registerSerializer(mapping, RetailerPortType_submitOrder_RequestStruct.class, RetailerService_SerializerRegistry.submitOrderQName, ser);
        ser = new InvalidProductCodeType_LiteralSerializer(RetailerService_SerializerRegistry.invalidProductCodeTypeQName, "", false);
        registerSerializer(mapping, InvalidProductCodeType.class, RetailerService_SerializerRegistry.invalidProductCodeTypeQName, ser);
        ser = new RetailerPortType_getCatalog_ResponseStruct_LiteralSerializer(RetailerService_SerializerRegistry.getCatalogResponseQName, "", false);
        registerSerializer(mapping, RetailerPortType_getCatalog_ResponseStruct.class, RetailerService_SerializerRegistry.getCatalogResponseQName, ser);
        // The submitOrder response wrapper is registered under its operation element name, not
        // under the name of the type its "return" element carries.
        ser = new RetailerPortType_submitOrder_ResponseStruct_LiteralSerializer(RetailerService_SerializerRegistry.submitOrderResponseQName, "", false);
        registerSerializer(mapping, RetailerPortType_submitOrder_ResponseStruct.class, RetailerService_SerializerRegistry.submitOrderResponseQName, ser);
        ser = new CatalogType_LiteralSerializer(RetailerService_SerializerRegistry.catalogTypeQName, "", false);
        registerSerializer(mapping, CatalogType.class, RetailerService_SerializerRegistry.catalogTypeQName, ser);
        return registry;
    }
    /**
     * The same object serves as serializer and deserializer, so it must implement Deserializer or
     * the cast throws ClassCastException.
     */
    private static void registerSerializer(TypeMapping mapping, Class type, QName name, Serializer ser) {
        // A singleton factory hands out the one instance given here rather than creating a new one
        // for each request.
        SerializerFactory serializerFactory = new SingletonSerializerFactory(ser);
        DeserializerFactory deserializerFactory = new SingletonDeserializerFactory((Deserializer) ser);
        // Registers the class and QName pair for both directions at once, so lookups by Java class
        // when writing and by schema name when reading resolve to the same object.
        mapping.register(type, name, serializerFactory, deserializerFactory);
    }
}
