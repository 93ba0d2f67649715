/*
 * Sets deferred members on a request object that holds a string and a set, once their values are
 * resolved during deserialization. The caller first hands over the target with setInstance.
 * setMember then routes each value by index, 0 for the string and 1 for the set, to the matching
 * setter.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.Set;

public class ManagementWSIF_getAttributes_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private ManagementWSIF_getAttributes_RequestStruct _instance;
    private String string_1;
    private Set set_2;
    private static final int string1Index = 0;
    private static final int set2Index = 1;
    
    
    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }
    
    public void setSet_2(Set set_2) {
        this.set_2 = set_2;
    }
    
    
    /**
     * Both known members give the same answer; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case string1Index:
                return 6;
            case set2Index:
                return 6;
            default:
                
                throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    /**
     * setInstance must be called first. A value of the wrong type fails its cast with
     * ClassCastException, a runtime exception that is rethrown unchanged, while checked exceptions
     * are wrapped in a DeserializationException.
     */
    public void setMember(int memberIndex, Object value) {
        try {
            switch (memberIndex) {
                case string1Index:
                    _instance.setString_1((java.lang.String) value);
                    break;
                case set2Index:
                    _instance.setSet_2((java.util.Set) value);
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
        _instance = (ManagementWSIF_getAttributes_RequestStruct)obj;
    }
    
    public Object getInstance() {
        return _instance;
    }
}
