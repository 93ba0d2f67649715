/*
 * Fills in a getMBeanInfo request struct whose String_1 value arrived as a pending reference. The
 * serializer creates the struct, and setInstance must supply it before setMember runs. setMember
 * then writes the late value straight into that struct.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class ManagementWSIF_getMBeanInfo_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    public ManagementWSIF_getMBeanInfo_RequestStruct_SOAPBuilder() {
    }
    
    // sets for 0 in order(STRING_1)
    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }
    
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            // The only valid index is 0, and any other index throws IllegalArgumentException.
            case mySTRING_1_INDEX: return 6;
            default: throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    public void setMember(int index, Object object) {
        try {
            switch (index) {
            // A value that is not a String throws ClassCastException from the cast. If setInstance
            // was never called, _instance is null and this line throws NullPointerException.
            case mySTRING_1_INDEX: _instance.setString_1((String)object); break;
            default: throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged, and only checked exceptions are wrapped
            // as a DeserializationException.
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {
    }
    
    public void setInstance(Object obj) {
        _instance = (ManagementWSIF_getMBeanInfo_RequestStruct)obj;
    }
    
    public Object getInstance() {
        return _instance;
    }
    
    private ManagementWSIF_getMBeanInfo_RequestStruct _instance;
    
    private String string_1;
    
    /**
     * Must equal the serializer's mySTRING_1_INDEX, since that value is the one passed to
     * registerWithMemberState.
     */
    private static final int mySTRING_1_INDEX = 0;
}
