/*
 * Client-side service object for the one retailer port. The constructor gives BasicService the
 * service name, a one-entry port name list and a fresh type mapping registry built by
 * RetailerService_SerializerRegistry. Both getPort overloads return getRetailerPort's stub when
 * asked for the retailer port, and otherwise defer to BasicService. getRetailerPort builds a new
 * stub on every call, with a handler chain taken from the handler registry for this port, and
 * initializes it against the superclass's internalTypeRegistry.
 */
package com.sun.wsi.scm.retailer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import javax.xml.rpc.JAXRPCException;

public class RetailerService_Impl extends BasicService implements RetailerService {
    private static final javax.xml.namespace.QName serviceName = new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "RetailerService");
    private static final javax.xml.namespace.QName ns1_RetailerPort_QNAME = new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "RetailerPort");
    private static final Class retailerPortType_PortClass = RetailerPortType.class;

    public RetailerService_Impl() {
            super(RetailerService_Impl.serviceName, new javax.xml.namespace.QName[] {RetailerService_Impl.ns1_RetailerPort_QNAME}, new RetailerService_SerializerRegistry().getRegistry());
    }
    
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceDefInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Both the port name and the interface must match; a matching name paired with any
            // other interface falls through to the superclass.
            if (portName.equals(ns1_RetailerPort_QNAME) && serviceDefInterface.equals(retailerPortType_PortClass))
                return getRetailerPort();
        } catch (Exception e) {
            // Any failure from building the stub is reported as a ServiceException, which is the
            // only checked exception getPort declares.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceDefInterface);
    }
    
    
    public java.rmi.Remote getPort(Class serviceDefInterface) throws javax.xml.rpc.ServiceException {
        try {
            if(serviceDefInterface.equals(retailerPortType_PortClass))
                return getRetailerPort();
        } catch (Exception e) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceDefInterface);
    }
    
    public RetailerPortType getRetailerPort() {
        // The handler chain is given an empty role list.
        String[] roles = new String[0];
        HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_RetailerPort_QNAME));
        handlerChain.setRoles(roles);
        // A new stub and handler chain per call, so stubs returned to different callers share no
        // handler state.
        com.sun.wsi.scm.retailer.RetailerPortType_Stub stub = new com.sun.wsi.scm.retailer.RetailerPortType_Stub(handlerChain);
        try {
            stub._initialize(super.internalTypeRegistry);
        } catch(JAXRPCException e) {
            // let this go through
            throw e;
        } catch(Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
        return stub;
    }
}
