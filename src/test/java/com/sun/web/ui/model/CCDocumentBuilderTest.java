/*
 * Checks validating XML parsing by posting documents to a JSP that calls inPage inside the web app
 * and returns its one-line result. The DOCTYPE's system path points at a DTD the app serves. The
 * last test reads an XML string from a stream directly.
 */
package com.sun.web.ui.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.web.ui.EmbeddedWebApp;

import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;
import java.net.URLEncoder;

import org.junit.ClassRule;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * Validating parses in a page of the web app (src/test/webapp/model/document.jsp), with the
 * library's DTDs resolved from the web app.
 */
public class CCDocumentBuilderTest {

    private static final String DOCTYPE =
        "<!DOCTYPE breadcrumb SYSTEM \"/com_sun_web_ui/dtd/breadcrumb.dtd\">";

    @ClassRule
    public static final ModelTestPageViewBean.WebApp WEB = new ModelTestPageViewBean.WebApp();

    /** In the page: the root element and its child elements, or the parse error. */
    public static String inPage(String xml) {
        try {
            Element root = CCDocumentBuilder.createDocument(xml).getDocumentElement();
            // getChildNodes counts text nodes too, so 2 for the valid sample shows the whitespace
            // between elements was dropped.
            return root.getTagName() + " " + root.getChildNodes().getLength();
        } catch (IllegalArgumentException e) {
            // Parse and validation failures both come back as text, so the HTTP status stays 200.
            return "IllegalArgumentException: " + e.getMessage();
        }
    }

    private static String parse(String xml) throws Exception {
        EmbeddedWebApp.Response r = WEB.app.post("/model/document.jsp",
            "xml=" + URLEncoder.encode(xml, "UTF-8"));
        assertEquals(r.text(), 200, r.status);
        return r.text().trim();
    }

    @Test
    public void validDocumentParsesAgainstTheDtdOfTheWebApp() throws Exception {
        // The DTD makes the whitespace between the elements ignorable.
        assertEquals("breadcrumb 2", parse(DOCTYPE
            + "<breadcrumb>\n  <link href=\"H\">A</link>\n  <page>B</page>\n</breadcrumb>"));
    }

    @Test
    public void invalidOrMalformedDocumentGivesIllegalArgumentException() throws Exception {
        // Swapping page and link is expected to fail validation, with a message naming breadcrumb.
        String invalid = parse(DOCTYPE + "<breadcrumb><page>B</page><link>A</link></breadcrumb>");
        assertTrue(invalid, invalid.startsWith("IllegalArgumentException: "));
        assertTrue(invalid, invalid.contains("breadcrumb"));
        // The unclosed page element makes the document malformed.
        String malformed = parse(DOCTYPE + "<breadcrumb><page>B</breadcrumb>");
        assertTrue(malformed, malformed.startsWith("IllegalArgumentException: "));
    }

    @Test
    public void xmlStringKeepsACharacterSplitBetweenTwoReads() throws Exception {
        // The character takes two bytes in UTF-8, and a SequenceInputStream read returns only
        // bytes of its current stream, so the character is split across two reads and must still
        // decode whole.
        byte[] e = "\u00e9".getBytes("UTF-8");
        assertEquals("<a>\u00e9</a>", CCDocumentBuilder.getXMLString(new SequenceInputStream(
            new ByteArrayInputStream(new byte[] {'<', 'a', '>', e[0]}),
            new ByteArrayInputStream(new byte[] {e[1], '<', '/', 'a', '>'}))));
    }
}
