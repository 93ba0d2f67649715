/*
 * Completes a getMBeanInfo response struct when its result string was still pending during
 * parsing. The serializer supplies the struct through setInstance, and setMember later assigns the
 * value to it by index.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class ManagementWSIF_getMBeanInfo_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    public ManagementWSIF_getMBeanInfo_ResponseStruct_SOAPBuilder() {
    }
    
    // sets for 0 in order(RESULT)
    public void setResult(String result) {
        this.result = result;
    }
    
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            // Index 0 is the only member, and every other index is rejected with
            // IllegalArgumentException.
            case myRESULT_INDEX: return 6;
            default: throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    public void setMember(int index, Object object) {
        try {
            switch (index) {
            // The value is cast to String, so a value of another type throws ClassCastException. A
            // missing setInstance call leaves _instance null.
            case myRESULT_INDEX: _instance.setResult((String)object); break;
            default: throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // Unchecked exceptions are rethrown as they are, while checked ones are wrapped in
            // DeserializationException.
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {
    }
    
    public void setInstance(Object obj) {
        _instance = (ManagementWSIF_getMBeanInfo_ResponseStruct)obj;
    }
    
    public Object getInstance() {
        return _instance;
    }
    
    private ManagementWSIF_getMBeanInfo_ResponseStruct _instance;
    
    private String result;
    
    /**
     * Must match the serializer's myRESULT_INDEX, because that is the index registered for the
     * pending value.
     */
    private static final int myRESULT_INDEX = 0;
}
