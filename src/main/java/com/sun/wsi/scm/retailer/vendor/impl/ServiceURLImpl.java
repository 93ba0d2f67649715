/*
 * Holds a service URL as a string value plus a name attribute, and moves it to and from XML.
 * Writing goes through serializeAttributes, which emits the name attribute, and serializeBody,
 * which emits the value as text. Reading goes through the inner Unmarshaller, a state machine
 * driven by SAX-style events that fills _Name and _Value on the enclosing object and then hands
 * later events back to its parent handler. createRawValidator builds a validator from a grammar
 * that is parsed once and kept in a static field shared by every instance.
 */
package com.sun.wsi.scm.retailer.vendor.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.wsi.scm.retailer.vendor.ServiceURL;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.UnmarshallableObject;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.UnmarshallingContext;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.UnmarshallingEventHandler;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.Util;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.ValidatableObject;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.XMLSerializable;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The two string fields are set through the setters and also assigned directly by the nested
 * Unmarshaller.
 */
public class ServiceURLImpl implements ServiceURL, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Element text; null until set or until the unmarshaller reaches state 3 and receives text.
     */
    protected String _Value;
    /**
     * Value of the unqualified name attribute; null until set or read.
     */
    protected String _Name;
    public final static java.lang.Class version = (com.sun.wsi.scm.retailer.vendor.impl.JAXBVersion.class);
    /**
     * Filled on the first createRawValidator call and then reused by every instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ServiceURL.class;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ServiceURLImpl.Unmarshaller(context);
    }

    /**
     * Conversion errors go to Util.handlePrintConversionException instead of propagating, so
     * writing continues unless that handler throws.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        try {
            context.text(_Value, "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // startAttribute, text and endAttribute must run in this order; the catch sits between
        // them, so endAttribute still runs when converting _Name fails and the attribute is always
        // closed.
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Registers no namespace URIs; the name attribute is written with an empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ServiceURL.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call; later calls reuse it but still build
        // a new REDocumentDeclaration each time.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                (""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 start, 1 inside the name attribute, 2 attribute value read, 3 waiting for the
     * element text, 4 done, so events go back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume parsing at a given state after the public constructor has set up
         * the context.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing object is the one whose fields this handler fills.
            return ServiceURLImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop runs once unless a case uses continue TO_PARENT; in state 0 a name
            // attribute still held by the context is consumed now and the state jumps to 3 before
            // the event goes to the base class, and the if (true) block ends the case so control
            // never falls into case 4.
            TO_PARENT: do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                        }
                        if (true) {
                            super.enterElement(___uri, ___local, ___qname, __atts);
                            break;
                        }
                    case  4 :
                        // In state 4 both fields are read, so the event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        break;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        break;
                }
                break;
            } while (true);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                ServiceURLImpl.this._Name = value;
            } catch (Exception e) {
                // Any exception from the assignment is reported through
                // handleParseConversionException rather than thrown.
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            TO_PARENT: do {
                // Same handling as enterElement, for the closing-element event.
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                        }
                        if (true) {
                            super.leaveElement(___uri, ___local, ___qname);
                            break;
                        }
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        break;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        break;
                }
                break;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            TO_PARENT: do {
                switch (state) {
                    case  0 :
                        // Compared with ==, so this matches only when the context passes the very
                        // same string instances as these literals.
                        if (("name" == ___local)&&("" == ___uri)) {
                            // State 1 marks that the next text is the attribute value.
                            state = 1;
                            break TO_PARENT;
                        }
                        if (true) {
                            super.enterAttribute(___uri, ___local, ___qname);
                            break;
                        }
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        break;
                }
                break;
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            TO_PARENT: do {
                switch (state) {
                    // Closing the name attribute after its value was read moves to state 3, where
                    // element text is expected.
                    case  2 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 3;
                            break TO_PARENT;
                        }
                        if (true) {
                            super.leaveAttribute(___uri, ___local, ___qname);
                            break;
                        }
                    case  0 :
                        // As in the other handlers, a pending name attribute is consumed before
                        // the event is passed on.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                        }
                        if (true) {
                            super.leaveAttribute(___uri, ___local, ___qname);
                            break;
                        }
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                }
                break;
            } while (true);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                TO_PARENT: do {
                    switch (state) {
                        case  0 :
                            // Example: in state 0 with the name attribute still held and text
                            // "abc", the attribute is eaten into _Name, the state becomes 3,
                            // continue TO_PARENT reruns the switch, and case 3 stores "abc" in
                            // _Value and sets state 4.
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                continue TO_PARENT;
                            }
                            if (true) {
                                // With no name attribute held, the text is not consumed and the
                                // state stays 0.
                                break TO_PARENT;
                            }
                        case  3 :
                            // The element text becomes _Value, after which only state 4 handling
                            // remains.
                            eatText2(value);
                            state = 4;
                            break TO_PARENT;
                        case  1 :
                            // Text inside the name attribute is its value; state 2 then waits for
                            // leaveAttribute.
                            eatText1(value);
                            state = 2;
                            break TO_PARENT;
                        case  4 :
                            // Text after the value has been read is handed to the parent handler.
                            revertToParentFromText(value);
                            break;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Any RuntimeException from the steps above is reported with the text that caused
                // it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                ServiceURLImpl.this._Value = value;
            } catch (Exception e) {
                // Conversion failures are reported through handleParseConversionException, as in
                // eatText1.
                handleParseConversionException(e);
            }
        }

    }

}
