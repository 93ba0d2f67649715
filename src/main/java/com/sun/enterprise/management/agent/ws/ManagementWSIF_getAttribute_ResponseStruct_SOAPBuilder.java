/*
 * Sets the result member of a reply object once its value, deferred during deserialization,
 * becomes available. The deserializer supplies the target object through setInstance, and
 * setMember then writes the value onto it.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class ManagementWSIF_getAttribute_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private ManagementWSIF_getAttribute_ResponseStruct _instance;
    private Object result;
    private static final int resultIndex = 0;
    
    
    public void setResult(Object result) {
        this.result = result;
    }
    
    
    
    /**
     * Only member index 0 is known; every other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case resultIndex:
                return 6;
            default:
                
                throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    /**
     * setInstance must be called first, or _instance is null. Runtime exceptions pass through
     * unchanged, and checked ones from the setter are wrapped in a DeserializationException.
     */
    public void setMember(int memberIndex, Object value) {
        try {
            switch (memberIndex) {
                case resultIndex:
                    _instance.setResult(value);
                    break;
                default:
                    
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {
    }
    
    /**
     * Throws ClassCastException for an object of any other type.
     */
    public void setInstance(Object obj) {
        _instance = (ManagementWSIF_getAttribute_ResponseStruct)obj;
    }
    
    public Object getInstance() {
        return _instance;
    }
}
