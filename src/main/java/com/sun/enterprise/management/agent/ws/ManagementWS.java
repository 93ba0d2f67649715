/*
 * A JAX-RPC service whose only method hands out the ManagementWSIF port.
 */
package com.sun.enterprise.management.agent.ws;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ManagementWS extends Service {
    public  ManagementWSIF getManagementWSIFPort() throws ServiceException;
}
