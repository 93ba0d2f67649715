/*
 * Turns an AttributeList into XML text and back. marshal writes each non-null attribute with
 * Castor into one buffer, copies out every attribute element span, and wraps them in an
 * AttributeList root after an XML declaration. unmarshal parses such text with
 * AttributeListSaxHandler. Both print any exception and return null.
 */
package com.sun.enterprise.management.agent.ws;

import java.io.StringReader;
import java.io.StringWriter;

import javax.management.AttributeList;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.exolab.castor.xml.Marshaller;
import org.xml.sax.InputSource;

public class AttributeListSerializer {
	

    public static String marshal(AttributeList attributeList) {
		try {			
			StringWriter strwriter = new StringWriter();
												
			for (int i = 0; i < attributeList.size(); i++) {
				if (attributeList.get(i) != null)
							Marshaller.marshal(attributeList.get(i), strwriter);
			}			
			
			String str = strwriter.toString();
			StringBuffer stringbuffer = new StringBuffer("<?xml version=\"1.0\"?>");
			stringbuffer.append(" <AttributeList>\n");
			int i = 0;
			int k = 0;
			// Each pass finds the next opening tag from i, and k + 12 moves past the 12-character
			// closing tag: a closing tag found at 40 gives k = 52, where the next search starts.
			// The loop ends when no opening tag remains.
			while (i != -1) {
				i = str.indexOf("<attribute>", i);
				if (i != -1) {
					k = str.indexOf("</attribute>", i);
					k = k + 12;
					stringbuffer.append(str.substring(i, k));
					i = k;
				}
			}
			stringbuffer.append("</AttributeList>");
			return stringbuffer.toString();
		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
		
		}
		return null;
    }
    public static AttributeList unmarshal(String str) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// With both external entity features off, the parser does not pull external entities
			// into the text.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser sp = factory.newSAXParser();
			AttributeListSaxHandler handler = new AttributeListSaxHandler();

			sp.parse(new InputSource(new StringReader(str)), handler);
			AttributeList attrList = handler.getAttributeList();
			return attrList;
		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
		}
		return null;
    }
}
