/*
 * Holder used during deserialization of the setAttributes response when its result value arrives
 * deferred. The serializer supplies the half-built instance through setInstance, and setMember
 * later copies the resolved string into it by slot index. construct and initialize do nothing.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Builder for setAttributes_ResponseStruct type.
 * WSDL Target Namespace: urn:Foo
 *
 */
public class ManagementWSIF_setAttributes_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    
    public ManagementWSIF_setAttributes_ResponseStruct_SOAPBuilder() {
    }
    
    /**
     * Stores the value only in this builder's own field; setMember is what writes to the instance.
     */
    public void setResult(String value) {
        this.result = value;
    }
    
    /**
     * Slot 0 is the only valid index here; any other index throws IllegalArgumentException.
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
     * Requires setInstance to have been called first, because the value is written straight into
     * _instance.
     */
    public void setMember(int memberIndex, Object value) {
        try {
            switch (memberIndex) {
            case resultIndex:
                _instance.setResult((String) value);
                break;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // Runtime exceptions, including the IllegalArgumentException for an unknown slot, pass
            // through unchanged; only checked exceptions are wrapped in DeserializationException.
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {
    }
    
    public void setInstance(Object obj) {
        _instance = (ManagementWSIF_setAttributes_ResponseStruct) obj;
    }
    
    public Object getInstance() {
        return _instance;
    }
    
    // DATA
    private ManagementWSIF_setAttributes_ResponseStruct _instance;
    private String result;
    /**
     * Must match the resultIndex the serializer passes to registerWithMemberState.
     */
    private static final int resultIndex = 0;
    
}
