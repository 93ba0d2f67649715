/*
 * Describes one cached service entry as four string properties (type, selection params, endpoint
 * and name), each with a getter and a setter.
 */
package com.sun.wsi.scm.configurator.cache;

public interface CService {
    public String getType();
    public void setType(java.lang.String value);
    public String getSelectionParams();
    public void setSelectionParams(java.lang.String value);
    public String getEndpoint();
    public void setEndpoint(java.lang.String value);
    public String getName();
    public void setName(java.lang.String value);
}
