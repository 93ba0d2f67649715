/*
 * Turns string type tags and string values into JMX Attribute objects. A single value becomes one
 * converted Java object. Several values form a list only under the ArrayList tag, where they are
 * read as alternating type and value entries. An unrecognized simple type, or a date that fails to
 * parse, yields the string "dummy" as the attribute value, while a list holds null in that
 * position.
 */
package com.sun.enterprise.management.agent.ws;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.management.Attribute;

/**
 * Helper class for Attribute.
 *
 */
public class Utility {
     
    /**
     * Type tags are compared with exact, case-sensitive string equality.
     */
    private static final String STRING = "java:java.lang.String";
    private static final String INTEGER = "java:java.lang.Integer";
    private static final String BOOLEAN = "java:java.lang.Boolean";
    private static final String FLOAT = "java:java.lang.Float";
    private static final String LONG = "java:java.lang.Long";
    private static final String DOUBLE = "java:java.lang.Double";
    private static final String DATE = "date";
    private static final String ARRAYLIST = "java:java.util.ArrayList";
    
    /**
     * Exactly one value gives a simple attribute; zero or two or more values go to
     * createComplexAttribute. values must be non-null, since its length is read first.
     */
    public static synchronized Attribute createAttribute(String name, String type, String[] values) {
        if(values.length == 1) {
            return createSimpleAttribute(name, type, values[0]);
        } else {
            return createComplexAttribute(name, type, values);
        }
    }
    
    private static Attribute createSimpleAttribute(String name, String type, String value) {
        Object obj = createSimpleJavaObject(type, value);
        // A null from the converter, meaning an unknown type or a failed date parse, is replaced
        // by the placeholder string.
        if(obj == null) {
            obj = "dummy";
        } 
         return new Attribute(name, obj);
    }
    
    private static Object createSimpleJavaObject(String type, String value) {
        if(type.equals(STRING))
            return value;

        // Numeric constructors throw NumberFormatException for unparsable text, and it propagates
        // to the caller.
        if(type.equals(INTEGER))
            return new Integer(value);
            
        // new Boolean gives true only for "true" in any letter case; any other text gives false.
        if(type.equals(BOOLEAN))       
            return new Boolean(value);
            
        if(type.equals(FLOAT))
            return new Float(value);
            
        if(type.equals(LONG))
            return new Long(value);
            
        if(type.equals(DOUBLE))
            return new Double(value);
            
        // Expects year-month-day, a literal T, then hours, minutes and seconds, read in the
        // default time zone. A parse error is printed and the method returns null.
        if(type.equals(DATE)) {
            try {
                return (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")).parse(value);
            } catch (Exception e) { 
                System.err.println(e); 
            }
        }
        return null;
    }
    
    private static Attribute createComplexAttribute(String name, String type, String[] values) {
        if(type.equals(ARRAYLIST))
            return new Attribute(name, createArrayList(values));
            
        // Any non-list type with other than one value gets the placeholder value.
        return new Attribute(name, "dummy");    
    }
    
    // values holds (type, value) pairs
    private static ArrayList createArrayList(String[] values) {
        ArrayList list = new ArrayList();
        // Reads pairs: {"java:java.lang.Integer","5","java:java.lang.String","x"} gives [5, "x"].
        // With an odd count, the last entry has no partner and is skipped.
        for(int i=0; i+1<values.length; i=i+2) {
            list.add(createSimpleJavaObject(values[i], values[i+1]));
        }
        return list;
    }
}
