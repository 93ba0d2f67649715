/*
 * Converts an MBeanInfo to XML text with Castor and parses such text back through
 * MBeanInfoSaxHandler, with external entities turned off. Either direction prints any exception
 * and returns null.
 */
package com.sun.enterprise.management.agent.ws;

import java.io.StringReader;
import java.io.StringWriter;

import javax.management.MBeanInfo;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.exolab.castor.xml.Marshaller;
import org.xml.sax.InputSource;

public class MBeanInfoSerializer {

	public static String marshal(MBeanInfo info) {
		try {
			StringWriter strwriter = new StringWriter();
			Marshaller.marshal(info, strwriter);
			String content = strwriter.toString();
			return content;
		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
		}
		return null;
	}
    public static MBeanInfo unmarshal(String info) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser sp = factory.newSAXParser();
			MBeanInfoSaxHandler handler = new MBeanInfoSaxHandler();

			sp.parse(new InputSource(new StringReader(info)), handler);			
			// The handler builds the MBeanInfo at the end of the document, so it is read only
			// after parse returns. It may still be null if building failed.
			MBeanInfo mbeanInfo = handler.getMBeanInfo();
			return mbeanInfo;
		} catch (Exception e) {
			System.err.println(e);
			e.printStackTrace();
		}
		return null;
    }
}
