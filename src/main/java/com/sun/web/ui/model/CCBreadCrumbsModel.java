package com.sun.web.ui.model;

import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.model.ModelControlException;
import com.sun.web.ui.common.CCDebug;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.servlet.ServletContext;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The breadcumbs default implementation. Its expecting all data to be used
 * for breadcrumb traversal resides in a file in XML format. See
 * {@link CCBreadCrumbsModelInterface} for more information.
 */
public class CCBreadCrumbsModel extends DefaultModel 
	implements CCBreadCrumbsModelInterface {

    /**
     * Serializable class version number.
     */
    private static final long serialVersionUID = -4753069606370138839L;

    /**
     * useGrayBg contains the boolean value indicating whether the
     * gray background image will be displayed.
     */
    protected String useGrayBg = null;

    /**
     * currentPageLabel is a localized string containing currentPage label
     */
	protected String currentPageLabel;
	
	/**
	 * Tag and attribute names are matched with equals, so their case in the XML must match
	 * exactly. Attributes not listed here are ignored.
	 */
	public static final String LINK_TAG_NAME 	    = "link";
	public static final String PAGE_TAG_NAME 	    = "page";
	public static final String ONCLICK_ATTR		    = "onClick";
	public static final String TARGET_ATTR	    	= "target";
	public static final String COMMANDFIELD_ATTR    = "href";
	public static final String MOUSEOVER_ATTR	    = "mouseOver";
	public static final String VALUE_ATTR	    	= "hrefValue";

	/**
	 * Only xmlAsString survives serialization. The document and the stream are transient: after
	 * deserialization the document is parsed again from xmlAsString and the stream stays null.
	 */
	protected transient Document xmlDocument;
	protected transient InputStream xmlStream;
	
	/**
	 * Stores a String version of the original xmlStream.  This String gets
	 * serialized along with this model, while the stream and the document
	 * are transient.
	 */
	private String xmlAsString = null;

    /**
     * Default constructor that creates the model w/o any path nodes intially.
     * This should only be used if you are going to build the path yourself
     * using road signs and transitions.
     */
    public CCBreadCrumbsModel() {
    }
    
    public CCBreadCrumbsModel(String currentPageLabel) {
    	this.currentPageLabel = currentPageLabel;
    }
    
    /**
     * Constructor that creates the model using the xml resource file given.
     */
    public CCBreadCrumbsModel(ServletContext ctx, String xmlResourceURI) {
    	this(ctx.getResourceAsStream(xmlResourceURI));
    }

    /**
     * Constructor that creates the model using the xml resource file given.
     * 
     * The XML document passed in here looks like:
     * <breadcrumb>
     * 	<link href="page2.jsp"
     * 		  target="_blank"
     * 	  	  onClick="function_to_call(); return true"
     * 	  	  mouseOver="status text to display in the browser status area"
     * 	  	  hrefValue="value1">Product Selection</link>
     * 	<link href="page3.jsp"
     * 		  target="_blank"
     * 	  	  onClick="function_to_call(); return true"
     * 	  	  mouseOver="status text to display in the browser status area"
     * 	  	  hrefValue="value2">Function Selection</link>
     *	<page>Your Location</page>  <!-- This is the current page -->
     * </breadcrumb>
     */
    public CCBreadCrumbsModel(InputStream xmlStream) {
	    this.xmlStream = xmlStream;
		// parseXML must run first because buildPathFromDOM reads xmlDocument. Any exception is
		// caught and traced, so the model keeps whatever rows were appended before the failure.
		try {
	        xmlAsString = CCDocumentBuilder.getXMLString(xmlStream);
	        this.xmlStream = new ByteArrayInputStream(xmlAsString.getBytes());
			parseXML();
			buildPathFromDOM();
	    } catch (Exception e) {
	    	System.out.println("err in bc constructor");
	    	e.printStackTrace();
	        CCDebug.trace1("Error building breadcrumb model from given XML", e);
	    }
    }

	public String getCurrentPageLabel() {
		return currentPageLabel;
	}
	
	public void setCurrentPageLabel(String currentPageLabel) {
		this.currentPageLabel = currentPageLabel;
	}
    
    /**
     * Parses the XML.
     */
	protected void parseXML() {
		xmlDocument = CCDocumentBuilder.createDocument(xmlStream);
	}

    /**
     * Parses the DOM to create the breadcrumb path.
     */
	protected void buildPathFromDOM() {
		// Each link element becomes one row, in document order. Its first child's text becomes
		// "label". The href attribute maps to "commandField", mouseOver to "status", hrefValue to
		// "value", and onClick and target keep their own names.
		NodeList nl = xmlDocument.getElementsByTagName(LINK_TAG_NAME);
		for (int row = 0; row < nl.getLength(); row++) {
			appendRow();
			Node n = nl.item(row);
			NamedNodeMap attrs = n.getAttributes();
			setValue("label", n.getFirstChild().getNodeValue());
			for (int i = 0; i < attrs.getLength(); i++) {			
				String attrName = attrs.item(i).getNodeName();
				String attrValue = attrs.item(i).getNodeValue();
				if (attrName.equals(COMMANDFIELD_ATTR)) {
					setValue("commandField", attrValue);
				} else if (attrName.equals(MOUSEOVER_ATTR)) {
					setValue("status", attrValue);
				} else if (attrName.equals(ONCLICK_ATTR)) {
					setValue("onClick", attrValue);
				} else if (attrName.equals(TARGET_ATTR)) {
					setValue("target", attrValue);
				} else if (attrName.equals(VALUE_ATTR)) {
					setValue("value", attrValue);
				}
			}
		}
		// Get the current page label
		Node n = xmlDocument.getElementsByTagName(PAGE_TAG_NAME).item(0);
		// Only the first page element is read, and its text replaces any earlier currentPageLabel.
		currentPageLabel = n.getFirstChild().getNodeValue();
	}

    /**
     * Method to get the value of useGrayBg.
     * @return String
     */
	public String getUseGrayBg() {
		// An unset value reads as "false".
		return (isUseGrayBgSet() ? useGrayBg : "false");
	}

    /**
     * Method to set the value of useGrayBg.
     */
	public void setUseGrayBg(String value) {
		// Accepts true or false in any case and stores the value as given. Other values are traced
		// and ignored, and null returns to the unset "false" default.
		if (value != null && (!value.toLowerCase().equals("true") &&
				!value.toLowerCase().equals("false"))) {
			CCDebug.trace1("Invalid parameter: " + value);
			return;
		}
		this.useGrayBg = value;
	}

    /**
     * Method returns a boolean value indicating whether the property useGrayBg
     * has been set.
     * @return boolean 
     */
	public boolean isUseGrayBgSet() {
		return (useGrayBg != null);
    }

    /**
     * Moves the cursor to the next row. Returns false when the first row
     * has no commandField value.
     *
     * @exception com.meltatra.jato.model.ModelControlException Model control exception
     */
    public boolean next() throws ModelControlException {
		boolean rc = super.next();

		// Only row 0 is checked. If the first row has no commandField, callers see no rows at all.
		// Later rows without one are still visited.
		if (rc && getRowIndex() == 0) {
			Object commandField = getValue("commandField");
			rc = (commandField != null);
		}

		return rc;
    }

    /**
     * 
     * @param out ObjectOutputStream
     * @throws IOException
     */
	private void writeObject(ObjectOutputStream out)
			throws IOException {
		out.defaultWriteObject();
	}
	
	/**
	 * Reparses the stored XML string after deserialization.
	 * 
	 * @param in ObjectInputStream
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private void readObject(ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		if (xmlAsString != null) {
			xmlDocument = CCDocumentBuilder.createDocument(
					new ByteArrayInputStream(xmlAsString.getBytes()));
		}
	}

}
