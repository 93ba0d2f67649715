/*
 * Completes an invoke request struct when some of its four members were still pending while it was
 * read. The struct must first be given through setInstance. Each later setMember call then takes
 * an index from 0 to 3 and routes the value to the matching setter: 0 and 1 are Strings, and 2 and
 * 3 are Sets.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class ManagementWSIF_invoke_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    public ManagementWSIF_invoke_RequestStruct_SOAPBuilder() {
    }
    
    // sets for 0 in order(STRING_1)
    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }
    
    // sets for 1 in order(STRING_2)
    public void setString_2(String string_2) {
        this.string_2 = string_2;
    }
    
    // sets for 2 in order(SET_3)
    public void setSet_3(java.util.Set set_3) {
        this.set_3 = set_3;
    }
    
    // sets for 3 in order(SET_4)
    public void setSet_4(java.util.Set set_4) {
        this.set_4 = set_4;
    }
    
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            // All four members report the same gate type 6, and indexes outside 0 to 3 throw
            // IllegalArgumentException.
            case mySTRING_1_INDEX: return 6;
            case mySTRING_2_INDEX: return 6;
            case mySET_3_INDEX: return 6;
            case mySET_4_INDEX: return 6;
            default: throw new IllegalArgumentException();
        }
    }
    
    public void construct() {
    }
    
    public void setMember(int index, Object object) {
        try {
            switch (index) {
            // Each case casts to the member's type. For example, index 2 with a String value
            // throws ClassCastException instead of being stored.
            case mySTRING_1_INDEX: _instance.setString_1((String)object); break;
            case mySTRING_2_INDEX: _instance.setString_2((String)object); break;
            case mySET_3_INDEX: _instance.setSet_3((java.util.Set)object); break;
            case mySET_4_INDEX: _instance.setSet_4((java.util.Set)object); break;
            default: throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            // Unchecked exceptions, such as a bad cast or an unknown index, are rethrown as they
            // are. Only checked exceptions are wrapped as DeserializationException.
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }
    
    public void initialize() {
    }
    
    public void setInstance(Object obj) {
        // Must be called before setMember, since setMember writes through _instance.
        _instance = (ManagementWSIF_invoke_RequestStruct)obj;
    }
    
    public Object getInstance() {
        return _instance;
    }
    
    private ManagementWSIF_invoke_RequestStruct _instance;
    
    private String string_1;
    
    private String string_2;
    
    private java.util.Set set_3;
    
    private java.util.Set set_4;
    
    /**
     * These four indexes fix the member order 0 to 3 that setMember and memberGateType switch on.
     * Any code that registers members for this builder must use the same numbers.
     */
    private static final int mySTRING_1_INDEX = 0;
    
    private static final int mySTRING_2_INDEX = 1;
    
    private static final int mySET_3_INDEX = 2;
    
    private static final int mySET_4_INDEX = 3;
}
