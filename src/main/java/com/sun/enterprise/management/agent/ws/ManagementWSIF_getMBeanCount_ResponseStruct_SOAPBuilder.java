/*
 * Completes a getMBeanCount response once its deferred result becomes available. setInstance names
 * the target object, setMember with index 0 stores the value through setResult, and getInstance
 * returns that same object.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Completes a getMBeanCount response whose result was still pending during deserialization.
 */
public class ManagementWSIF_getMBeanCount_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * Must be set through setInstance before setMember runs, because setMember writes through this
     * field.
     */
    private ManagementWSIF_getMBeanCount_ResponseStruct _instance;
    private Integer result;
    private static final int resultIndex = 0;
    
    
    public void setResult(Integer result) {
        this.result = result;
    }
    
    
    /**
     * Only index 0 is known; any other index raises IllegalArgumentException.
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
    
    public void setMember(int memberIndex, Object value) {
        try {
            switch (memberIndex) {
                case resultIndex:
                    _instance.setResult((java.lang.Integer) value);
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
    
    public void setInstance(Object obj) {
        _instance = (ManagementWSIF_getMBeanCount_ResponseStruct)obj;
    }
    
    public Object getInstance() {
        return _instance;
    }
}
