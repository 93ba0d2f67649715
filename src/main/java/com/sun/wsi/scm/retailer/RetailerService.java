/*
 * Client-side service contract that exposes the single retailer port.
 */
package com.sun.wsi.scm.retailer;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface RetailerService extends Service {
    public RetailerPortType getRetailerPort() throws ServiceException;
}
