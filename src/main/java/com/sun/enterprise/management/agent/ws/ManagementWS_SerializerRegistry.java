/*
 * Builds a JAX-RPC type mapping registry for a SOAP management interface whose eleven operations
 * each have a request struct and a response struct. getRegistry starts from the library's standard
 * registry, then handles 22 structs in turn. For each one it creates a serializer bound to an
 * element QName in the urn:Foo namespace, wraps that serializer in a ReferenceableSerializerImpl
 * for SOAP 1.1, and passes it to registerSerializer. registerSerializer places that single object
 * in the SOAP 1.1 encoding mapping as both the serializer and the deserializer for the struct
 * class and its element name. No fields are read or written, so getRegistry depends only on the
 * standard registry it starts from.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Has no fields, so any instance gives the same result from getRegistry, and instances can be
 * created freely.
 */
public class ManagementWS_SerializerRegistry implements SerializerConstants {
    /**
     * Builds its result in three steps: it takes the standard registry, looks up the per-encoding
     * mappings, then runs 22 independent blocks that each register one struct. Each class and each
     * element name appears exactly once across the blocks, so no registration overlaps another,
     * and the order of the blocks does not change the outcome.
     */
    public TypeMappingRegistry getRegistry()
    {
        // Starting from the standard registry keeps the library's built-in type mappings alongside
        // the struct mappings added below, so simple values inside the structs can still be
        // encoded.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping_1_2 = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // All 22 registrations go into this mapping, which is looked up by the SOAP 1.1 encoding
        // URI. Every struct serializer is built with the same URI string, which keeps the mapping
        // and each serializer's encoding style matched.
        TypeMapping mapping_1_1 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        TypeMapping mapping_1_0 = registry.getTypeMapping("");
        
        {
            // Element names follow one pattern: a request element is named after its operation,
            // and the response element adds the suffix Response. For example, operation
            // setAttributes gives the request element "setAttributes" and this response element
            // "setAttributesResponse".
            QName elemName = new QName("urn:Foo", "setAttributesResponse");
            // Every block passes the same two boolean arguments and the same encoding URI; only
            // the element name and the struct type differ.
            ManagementWSIF_setAttributes_ResponseStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_setAttributes_ResponseStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            // The wrapper, not ser1_1, is what gets registered, and its SOAP_11 tag matches the
            // version of the mapping it goes into.
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            // The class, the element QName and the serializer form one registration. The class
            // must be the struct that this serializer reads and writes.
            registerSerializer(mapping_1_1,
                ManagementWSIF_setAttributes_ResponseStruct.class, elemName,
                ser);
        }
        
        {
            // Response half of getMBeanInfo; its request struct is the last block in this method.
            QName elemName = new QName("urn:Foo", "getMBeanInfoResponse");
            ManagementWSIF_getMBeanInfo_ResponseStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_getMBeanInfo_ResponseStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_getMBeanInfo_ResponseStruct.class, elemName,
                ser);
        }
        
        {
            // Response half of invoke; the matching request block, under element "invoke", comes
            // near the end of the method.
            QName elemName = new QName("urn:Foo", "invokeResponse");
            ManagementWSIF_invoke_ResponseStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_invoke_ResponseStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_invoke_ResponseStruct.class, elemName,
                ser);
        }
        
        {
            // Request half of queryNames, with the response under "queryNamesResponse" further
            // down. Adding an operation means adding both a request block and a response block.
            QName elemName = new QName("urn:Foo", "queryNames");
            ManagementWSIF_queryNames_RequestStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_queryNames_RequestStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_queryNames_RequestStruct.class, elemName,
                ser);
        }
        
        {
            // Request half of getAttribute; its response is registered under
            // "getAttributeResponse" further down.
            QName elemName = new QName("urn:Foo", "getAttribute");
            ManagementWSIF_getAttribute_RequestStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_getAttribute_RequestStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_getAttribute_RequestStruct.class, elemName,
                ser);
        }
        
        {
            // Response half of getMBeanCount; the request block, under "getMBeanCount", comes
            // later.
            QName elemName = new QName("urn:Foo", "getMBeanCountResponse");
            ManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_getMBeanCount_ResponseStruct.class, elemName,
                ser);
        }
        
        {
            // Request half of getAttributes, with the plural name; it is distinct from the
            // single-attribute "getAttribute" block, and its response block comes further down.
            QName elemName = new QName("urn:Foo", "getAttributes");
            ManagementWSIF_getAttributes_RequestStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_getAttributes_RequestStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_getAttributes_RequestStruct.class, elemName,
                ser);
        }
        
        {
            // The two addNotificationListener registrations sit next to each other: the response
            // here, the request in the next block.
            QName elemName = new QName("urn:Foo", "addNotificationListenerResponse");
            ManagementWSIF_addNotificationListener_ResponseStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_addNotificationListener_ResponseStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_addNotificationListener_ResponseStruct.class, elemName,
                ser);
        }
        
        {
            // Request half of addNotificationListener, paired with the response registered just
            // above.
            QName elemName = new QName("urn:Foo", "addNotificationListener");
            ManagementWSIF_addNotificationListener_RequestStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_addNotificationListener_RequestStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_addNotificationListener_RequestStruct.class, elemName,
                ser);
        }
        
        {
            // Request half of getDefaultDomain; its response is registered under
            // "getDefaultDomainResponse" further down.
            QName elemName = new QName("urn:Foo", "getDefaultDomain");
            ManagementWSIF_getDefaultDomain_RequestStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_getDefaultDomain_RequestStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_getDefaultDomain_RequestStruct.class, elemName,
                ser);
        }
        
        {
            // Request half of setAttributes; its response is the first block in this method.
            QName elemName = new QName("urn:Foo", "setAttributes");
            ManagementWSIF_setAttributes_RequestStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_setAttributes_RequestStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_setAttributes_RequestStruct.class, elemName,
                ser);
        }
        
        {
            // Response half of queryNames, paired with the "queryNames" request registered
            // earlier.
            QName elemName = new QName("urn:Foo", "queryNamesResponse");
            ManagementWSIF_queryNames_ResponseStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_queryNames_ResponseStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_queryNames_ResponseStruct.class, elemName,
                ser);
        }
        
        {
            // Request half of setAttribute, in the singular; the response follows in the next
            // block.
            QName elemName = new QName("urn:Foo", "setAttribute");
            ManagementWSIF_setAttribute_RequestStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_setAttribute_RequestStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_setAttribute_RequestStruct.class, elemName,
                ser);
        }
        
        {
            // Response half of setAttribute, paired with the request block just above.
            QName elemName = new QName("urn:Foo", "setAttributeResponse");
            ManagementWSIF_setAttribute_ResponseStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_setAttribute_ResponseStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_setAttribute_ResponseStruct.class, elemName,
                ser);
        }
        
        {
            // Response half of getAttributes, paired with the "getAttributes" request registered
            // earlier.
            QName elemName = new QName("urn:Foo", "getAttributesResponse");
            ManagementWSIF_getAttributes_ResponseStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_getAttributes_ResponseStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_getAttributes_ResponseStruct.class, elemName,
                ser);
        }
        
        {
            // Request half of isRegistered; its response is registered under
            // "isRegisteredResponse" further down.
            QName elemName = new QName("urn:Foo", "isRegistered");
            ManagementWSIF_isRegistered_RequestStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_isRegistered_RequestStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_isRegistered_RequestStruct.class, elemName,
                ser);
        }
        
        {
            // Request half of getMBeanCount, paired with the "getMBeanCountResponse" block
            // registered earlier.
            QName elemName = new QName("urn:Foo", "getMBeanCount");
            ManagementWSIF_getMBeanCount_RequestStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_getMBeanCount_RequestStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_getMBeanCount_RequestStruct.class, elemName,
                ser);
        }
        
        {
            // Response half of getDefaultDomain, paired with the "getDefaultDomain" request
            // registered earlier.
            QName elemName = new QName("urn:Foo", "getDefaultDomainResponse");
            ManagementWSIF_getDefaultDomain_ResponseStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_getDefaultDomain_ResponseStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_getDefaultDomain_ResponseStruct.class, elemName,
                ser);
        }
        
        {
            // Response half of getAttribute, paired with the "getAttribute" request registered
            // earlier.
            QName elemName = new QName("urn:Foo", "getAttributeResponse");
            ManagementWSIF_getAttribute_ResponseStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_getAttribute_ResponseStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_getAttribute_ResponseStruct.class, elemName,
                ser);
        }
        
        {
            // Response half of isRegistered, paired with the "isRegistered" request just before
            // it.
            QName elemName = new QName("urn:Foo", "isRegisteredResponse");
            ManagementWSIF_isRegistered_ResponseStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_isRegistered_ResponseStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_isRegistered_ResponseStruct.class, elemName,
                ser);
        }
        
        {
            // Request half of invoke, paired with the "invokeResponse" block near the top.
            QName elemName = new QName("urn:Foo", "invoke");
            ManagementWSIF_invoke_RequestStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_invoke_RequestStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_invoke_RequestStruct.class, elemName,
                ser);
        }
        
        {
            // Request half of getMBeanInfo and the last registration; with it, all eleven
            // operations have both halves in the mapping.
            QName elemName = new QName("urn:Foo", "getMBeanInfo");
            ManagementWSIF_getMBeanInfo_RequestStruct_SOAPSerializer ser1_1 =
                new ManagementWSIF_getMBeanInfo_RequestStruct_SOAPSerializer(elemName,
                false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ReferenceableSerializerImpl ser =
                new ReferenceableSerializerImpl(false, ser1_1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_1_1,
                ManagementWSIF_getMBeanInfo_RequestStruct.class, elemName,
                ser);
        }
        
        // Each call builds a new registry with new serializer instances.
        return registry;
    }
    
    /**
     * Uses the same object for both directions. The caller must therefore pass an object that also
     * implements Deserializer; otherwise the cast below throws ClassCastException, and nothing is
     * registered for that type.
     */
    private static void registerSerializer(
        TypeMapping mapping, Class type, QName name,
        Serializer serializer)
    {
        // The singleton factories wrap the one given instance instead of creating new ones. One
        // serializer object therefore handles every message for this class and element name in
        // both directions, and any state it holds is shared across those uses.
        mapping.register(type, name,
            new SingletonSerializerFactory(serializer),
            new SingletonDeserializerFactory((Deserializer)serializer));
    }
}
