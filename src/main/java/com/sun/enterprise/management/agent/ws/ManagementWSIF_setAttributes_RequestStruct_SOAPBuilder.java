/*
 * Fills an existing request struct one member at a time. setInstance must come before any
 * setMember call, because setMember writes straight into that instance. Member index 0 maps to
 * string_1 and index 1 to string_2, and any other index throws IllegalArgumentException. construct
 * and initialize do nothing here.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Completes a setAttributes request when either member was still pending during deserialization.
 */
public class ManagementWSIF_setAttributes_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private ManagementWSIF_setAttributes_RequestStruct _instance;
    private String string_1;
    private String string_2;
    private static final int string1Index = 0;
    private static final int string2Index = 1;
    
    
    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }
    
    public void setString_2(String string_2) {
        this.string_2 = string_2;
    }
    
    
    /**
     * Returns the same gate type for both valid indexes and rejects any other index.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case string1Index:
                return 6;
            case string2Index:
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
                case string1Index:
                    _instance.setString_1((java.lang.String) value);
                    break;
                case string2Index:
                    _instance.setString_2((java.lang.String) value);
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
        _instance = (ManagementWSIF_setAttributes_RequestStruct)obj;
    }
    
    public Object getInstance() {
        return _instance;
    }
}
