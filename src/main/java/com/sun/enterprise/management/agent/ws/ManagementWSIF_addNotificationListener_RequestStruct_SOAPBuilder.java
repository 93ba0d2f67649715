/*
 * Fills a ManagementWSIF_addNotificationListener_RequestStruct during SOAP deserialization.
 * setInstance supplies the struct. setMember then takes each decoded member with its index, 0 to
 * 3, casts it to String and calls the matching setString on the struct. memberGateType gives the
 * same gate value for all four members.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class ManagementWSIF_addNotificationListener_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
  // fields
  private ManagementWSIF_addNotificationListener_RequestStruct _instance;

  public ManagementWSIF_addNotificationListener_RequestStruct_SOAPBuilder() { }
  
  private String string_1;
  private String string_2;
  private String string_3;
  private String string_4;
  
  /**
   * Member indexes, in the order of the request's four string members.
   */
  private static final int mySTRING_1_INDEX = 0;
  private static final int mySTRING_2_INDEX = 1;
  private static final int mySTRING_3_INDEX = 2;
  private static final int mySTRING_4_INDEX = 3;
  
  public void setString_1(String value) {
    this.string_1 = value;
  }
  
  public void setString_2(String value) {
    this.string_2 = value;
  }
  
  public void setString_3(String value) {
    this.string_3 = value;
  }
  
  public void setString_4(String value) {
    this.string_4 = value;
  }
  
  public int memberGateType(int memberIndex) {
    switch (memberIndex) {
      case mySTRING_1_INDEX:
        return 6;
      case mySTRING_2_INDEX:
        return 6;
      case mySTRING_3_INDEX:
        return 6;
      case mySTRING_4_INDEX:
        return 6;
      default:
        // Any index outside 0 to 3 is rejected, both here and in setMember.
        throw new IllegalArgumentException();
    }
  }
  
  public void construct() { 
  }
  
  /**
   * setInstance must come first, or the struct call throws NullPointerException. Runtime
   * exceptions, such as a failed String cast, pass through unchanged; any checked exception is
   * wrapped in a DeserializationException.
   */
  public void setMember(int memberIndex, Object value) {
    try{
      switch (memberIndex) {
        case mySTRING_1_INDEX:
          _instance.setString_1((java.lang.String) value);
          return;
        case mySTRING_2_INDEX:
          _instance.setString_2((java.lang.String) value);
          return;
        case mySTRING_3_INDEX:
          _instance.setString_3((java.lang.String) value);
          return;
        case mySTRING_4_INDEX:
          _instance.setString_4((java.lang.String) value);
          return;
        default:
          throw new IllegalArgumentException();
      }
    }catch(RuntimeException ex){
      throw ex;
    }catch(Exception ex){
      throw new DeserializationException(new LocalizableExceptionAdapter(ex));
    }
  }
  
  public void initialize() {
  }
  
  public void setInstance(Object instance) {
    _instance = (ManagementWSIF_addNotificationListener_RequestStruct) instance;
  }
  
  public Object getInstance() {
    return _instance;
  }
}
