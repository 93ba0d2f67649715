/*
 * Rebuilds a JMX MBeanInfo from XML during a SAX parse. Section elements (attributes, operations,
 * class-name, a description right after class-name, constructors, notifications) reset the
 * counters. Every other element stores its name in fieldNames and its text in fieldValues at the
 * same index, in document order. When a section closes, its build method reads those fields by
 * position and adds an info object to its list, using the counts of signature and notif-types
 * elements closed inside it. endDocument joins the lists, class name and description into the
 * MBeanInfo, and descriptor contents are left out.
 */
package com.sun.enterprise.management.agent.ws;

import java.util.ArrayList;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MBeanInfoSaxHandler extends DefaultHandler {

    /**
     * Each list is created on the first build of its kind; a list still null at the end becomes an
     * empty array.
     */
    private ArrayList attributeInfoList;
    private ArrayList operationInfoList;
    private ArrayList constructorInfoList;
    private ArrayList notificationInfoList;

    private String className;

    private String description;
    private MBeanInfo mBeanInfo;

    /**
     * Section codes. currentElementParsed holds the section opened last and is read only to tell
     * the MBean's own description from a description field inside a section.
     */
    private static final int ATTRIBUTE_ELEMENT = 1;
    private static final int OPERATION_ELEMENT = 2;
    private static final int CLASSNAME_ELEMENT = 3;
    private static final int DESCRIPTION_ELEMENT = 4;
    private static final int CONSTRUCTOR_ELEMENT = 5;
    private static final int NOTIFICATION_ELEMENT = 6;

    int currentElementParsed = 0; 

    /**
     * These arrays start at 100 slots and are enlarged through grow. attributeNames and
     * attributeValues hold the XML attributes of the current attributes or operations element.
     * fieldNames and fieldValues hold the element names and texts of the current section, index
     * for index.
     */
    private String[] attributeNames = new String[100]; 
    private String[] attributeValues = new String[100];
    private String[] fieldNames = new String[100]; 
    private String[] fieldValues = new String[100];

    /**
     * These count the signature and notif-types elements closed in the current section, the XML
     * attributes kept, and the field slots filled.
     */
    private int signatureCount;
    private int notificationTypesCount;
    private int attrCount;
    private int fieldCount;
    /**
     * textRead means the open element's text has begun, so later chunks are joined. elementOpen
     * means an element started and has not yet ended. inDescriptor marks being inside a
     * descriptor. openLeaf names the field element opened last outside a descriptor, so an empty
     * one can be spotted at its end.
     */
    private boolean textRead;
    private boolean elementOpen;
    private boolean inDescriptor;
    private String openLeaf;

    private static final String ATTRIBUTES="attributes";
    private static final String OPERATIONS="operations";
    private static final String CLASSNAME="class-name";
    private static final String CONSTRUCTORS="constructors";
    private static final String DESCRIPTION="description";
    private static final String SIGNATURE="signature";
    private static final String NOTIFICATIONS="notifications";
    private static final String NOTIFICATION_TYPES="notif-types";
    private static final String DESCRIPTOR="descriptor";

    public MBeanInfoSaxHandler() {
    }

    /**
     * Null until endDocument has built it, and still null if building failed.
     */
    public MBeanInfo getMBeanInfo() {
        return mBeanInfo;
    }

    //===========================================================
    // SAX ContentHandler methods
    //===========================================================
    public void startDocument() throws SAXException {
    }
    
    /**
     * The MBeanInfo is built only once the whole document has been read, from what the section
     * builders collected.
     */
    public void endDocument() throws SAXException {
        try {
			buildMBeanInfo();
        } catch (Exception e) {
			throw new SAXException("I/O error", e);
        }
    }


    public void startElement (String uri, String localName, String qName, Attributes attrs)throws SAXException{
    	String eName = localName;
        String attributeName = null;

        if ("".equals(eName))
			eName = qName;
        // Text followed by a child element lay between elements: its slot is given back.
        if (textRead)
            fieldCount--;
        textRead = false;
        elementOpen = true;
        openLeaf = null;
        // Opening a section clears the field, XML attribute and signature counts, so each build
        // method reads its fields from index 0.
        if (eName.equals(ATTRIBUTES)){
            fieldCount = 0;
            attrCount = 0;
            signatureCount = 0;
            currentElementParsed = ATTRIBUTE_ELEMENT;
        }else if (eName.equals(OPERATIONS)){
            fieldCount = 0;
            attrCount = 0;
            signatureCount = 0;
            currentElementParsed = OPERATION_ELEMENT;
	    }else if (eName.equals (CLASSNAME)){
            fieldCount = 0;
            attrCount = 0;
            signatureCount = 0;
            currentElementParsed = CLASSNAME_ELEMENT;
        }else if(eName.equals(DESCRIPTION) && (currentElementParsed == CLASSNAME_ELEMENT)){
            fieldCount = 0;
            attrCount = 0;
            signatureCount = 0;
            currentElementParsed = DESCRIPTION_ELEMENT;
        }else if (eName.equals(CONSTRUCTORS)){
            fieldCount = 0;
            attrCount = 0;
            signatureCount = 0;
            currentElementParsed = CONSTRUCTOR_ELEMENT;
        }else if (eName.equals(NOTIFICATIONS)){
            fieldCount = 0;
            attrCount = 0;
            signatureCount = 0;
            notificationTypesCount = 0;
            currentElementParsed = NOTIFICATION_ELEMENT;
        }else if (eName.equals(DESCRIPTOR)){
            // A descriptor's fields are not part of the MBeanInfo that is rebuilt.
            inDescriptor = true;
        }else{
            // The element name goes into the slot its text will fill next, so names and values
            // stay aligned.
            fieldNames = grow(fieldNames, fieldCount + 1);
            fieldNames[fieldCount] = eName;
            // Inside a descriptor the name is written, but no text follows and fieldCount stays
            // put, so the next name overwrites it.
            if (!inDescriptor)
                openLeaf = eName;
        }
        
        // The attributes of a section element (readable, writable, is; or impact) are kept for
        // its builder.
        if(attrs != null && (eName.equals(ATTRIBUTES) || eName.equals(OPERATIONS))){
            // The arrays grow to hold all of the element's XML attributes, which attribute() later
            // looks up by name.
            attrCount = attrs.getLength();
            attributeNames = grow(attributeNames, attrCount);
            attributeValues = grow(attributeValues, attrCount);
            for(int i=0; i < attrs.getLength(); i++)  {
                // The local name is used, or the qualified name when the parser is not
                // namespace-aware.
                attributeName = attrs.getLocalName(i); // Attr name
                if ("".equals (attributeName))
					attributeName = attrs.getQName(i);
                
                attributeNames[i] = attributeName;
                
                attributeValues[i] = attrs.getValue(i);
            }
        }
        
    }
	
	public void endElement (String uri, String localName, String qName)throws SAXException{

        // An empty element still fills its slot, with "".
        if (qName.equals(openLeaf) && !textRead) {
            fieldValues = grow(fieldValues, fieldCount + 1);
            fieldValues[fieldCount++] = "";
        }
        // Resetting these marks whitespace after a closing tag as lying between elements, so
        // characters skips it.
        openLeaf = null;
        textRead = false;
        elementOpen = false;
        // Each closing section element turns the fields gathered since it opened into one info
        // object.
        if(qName.equals(ATTRIBUTES)){
            buildAttributeInfo();
        }else if (qName.equals(OPERATIONS)){
            buildOperationInfo();
        }else if(qName.equals (CLASSNAME)){
            buildClassName();
        }else if(qName.equals(DESCRIPTION) && (currentElementParsed == DESCRIPTION_ELEMENT)){
            buildDescription();
        }else if(qName.equals(CONSTRUCTORS)){
            buildConstructorInfo();
        }else if (qName.equals(SIGNATURE)){
            // Closing signature or notif-types elements only count; their child fields stay in
            // fieldValues for the section's builder.
            signatureCount++;
        }else if (qName.equals(NOTIFICATION_TYPES)){
            notificationTypesCount++;
        }else if (qName.equals(DESCRIPTOR)){
            inDescriptor = false;
        }else if (qName.equals(NOTIFICATIONS)){
            buildNotificationInfo();
            notificationTypesCount = 0;
        }
    }
	
    /**
     * The text of an element adds one field value; the parts of a text that the parser delivers
     * in several calls are joined. Text after a closing tag lies between elements and is skipped.
     */
    public void characters (char buf [], int offset, int len)throws SAXException{
        
        String fieldValue = null;
		fieldValue = new String (buf, offset, len);
        if (inDescriptor || !elementOpen)
            return;
        if (textRead) {
            // fieldCount - 1 is the slot that this element's first chunk filled.
            fieldValues[fieldCount - 1] += fieldValue;
            return;
        }
        textRead = true;
        fieldValues = grow(fieldValues, fieldCount + 1);
        fieldValues[fieldCount++] = fieldValue;
    }

    /**
     * Returns the same array when it already has minLength slots. Otherwise it returns a copy at
     * least twice as long, so 100 slots asked for 101 become 200.
     */
    private static String[] grow(String[] array, int minLength){
        if (array.length >= minLength)
            return array;
        String[] larger = new String[Math.max(minLength, array.length * 2)];
        System.arraycopy(array, 0, larger, 0, array.length);
        return larger;
    }
	
    private void buildAttributeInfo(){
        // Boolean of a string is true only for "true" in any case, so a missing or other value
        // gives false.
        boolean isReadable = new Boolean(attribute("readable")).booleanValue();
        boolean isWritable = new Boolean(attribute("writable")).booleanValue();
        boolean isIs = new Boolean(attribute("is")).booleanValue();

        // Fields 0, 1 and 2 are the attribute's type, name and description.
        MBeanAttributeInfo attributeInfo = new MBeanAttributeInfo(fieldValues[1], fieldValues[0], fieldValues[2], isReadable, isWritable, isIs);
        
        if (attributeInfoList == null)
            attributeInfoList = new ArrayList();
        
        attributeInfoList.add(attributeInfo);
    }
	
    private void buildOperationInfo(){
        int impact = MBeanOperationInfo.INFO;
        
        try  {
            // A missing impact passes null to Integer, which throws NumberFormatException, so the
            // impact stays INFO; a non-numeric impact does the same.
            impact = (new Integer(attribute("impact"))).intValue();
        } catch (NumberFormatException nfe)  {
		}

        // There is one parameter for each signature element closed in this section.
        MBeanParameterInfo[] parametersInfo = new MBeanParameterInfo[signatureCount];
        
        int index = 0;
        // Each parameter uses a type and a name, plus a description when the next field name is
        // "description". Two parameters, the first with a description, use indices 0 to 4, so
        // index ends at 5.
        for (int i=0; i< signatureCount; i++) { 
            String pType = fieldValues[index++];
            String pName = fieldValues[index++];
            String pDescription = null;
            // fieldNames slots that were never written are null, and this test skips them.
            if((fieldNames[index] != null) && (fieldNames[index].equals(DESCRIPTION))) 
                pDescription = fieldValues[index++];        
            parametersInfo[i] = new MBeanParameterInfo(pName,pType,pDescription);
        }

		// After the parameters come the return type at index, the operation name at index+1 and
		// the description at index+2.
		MBeanOperationInfo operationInfo =   new MBeanOperationInfo(fieldValues[index + 1],fieldValues[index + 2],parametersInfo,fieldValues[index],impact);
        
        if (operationInfoList == null) 
            operationInfoList = new ArrayList();
        operationInfoList.add(operationInfo);
    }


    /**
     * Parameters are read as in buildOperationInfo. After them come the constructor's name and
     * then its description, because the two index++ arguments run left to right. One parameter
     * without a description uses fields 0 and 1, so the name is at 2 and the description at 3.
     */
    private void buildConstructorInfo(){
        
        MBeanParameterInfo[] parametersInfo = new MBeanParameterInfo[signatureCount];
        
        int index = 0;
        for (int i=0;i< signatureCount; i++) { 
            String pType = fieldValues[index++];
            String pName = fieldValues[index++];
            String pDescription = null;
            if((fieldNames[index] != null) && (fieldNames[index].equals(DESCRIPTION))) 
                pDescription = fieldValues[index++];        
            parametersInfo[i] = new MBeanParameterInfo(pName,pType,pDescription);
        }
        
		MBeanConstructorInfo constructorInfo =   new MBeanConstructorInfo(fieldValues[index++], fieldValues[index++], parametersInfo);
        if (constructorInfoList == null) 
            constructorInfoList = new ArrayList();
        constructorInfoList.add(constructorInfo);
    }
	
    /**
     * The first notificationTypesCount fields are the types, followed by the name and the
     * description. With two types the name and description are fields 2 and 3; with none they are
     * 0 and 1.
     */
    private void buildNotificationInfo(){
        
		String[] notifTypes = new String[notificationTypesCount];
        int index =0;
        for (index=0; index < notificationTypesCount; index++) { 
            notifTypes[index] = fieldValues[index];
        }
        
		MBeanNotificationInfo notificationInfo =   new MBeanNotificationInfo(notifTypes, fieldValues[index],fieldValues[index +1]);
        if (notificationInfoList == null) 
            notificationInfoList = new ArrayList();
        notificationInfoList.add(notificationInfo);
    }

    /**
     * The value of the named XML attribute of the section element, or null; namespace
     * declarations and xsi:type may come before it.
     */
    private String attribute(String name){
        // A linear search that returns the first match among the attrCount stored attributes.
        for (int i = 0; i < attrCount; i++)
            if (name.equals(attributeNames[i]))
                return attributeValues[i];
        return null;
    }

    private void buildClassName(){
        // The class-name section's first text is the class name.
        className = fieldValues[0];
    }
	
    private void buildDescription(){
        // Likewise, the description section's first text is the description.
        description = fieldValues[0];
    }

    /**
     * Each list left null becomes an empty array, so a missing section gives an MBeanInfo without
     * those members. A failure is printed and leaves mBeanInfo null.
     */
    private void buildMBeanInfo(){
        try{

            MBeanNotificationInfo[] notificationInfos = null;
            if(notificationInfoList != null)
                notificationInfos = 
                    (MBeanNotificationInfo[])notificationInfoList.toArray(new MBeanNotificationInfo[0]);
            else
                notificationInfos = new MBeanNotificationInfo[0];
        
            MBeanAttributeInfo[] attributeInfos = null;
            if(attributeInfoList != null)
                attributeInfos = 
                    (MBeanAttributeInfo[])attributeInfoList.toArray(new MBeanAttributeInfo[0]);
            else
                attributeInfos = new MBeanAttributeInfo[0];
        
            MBeanConstructorInfo[] constructorInfos = null;
            if(constructorInfoList != null)
                constructorInfos = 
                    (MBeanConstructorInfo[])constructorInfoList.toArray(new MBeanConstructorInfo[0]);
            else
                constructorInfos = new MBeanConstructorInfo[0];
        
            MBeanOperationInfo[] operationInfos = null;
            if(operationInfoList != null)
                operationInfos = 
                    (MBeanOperationInfo[])operationInfoList.toArray(new MBeanOperationInfo[0]);
            else
                operationInfos = new MBeanOperationInfo[0];
        
            mBeanInfo = new MBeanInfo(className, description, attributeInfos, constructorInfos, operationInfos, notificationInfos);
        }catch(Exception ex){
            System.err.println(ex);            
            ex.printStackTrace();
        }
    }
}
