/*
 * Holds one service entry as four strings and converts it to and from XML. Serialization writes
 * type and name as unqualified attributes, then endpoint and selection-params as child elements in
 * the cache namespace. The nested Unmarshaller is a state machine that consumes parse events in
 * that same order and stores each value through an eatText method into the outer object's fields.
 * The setters, the serializers and the unmarshaller all read or write the same four fields. Once
 * the last element is read, the machine hands later events back to the parent handler.
 */
package com.sun.wsi.scm.configurator.cache.impl;

import com.sun.wsi.scm.configurator.cache.CService;

public class CServiceImpl implements CService, com.sun.xml.bind.JAXBObject, com.sun.wsi.scm.configurator.cache.impl.runtime.UnmarshallableObject, com.sun.wsi.scm.configurator.cache.impl.runtime.XMLSerializable, com.sun.wsi.scm.configurator.cache.impl.runtime.ValidatableObject
{

    /**
     * No defaults are assigned, so each value stays null until a setter or the Unmarshaller stores
     * a string into it.
     */
    protected java.lang.String _Type;
    protected java.lang.String _SelectionParams;
    protected java.lang.String _Endpoint;
    protected java.lang.String _Name;
    public static final java.lang.Class version = JAXBVersion.class;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {return CService.class;}

    /**
     * The accessors read and write the fields with no conversion or checks; type and name become
     * attributes and the other two become child elements when serialized.
     */
    public java.lang.String getType() {
        return _Type;
    }
    public void setType(java.lang.String value) {
        _Type = value;
    }

    public java.lang.String getSelectionParams() {
        return _SelectionParams;
    }
    public void setSelectionParams(java.lang.String value) {
        _SelectionParams = value;
    }

    public java.lang.String getEndpoint() {
        return _Endpoint;
    }
    public void setEndpoint(java.lang.String value) {
        _Endpoint = value;
    }

    public java.lang.String getName() {
        return _Name;
    }
    public void setName(java.lang.String value) {
        _Name = value;
    }

    /**
     * Returns a new handler bound to this instance, so parsed values land in this object's fields;
     * each call starts its own state machine.
     */
    public com.sun.wsi.scm.configurator.cache.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.wsi.scm.configurator.cache.impl.runtime.UnmarshallingContext context) {
        return new com.sun.wsi.scm.configurator.cache.impl.CServiceImpl.Unmarshaller(context);
    }

    /**
     * Writes endpoint, then selection-params, and that order must match unmarshaller states 6 and
     * 9 or reading the output back fails. Each element is opened, its namespace and attribute
     * sections are closed, and then its text is written. A conversion error goes to
     * Util.handlePrintConversionException along with this object and the context.
     */
    public void serializeBody(com.sun.wsi.scm.configurator.cache.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://java.sun.com/xml/ns/jax-rpc/wsi/configurator/cache","endpoint");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Endpoint, "Endpoint");
        } catch (java.lang.Exception e) {
            com.sun.wsi.scm.configurator.cache.impl.runtime.Util.handlePrintConversionException(this,e,context);
        }
        context.endElement();
        context.startElement("http://java.sun.com/xml/ns/jax-rpc/wsi/configurator/cache","selection-params");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_SelectionParams, "SelectionParams");
        } catch (java.lang.Exception e) {
            com.sun.wsi.scm.configurator.cache.impl.runtime.Util.handlePrintConversionException(this,e,context);
        }
        context.endElement();
    }

    /**
     * Writes type and then name as attributes with an empty namespace URI, the same names that
     * unmarshaller states 0 and 3 look up in the context.
     */
    public void serializeAttributes(com.sun.wsi.scm.configurator.cache.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("","type");
        try {
            context.text(_Type, "Type");
        } catch (java.lang.Exception e) {
            com.sun.wsi.scm.configurator.cache.impl.runtime.Util.handlePrintConversionException(this,e,context);
        }
        context.endAttribute();
        context.startAttribute("","name");
        try {
            context.text(_Name, "Name");
        } catch (java.lang.Exception e) {
            com.sun.wsi.scm.configurator.cache.impl.runtime.Util.handlePrintConversionException(this,e,context);
        }
        context.endAttribute();
    }

    /**
     * Declares no namespace URIs here; the namespace is passed straight to startElement in
     * serializeBody.
     */
    public void serializeURIs(com.sun.wsi.scm.configurator.cache.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Reports CService as the interface this class implements for the runtime.
     */
    public java.lang.Class getPrimaryInterface() {
        return CService.class;
    }

    /**
     * The grammar is built on the first call and kept in the static schemaFragment, so later calls
     * on any instance reuse it. Each call still returns a new REDocumentDeclaration that wraps
     * that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * States 0 to 2 read the type attribute, 3 to 5 the name attribute, 6 to 8 the endpoint
     * element and 9 to 11 the selection-params element. State 12 means done. Example: a start tag
     * that carries both attributes moves 0 to 3 to 6 by context lookup. The endpoint element then
     * steps 6, 7, 8, 9, and selection-params steps 9, 10, 11, 12.
     */
    public class Unmarshaller
        extends com.sun.wsi.scm.configurator.cache.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.wsi.scm.configurator.cache.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a handler begin at a chosen state; the value left by the one-argument constructor
         * is overwritten.
         */
        protected Unmarshaller(com.sun.wsi.scm.configurator.cache.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer CServiceImpl is the object that the eatText methods fill.
         */
        public java.lang.Object owner() {
            return com.sun.wsi.scm.configurator.cache.impl.CServiceImpl.this;
        }

        /**
         * In states 0 and 3 the pending attribute is taken straight from the context's attribute
         * list, and the loop continues so the same start tag is checked again in the new state. An
         * event that no case accepts falls through to super.enterElement.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("","type");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  6 :
                        // Names are compared with ==, so a match needs the parser to pass the same
                        // interned String instances as these literals.
                        if (( "endpoint" == ___local)&&( "http://java.sun.com/xml/ns/jax-rpc/wsi/configurator/cache" == ___uri)) {
                            // The child's attributes are pushed here; the pop in state 8 of
                            // leaveElement balances this push.
                            context.pushAttributes(attrs, true);
                            state = 7;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("","name");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  9 :
                        if (( "selection-params" == ___local)&&( "http://java.sun.com/xml/ns/jax-rpc/wsi/configurator/cache" == ___uri)) {
                            context.pushAttributes(attrs, true);
                            state = 10;
                            return ;
                        }
                        break;
                    case  12 :
                        // All four parts have been read, so this event belongs to the enclosing
                        // content and is passed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * States 0 and 3 again take type and name from the context first, so both attributes are
         * consumed even when the element closes without children.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("","type");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("","name");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  8 :
                        if (( "endpoint" == ___local)&&( "http://java.sun.com/xml/ns/jax-rpc/wsi/configurator/cache" == ___uri)) {
                            // Balances the push made when endpoint opened; state 11 does the same
                            // for selection-params.
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  11 :
                        if (( "selection-params" == ___local)&&( "http://java.sun.com/xml/ns/jax-rpc/wsi/configurator/cache" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events: type moves 0 to 1 and name moves 3 to
         * 4, and handleText then stores the value. No context lookup happens here, so the method
         * does not loop.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    if (( "name" == ___local)&&( "" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  12 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    if (( "type" == ___local)&&( "" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes the paths opened by enterAttribute: 2 to 3 after type and 5 to 6 after name. In
         * states 0 and 3 it first tries the context lookup, like the other handlers.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("","type");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("","name");
                        if (attIdx>= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state = 6;
                            continue;
                        }
                        break;
                    case  5 :
                        if (( "name" == ___local)&&( "" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  2 :
                        if (( "type" == ___local)&&( "" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Stores text by state: 1 for type, 4 for name, 7 for endpoint and 10 for selection
         * params, each advancing one state. Text in a state with no case, such as 6, 8, 9 or 11,
         * ends the loop and is dropped without error. A RuntimeException raised here goes to
         * handleUnexpectedTextException along with the text.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            try {
                while (true) {
                    switch (state) {
                        case  3 :
                            attIdx = context.getAttribute("","name");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText2(v);
                                state = 6;
                                continue;
                            }
                            break;
                        case  10 :
                            eatText4(value);
                            state = 11;
                            return ;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("","type");
                            if (attIdx>= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue;
                            }
                            break;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * eatText1 to eatText4 store the raw string in _Type, _Name, _Endpoint and
         * _SelectionParams respectively, with no parsing; any exception goes to
         * handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Type = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Name = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Endpoint = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SelectionParams = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
