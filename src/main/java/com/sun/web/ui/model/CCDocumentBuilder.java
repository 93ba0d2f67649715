/*
 * Parses XML into validating DOM documents and reads a stream into a string. The stream overload
 * of createDocument does the work: it configures a factory, installs the entity resolver from
 * CCSystem or a new CCDefaultEntityResolver, and turns parse errors into IllegalArgumentException.
 * The string overload encodes its input and delegates to it. getXMLString drains a stream into one
 * string and closes it.
 */
package com.sun.web.ui.model;

import com.sun.web.ui.common.CCDebug;
import com.sun.web.ui.common.CCSystem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

abstract class CCDocumentBuilder {
       
    public static Document createDocument(InputStream inputStream)
    {    
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setIgnoringElementContentWhitespace(true);
        // Validation makes the parser load each document's DTD, which the entity resolver
        // installed below supplies.
        factory.setValidating(true);
        factory.setXIncludeAware(false);
        // Each feature goes through setFeature, so a parser that lacks one only traces it and
        // parsing still goes ahead.
        setFeature(factory,
            "http://xml.org/sax/features/external-general-entities", false);
        setFeature(factory,
            "http://xml.org/sax/features/external-parameter-entities", false);

        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            EntityResolver er = CCSystem.getEntityResolver();
            if (er == null) {
                er = new CCDefaultEntityResolver();
            }
            builder.setEntityResolver(er);
            builder.setErrorHandler(
                new DefaultHandler() {
                    public void error(SAXParseException exception) {
                        // Convert all parse errors into Illegal Argument Exceptions
                        throw new IllegalArgumentException(
                            exception.getMessage());
                    }
                    public void fatalError(SAXParseException exception) {
                        // Convert all fatal errors into Illegal Argument Exceptions
                        throw new IllegalArgumentException(
                            exception.getMessage());
                    }
                    public void warning(SAXParseException exception) {
                        // Issue a warning
                        CCDebug.trace3(exception.getMessage());
                    }
                });
            // Parse the document.
            return builder.parse(inputStream);
        } catch (Exception ex) {
            // Every failure lands here and is rethrown with only its message, including the
            // IllegalArgumentException thrown from the error handler; the original exception is
            // not attached as a cause.
            throw new IllegalArgumentException(ex.getMessage());
        }    
        
    }
    
    private static void setFeature(DocumentBuilderFactory factory,
        String feature, boolean value)
    {
        try {
            factory.setFeature(feature, value);
        } catch (ParserConfigurationException ex) {
            CCDebug.trace3("parser feature not supported: " + feature);
        }
    }

    public static Document createDocument(String xmlInput)
    {    
        if (xmlInput == null) {
            throw new IllegalArgumentException("XML string empty!");
        }
        // getBytes uses the platform default charset.
        return createDocument(new ByteArrayInputStream(xmlInput.getBytes()));
    }
    
    public static String getXMLString(InputStream inputStream)
    {    
        try {
            // available() only sizes the first buffer. A result of 0 still gives a 1024-byte
            // buffer, so every read asks for at least 1024 bytes.
            int size = inputStream.available();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            do {
                // available() may report 0 although data remains
                byte[] bytes = new byte[Math.max(size, 1024)];
                // With a non-empty buffer, read returns at least one byte or -1 at end of stream,
                // and -1 ends the loop.
                size = inputStream.read(bytes);
                if (size > 0) {
                    buf.write(bytes, 0, size);
                }
            } while (size > 0);
            // Decoded once, so a character split between two reads stays whole.
            return buf.toString();
        } catch (IOException e) {
           throw new IllegalArgumentException(
                "cannot read the inputStream");
        } finally {
            try {
                // The stream is closed on success and on failure alike; an error from close is
                // ignored.
                inputStream.close();
            } catch (IOException e) {
            }
        }
    }
    

}
