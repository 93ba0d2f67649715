package com.sun.enterprise.management.agent.ws;

import javax.management.AttributeList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects name/value elements into an AttributeList. Each closing value element adds one
 * attribute, built from the last name, the value's type and the strings gathered inside it.
 */
public class AttributeListSaxHandler extends DefaultHandler { 
 
	private AttributeList attributeList;
	 	 
	boolean valueBegin = false; 
	boolean nameBegin = false; 
	String [] parsedString; 
	int parsedStringCount;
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
		 
		if ("".equals (eName)) 
			eName = qName; // Not namespace-aware 
		if (eName.equals("name")){ 
			// The count restarts at each name or value, so text collected earlier is not carried
			// into it.
			parsedStringCount =0;  			 
			nameBegin=true; 
		}else if (eName.equals("value")) { 			 
			parsedStringCount=0; 				
			valueBegin=true; 
			// The type is the first XML attribute of the value element; SAX returns null here when
			// the element has none.
			type = attrs.getValue(0); 
		} 
		else if(valueBegin) {
			ensureCapacity();
			parsedString[parsedStringCount++]=attrs.getValue(0); 
		}
	} 
 
	public void endElement (String uri, String localName, String qName)throws SAXException { 
		if(qName.equals("name")) {
			// Only the first text entry becomes the name.
			name = parsedString[0];
			parsedStringCount=0; 
		} 
		else if(qName.equals("value")){			
			String strArray[] = new String[parsedStringCount]; 
			for(int i=0; i < parsedStringCount; i++) { 
				strArray[i]=parsedString[i]; 
			}  
			attributeList.add(Utility.createAttribute(name, type, strArray));
			parsedStringCount=0; 
		
		}
	} 
 
	/**
	 * Each call takes one slot, so text the parser delivers in several chunks becomes several
	 * entries.
	 */
	public void characters (char buf [], int offset, int len)throws SAXException { 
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
