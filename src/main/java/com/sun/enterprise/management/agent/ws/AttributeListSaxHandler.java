package com.sun.enterprise.management.agent.ws;

import javax.management.AttributeList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects name/value elements into an AttributeList. Each closing attribute element adds one
 * attribute, built from the last name and the (type, value) pairs gathered inside it.
 */
public class AttributeListSaxHandler extends DefaultHandler { 
 
	private AttributeList attributeList;
	 	 
	boolean valueBegin = false; 
	boolean nameBegin = false; 
	String [] parsedString; 
	int parsedStringCount;
	boolean textRead;
	boolean elementOpen;
	String type; 
	private String name;
 	private static final String ATTRIBUTE="attributes";
 
	public AttributeListSaxHandler() {  
		attributeList = new AttributeList(); 
		parsedString = new String[2]; 
		parsedStringCount =0; 
	} 	
	 
	public javax.management.AttributeList getAttributeList() { 
		return attributeList; 
	}
  
	//===========================================================
	// SAX ContentHandler methods
	//=========================================================== 
	public void startDocument() throws SAXException { 
	} 
 
	public void endDocument() throws SAXException { 
	} 
	 	
	public void startElement (String uri, String localName, String qName, Attributes attrs)throws SAXException { 
		String eName = localName; // element name 
		// Text followed by a child element lay between elements: its slot is given back.
		if (textRead)
			parsedStringCount--;
		textRead = false;
		elementOpen = true;
		 
		if ("".equals (eName)) 
			eName = qName; // Not namespace-aware 
		if (eName.equals("name")){ 
			// The count restarts at each name or value, so text collected earlier is not carried
			// into it.
			parsedStringCount =0;  			 
			nameBegin=true; 
		}else if (eName.equals("value")) { 			 
			valueBegin=true; 
			// Each value adds its xsi:type and then its text, so an attribute's values collect as
			// (type, value) pairs.
			ensureCapacity();
			parsedString[parsedStringCount++] = attrs.getValue("xsi:type"); 
		} 
		else if(valueBegin) {
			ensureCapacity();
			parsedString[parsedStringCount++]=attrs.getValue(0); 
		}
	} 
 
	public void endElement (String uri, String localName, String qName)throws SAXException { 
		// A value with neither text nor child elements is the empty string.
		if (qName.equals("value") && elementOpen && !textRead) {
			ensureCapacity();
			parsedString[parsedStringCount++] = "";
		}
		textRead = false;
		elementOpen = false;
		if(qName.equals("name")) {
			// Only the first text entry becomes the name.
			name = parsedString[0];
			parsedStringCount=0; 
		} 
		else if(qName.equals("attribute")){			
			String strArray[] = new String[parsedStringCount]; 
			for(int i=0; i < parsedStringCount; i++) { 
				strArray[i]=parsedString[i]; 
			}  
			// One pair is a simple value; several values are the items of an ArrayList.
			if(parsedStringCount == 2)
				attributeList.add(Utility.createAttribute(name, strArray[0], new String[] {strArray[1]}));
			else
				attributeList.add(Utility.createAttribute(name, "java:java.util.ArrayList", strArray));
			parsedStringCount=0; 
		
		}
	} 
 
	/**
	 * Each text takes one slot; the chunks of one text that the parser delivers in several calls
	 * are joined. Text after a closing tag lies between elements and is skipped.
	 */
	public void characters (char buf [], int offset, int len)throws SAXException { 
		if (!elementOpen)
			return;
		if (textRead) {
			parsedString[parsedStringCount - 1] += new String(buf,offset,len);
			return;
		}
		textRead = true;
		ensureCapacity();
		parsedString[parsedStringCount++]= new String(buf,offset,len); 
	} 
	 
  // grows the parsed string buffer by 30 slots once it is full
  private void ensureCapacity(){
        String [] oldArray;
        if (parsedString.length == parsedStringCount ){
            int oldCapacity = parsedString.length;
            // Capacity grows 2, 32, 62 and so on.
            int newCapacity = oldCapacity + 30;
  
            oldArray = parsedString;
            parsedString = new String[newCapacity];
            System.out.println("oldCapacity = "+oldCapacity);
            System.out.println("newCapacity = "+newCapacity);
            System.arraycopy(oldArray, 0, parsedString, 0, oldCapacity);
        }
   }
}
