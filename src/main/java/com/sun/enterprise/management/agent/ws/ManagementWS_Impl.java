/*
 * Creates client stubs for the ManagementWS service. The constructor hands BasicService the
 * service name, its single port name and the type registry built by
 * ManagementWS_SerializerRegistry. Both getPort variants return a new ManagementWSIF stub when the
 * request matches that port, and otherwise defer to BasicService. getManagementWSIFPort builds the
 * stub with this port's handler chain and initializes it with the service's internal type
 * registry.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

/**
 * Factory class for ManagementWS stubs.
 * WSDL Target Namespace: urn:Foo
 *
 */
public class ManagementWS_Impl
    extends BasicService
    implements ManagementWS {
    
    public ManagementWS_Impl() {
        super(
            serviceName,
            new QName[] { managementWSIFPortQName },
            (new ManagementWS_SerializerRegistry()).getRegistry());
    }
    
    public java.rmi.Remote getPort(
        QName portName,
        Class serviceEndpointInterface)
        throws javax.xml.rpc.ServiceException {
        try {
            // Both the port QName and the interface must match; a match on only one falls through
            // to BasicService.
            if ((portName.equals(managementWSIFPortQName))
                && (serviceEndpointInterface.equals(managementWSIF_PortClass))) {
                return getManagementWSIFPort();
            }
        } catch (Exception e) {
            // A failure while building the stub is reported as a ServiceException, as getPort
            // declares.
            throw new ServiceExceptionImpl(
                new LocalizableExceptionAdapter(e));
        }
        // Requests that do not match are resolved by BasicService.
        return super.getPort(portName, serviceEndpointInterface);
    }
    
    public java.rmi.Remote getPort(Class serviceEndpointInterface)
        throws javax.xml.rpc.ServiceException {
        try {
            // Matches on the interface alone, with no port name to compare.
            if (serviceEndpointInterface.equals(managementWSIF_PortClass)) {
                return getManagementWSIFPort();
            }
        } catch (Exception e) {
            throw new ServiceExceptionImpl(
                new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceEndpointInterface);
    }
    
    /**
     * Builds a new stub on every call; nothing is cached, so each caller gets its own handler
     * chain and stub.
     */
    public ManagementWSIF getManagementWSIFPort() {
        // The handler chain is given an empty role list.
        String[] roles = {};
        HandlerChainImpl handlerChain =
            new HandlerChainImpl(
                getHandlerRegistry().getHandlerChain(
                    managementWSIFPortQName));
        handlerChain.setRoles(roles);
        ManagementWSIF_Stub stub =
            new ManagementWSIF_Stub(
                handlerChain);
        try {
            // The stub needs the service's internal type registry before it can serialize calls,
            // so it is initialized before being returned.
            stub._initialize(super.internalTypeRegistry);
        } catch (javax.xml.rpc.JAXRPCException e) {
            // JAXRPCException is rethrown as is; any other exception is wrapped in one, keeping
            // its message and cause.
            throw e;
        } catch (Exception e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
        return stub;
    }
    
    private static final QName serviceName =
        new QName("urn:Foo", "ManagementWS");
    private static final QName managementWSIFPortQName =
        new QName("urn:Foo", "ManagementWSIFPort");
    
    private static final Class managementWSIF_PortClass =
        ManagementWSIF.class;
}
