/*
 * Binds the orders element of the order config namespace to Java by wrapping the content model of
 * OrdersTypeImpl in that element's tags. serializeBody writes the start tag, then lets the
 * superclass write namespaces, attributes and children, then closes the tag. Parsing runs through
 * the inner Unmarshaller, a state machine fed SAX-style events by the runtime context: it opens on
 * the orders start tag, hands an order child to a handler of OrdersTypeImpl, closes on the orders
 * end tag and then returns control to its parent. Validation uses a schema grammar cached in a
 * static field.
 */
package com.sun.wsi.scm.retailer.order.impl;

import com.sun.wsi.scm.retailer.order.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

public class OrdersImpl extends OrdersTypeImpl implements com.sun.wsi.scm.retailer.order.Orders, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.sun.wsi.scm.retailer.order.impl.runtime.UnmarshallableObject, com.sun.wsi.scm.retailer.order.impl.runtime.XMLSerializable, com.sun.wsi.scm.retailer.order.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (com.sun.wsi.scm.retailer.order.impl.JAXBVersion.class);

    /**
     * Built on the first createRawValidator call and then shared by every instance of this class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.wsi.scm.retailer.order.Orders.class;
    }

    /**
     * Paired with the local name below to give the element's qualified name, the same namespace
     * and name that serializeBody writes and the Unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/xml/ns/jax-rpc/wsi/order/config";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "orders";
    }

    public com.sun.wsi.scm.retailer.order.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.wsi.scm.retailer.order.impl.runtime.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(com.sun.wsi.scm.retailer.order.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The calls must run in this order: start tag, namespace declarations, endNamespaceDecls,
        // attributes, endAttributes, then content and end tag, so the serializer sees each phase
        // closed before the next begins.
        context.startElement("http://java.sun.com/xml/ns/jax-rpc/wsi/order/config", "orders");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because this element's attributes and namespaces are written from inside serializeBody
     * through the superclass methods.
     */
    public void serializeAttributes(com.sun.wsi.scm.retailer.order.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {

    }

    public void serializeURIs(com.sun.wsi.scm.retailer.order.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {

    }

    public java.lang.Class getPrimaryInterface() {
        return com.sun.wsi.scm.retailer.order.Orders.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Deserialized once and kept; each call after that only wraps the cached grammar in a new
        // declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the orders start tag, 1 is inside it, 2 follows the order child, and 3
     * means the element has ended.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.wsi.scm.retailer.order.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler at a given state instead of state 0.
         */
        protected Unmarshaller(com.sun.wsi.scm.retailer.order.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return OrdersImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            switch (state) {
                case  0 :
                    // Strings are compared with ==, so a match needs the very String instances of
                    // these literals, not merely equal text.
                    if (("orders" == ___local)&&("http://java.sun.com/xml/ns/jax-rpc/wsi/order/config" == ___uri)) {
                        // Saved here and removed by popAttributes when the matching end tag
                        // arrives in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("order" == ___local)&&("http://java.sun.com/xml/ns/jax-rpc/wsi/order/config" == ___uri)) {
                        // The child handler gets this same event, and 2 is passed as the state to
                        // continue in once it is done.
                        spawnHandlerFromEnterElement((((OrdersTypeImpl) OrdersImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    action0 = 1;
                    break;
            }
            // action0 stays -1 unless state is 3, so only a finished element gives the event back
            // to its parent.
            if (action0 == 1) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Any event no case above accepts, such as an order start tag in state 0, goes to the
            // superclass.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            switch (state) {
                case  2 :
                    // Only reachable after the order child, so an orders end tag seen in state 1
                    // is not matched here and falls through to the superclass.
                    if (("orders" == ___local)&&("http://java.sun.com/xml/ns/jax-rpc/wsi/order/config" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    action0 = 1;
                    break;
            }
            if (action0 == 1) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            // Attribute events are passed back to the parent only after the element has closed; in
            // any other state the superclass handles them.
            switch (state) {
                case  3 :
                    action0 = 0;
                    break;
            }
            if (action0 == 0) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            switch (state) {
                case  3 :
                    action0 = 0;
                    break;
            }
            if (action0 == 0) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            // Outside state 3 text is dropped without effect, since this element has no text
            // content of its own.
            switch (state) {
                case  3 :
                    action0 = 0;
                    break;
            }
            try {
                if (action0 == 0) {
                    revertToParentFromText($value);
                    return ;
                }
                return ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

    }

}
