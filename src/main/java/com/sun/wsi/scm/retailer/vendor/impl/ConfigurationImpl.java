/*
 * Maps a configuration element to Java fields and back: a vendor attribute, an optional enabled
 * flag, and a list of serviceURL child elements. During unmarshalling, the outer Unmarshaller
 * state machine reads the attributes into _Vendor and _Enabled. It then spawns a ServiceURLImpl
 * handler for each serviceURL element and appends the result to _ServiceURL. Serialization is
 * split into three passes (namespace URIs, attributes, body), and each pass hands every ServiceURL
 * child the matching call in list order. has_Enabled records whether enabled was ever assigned, so
 * an unset flag is left out of the output.
 */
package com.sun.wsi.scm.retailer.vendor.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.wsi.scm.retailer.vendor.Configuration;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.UnmarshallableObject;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.UnmarshallingContext;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.UnmarshallingEventHandler;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.Util;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.ValidatableObject;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.XMLSerializable;
import com.sun.wsi.scm.retailer.vendor.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConfigurationImpl
implements Configuration, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Holds the serviceURL children in document order. The serialize methods cast every entry to
	 * JAXBObject, so anything added through getServiceURL that is not a JAXBObject fails with
	 * ClassCastException during serialization.
	 */
	protected ListImpl _ServiceURL = new ListImpl(new java.util.ArrayList());
	/**
	 * Set by setEnabled and by the unmarshaller's eatText2, and never cleared here. While false,
	 * serializeAttributes skips the enabled attribute, and isEnabled reports the field default of
	 * false.
	 */
	protected boolean has_Enabled;
	protected boolean _Enabled;
	protected String _Vendor;
	/**
	 * Holds a reference to the JAXBVersion class.
	 */
	public final static java.lang.Class version = (com.sun.wsi.scm.retailer.vendor.impl.JAXBVersion.class);

	private static Class PRIMARY_INTERFACE_CLASS() {
		return com.sun.wsi.scm.retailer.vendor.Configuration.class;
	}

	/**
	 * Returns the backing list itself rather than a copy, so adding or removing entries changes
	 * what serialization writes.
	 */
	public java.util.List getServiceURL() {
		return _ServiceURL;
	}

	public boolean isEnabled() {
		return _Enabled;
	}

	/**
	 * Marks the flag as present, so the attribute is written even when the value is false.
	 */
	public void setEnabled(boolean value) {
		_Enabled = value;
		has_Enabled = true;
	}

	public String getVendor() {
		return _Vendor;
	}

	public void setVendor(String value) {
		_Vendor = value;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new ConfigurationImpl.Unmarshaller(context);
	}

	/**
	 * Writes only the child elements. Each ServiceURLImpl writes its own start and end tags inside
	 * childAsBody.
	 */
	public void serializeBody(XMLSerializer context)
	throws org.xml.sax.SAXException {
		int idx = 0;
		int len = _ServiceURL.size();
		while (idx!= len) {
			context.childAsBody(((JAXBObject) _ServiceURL.get(idx++)), "ServiceURL");
		}
	}

	public void serializeAttributes(XMLSerializer context)
	throws org.xml.sax.SAXException {
		int idx = 0;
		int len = _ServiceURL.size();
		// The vendor attribute is written every time, even when _Vendor was never set. A
		// conversion failure is passed to Util.handlePrintConversionException instead of being
		// thrown from here.
		context.startAttribute("", "vendor");
		try {
			context.text(_Vendor, "Vendor");
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endAttribute();
		// printBoolean produces the lexical form, for example true becomes "true".
		if (has_Enabled) {
			context.startAttribute("", "enabled");
			try {
				context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Enabled), "Enabled");
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		// Runs after this element's own attributes, so children come last.
		// ServiceURLImpl.serializeAttributes is empty, so entries of that type add nothing at this
		// point.
		while (idx!= len) {
			context.childAsAttributes(((JAXBObject) _ServiceURL.get(idx++)), "ServiceURL");
		}
	}

	public void serializeURIs(XMLSerializer context)
	throws org.xml.sax.SAXException {
		int idx = 0;
		int len = _ServiceURL.size();
		while (idx!= len) {
			context.childAsURIs(((JAXBObject) _ServiceURL.get(idx++)), "ServiceURL");
		}
	}

	public Class getPrimaryInterface() {
		return com.sun.wsi.scm.retailer.vendor.Configuration.class;
	}

	/**
	 * Builds the grammar on the first call and caches it in the static field below, shared by all
	 * instances. Each call still returns a new REDocumentDeclaration wrapping that grammar.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}
	private static com.sun.msv.grammar.Grammar schemaFragment;

	/**
	 * Element form of the base ServiceURLImpl: it adds the serviceURL element name and namespace
	 * on top of the content the base class handles.
	 */
	public static class ServiceURLImpl
	extends com.sun.wsi.scm.retailer.vendor.impl.ServiceURLImpl
	implements Configuration.ServiceURL, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

		/**
		 * These two values give the element's qualified name. serializeBody and the unmarshaller
		 * compare against the same literals.
		 */
		public String ____jaxb_ri____getNamespaceURI() {
			return "http://java.sun.com/xml/ns/jax-rpc/wsi/vendor/config";
		}

		public String ____jaxb_ri____getLocalName() {
			return "serviceURL";
		}
		public final static java.lang.Class version = (com.sun.wsi.scm.retailer.vendor.impl.JAXBVersion.class);
		private static Grammar schemaFragment;

		private static Class PRIMARY_INTERFACE_CLASS() {
			return com.sun.wsi.scm.retailer.vendor.Configuration.ServiceURL.class;
		}

		public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
			return new ConfigurationImpl.ServiceURLImpl.Unmarshaller(context);
		}

		/**
		 * The order matters: start the element, let the base class declare namespaces, close the
		 * declarations, write the base attributes, close the attributes, then write the base
		 * content before ending the element. Attributes written after endAttributes would come too
		 * late to belong to the start tag.
		 */
		public void serializeBody(XMLSerializer context)
		throws org.xml.sax.SAXException {
			context.startElement("http://java.sun.com/xml/ns/jax-rpc/wsi/vendor/config", "serviceURL");
			super.serializeURIs(context);
			context.endNamespaceDecls();
			super.serializeAttributes(context);
			context.endAttributes();
			super.serializeBody(context);
			context.endElement();
		}

		/**
		 * Deliberately empty, because the attributes are written inside this element's own start
		 * tag in serializeBody and must not leak onto the enclosing configuration element.
		 */
		public void serializeAttributes(XMLSerializer context)
		throws org.xml.sax.SAXException {
		}

		public void serializeURIs(XMLSerializer context)
		throws org.xml.sax.SAXException {
		}

		public Class getPrimaryInterface() {
			return com.sun.wsi.scm.retailer.vendor.Configuration.ServiceURL.class;
		}

		public DocumentDeclaration createRawValidator() {
			if (schemaFragment == null) {
				schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
			}
			return new REDocumentDeclaration(schemaFragment);
		}

		/**
		 * States: 0 waits for the serviceURL start tag, 1 is inside it before the name attribute
		 * is handled, 2 waits for the end tag, and 3 hands control back to the parent.
		 */
		public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl {

			public Unmarshaller(UnmarshallingContext context) {
				super(context, ("----"));
			}

			/**
			 * Lets a caller resume parsing at a later state. The chained constructor first sets
			 * the default state, and this one then overwrites it.
			 */
			protected Unmarshaller(UnmarshallingContext context, int startState) {
				this(context);
				state = startState;
			}

			public Object owner() {
				return ServiceURLImpl.this;
			}

			public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException {
				switch (state) {
					case  0 :
						// Names are compared with ==, so the uri and local strings passed in must
						// be the same interned instances as these literals.
						if (("serviceURL" == ___local)&&("http://java.sun.com/xml/ns/jax-rpc/wsi/vendor/config" == ___uri)) {
							context.pushAttributes(__atts, true);
							state = 1;
							return ;
						}
						break;
					case  1 :
						{
							int attIdx;
							// If the name attribute is still pending when another event arrives,
							// it is consumed first. The event is then re-delivered through
							// context.getCurrentHandler() rather than being processed in this
							// handler.
							if ((attIdx = context.getAttribute("", "name"))>= 0) {
								context.consumeAttribute(attIdx);
								context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
								return ;
							}
						}
						break;
					case  3 :
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return ;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
			}

			public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException {
				switch (state) {
					case  1 :
						{
							int attIdx;
							if ((attIdx = context.getAttribute("", "name"))>= 0) {
								context.consumeAttribute(attIdx);
								context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
								return ;
							}
						}
						break;
					// Popping here balances the pushAttributes done on entry in state 0.
					case  2 :
						if (("serviceURL" == ___local)&&("http://java.sun.com/xml/ns/jax-rpc/wsi/vendor/config" == ___uri)) {
							context.popAttributes();
							state = 3;
							return ;
						}
						break;
					case  3 :
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
				}
				super.leaveElement(___uri, ___local, ___qname);
			}

			public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException {
				switch (state) {
					case  1 :
						if (("name" == ___local)&&("" == ___uri)) {
							// The name attribute is parsed by the base class's own Unmarshaller,
							// bound to this same object. This handler resumes in state 2 once that
							// delegate finishes.
							spawnHandlerFromEnterAttribute(((com.sun.wsi.scm.retailer.vendor.impl.ServiceURLImpl) ServiceURLImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
							return ;
						}
						break;
					case  3 :
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
				}
				super.enterAttribute(___uri, ___local, ___qname);
			}

			public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException {
				switch (state) {
					case  1 :
						{
							int attIdx;
							if ((attIdx = context.getAttribute("", "name"))>= 0) {
								context.consumeAttribute(attIdx);
								context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
								return ;
							}
						}
						break;
					case  3 :
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
			}

			/**
			 * Text in any state other than 1 or 3 is silently ignored. A RuntimeException raised
			 * while dispatching is routed to handleUnexpectedTextException.
			 */
			public void handleText(String value)
			throws SAXException {
				try {
					switch (state) {
						case  1 :
							{
								int attIdx;
								if ((attIdx = context.getAttribute("", "name"))>= 0) {
									context.consumeAttribute(attIdx);
									context.getCurrentHandler().text(value);
									return ;
								}
							}
							break;
						case  3 :
							revertToParentFromText(value);
							return ;
					}
				} catch (RuntimeException e) {
					handleUnexpectedTextException(value, e);
				}
			}

		}

	}

	/**
	 * States: 0 to 2 cover the vendor attribute (open, text, close), 3 to 5 cover the optional
	 * enabled attribute, 6 expects the first serviceURL, and 7 accepts more serviceURL elements or
	 * returns to the parent.
	 */
	public class Unmarshaller
	extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, ("--------"));
		}

		/**
		 * Same pattern as the nested handler: the start state overrides the default after
		 * construction.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return ConfigurationImpl.this;
		}

		// after consuming a pending attribute the event is dispatched again in the new state
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
		throws SAXException {
			while (true) {
				switch (state) {
					// Only a serviceURL element moves past state 6, so the machine reaches the
					// state that returns to the parent only after at least one child. The spawned
					// child is added to the list immediately, and parsing resumes in state 7 when
					// the child finishes.
					case  6 :
						if (("serviceURL" == ___local)&&("http://java.sun.com/xml/ns/jax-rpc/wsi/vendor/config" == ___uri)) {
							_ServiceURL.add(((ServiceURLImpl) spawnChildFromEnterElement(ServiceURLImpl.class, 7, ___uri, ___local, ___qname, __atts)));
							return ;
						}
						break;
					case  7 :
						if (("serviceURL" == ___local)&&("http://java.sun.com/xml/ns/jax-rpc/wsi/vendor/config" == ___uri)) {
							_ServiceURL.add(((ServiceURLImpl) spawnChildFromEnterElement(ServiceURLImpl.class, 7, ___uri, ___local, ___qname, __atts)));
							return ;
						}
						// Any other element in state 7 ends this configuration, and the event is
						// handed back to the parent handler.
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return ;
					// enabled is optional. If it is pending it is parsed first; either way the
					// machine moves on to state 6 and re-dispatches the same event there.
					case  3 :
						{
							int attIdx;
							if ((attIdx = context.getAttribute("", "enabled"))>= 0) {
								String v = context.eatAttribute(attIdx);
								eatText2(v);
								state = 6;
								continue;
							}
						}
						state = 6;
						continue;
					// vendor has no fallback: without a pending vendor attribute, state 0 passes
					// the event to the superclass instead of advancing.
					case  0 :
						{
							int attIdx;
							if ((attIdx = context.getAttribute("", "vendor"))>= 0) {
								String v = context.eatAttribute(attIdx);
								eatText1(v);
								state = 3;
								continue;
							}
						}
						break;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
				return ;
			}
		}

		/**
		 * Stores the raw attribute text as is, with no whitespace processing.
		 */
		private void eatText1(String value)
		throws SAXException {
			try {
				_Vendor = value;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText2(String value)
		throws SAXException {
			try {
				// The text is collapsed before parsing, so for example " true " becomes "true" and
				// yields true. has_Enabled is set only after a successful parse, and a failed
				// parse goes to handleParseConversionException.
				_Enabled = javax.xml.bind.DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
				has_Enabled = true;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
		throws SAXException {
			while (true) {
				switch (state) {
					case  7 :
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
					case  3 :
						{
							int attIdx;
							if ((attIdx = context.getAttribute("", "enabled"))>= 0) {
								String v = context.eatAttribute(attIdx);
								eatText2(v);
								state = 6;
								continue;
							}
						}
						state = 6;
						continue;
					case  0 :
						{
							int attIdx;
							if ((attIdx = context.getAttribute("", "vendor"))>= 0) {
								String v = context.eatAttribute(attIdx);
								eatText1(v);
								state = 3;
								continue;
							}
						}
						break;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return ;
			}
		}

		/**
		 * An attribute event in state 0 or 3 is checked by exact name. In state 3, an attribute
		 * other than enabled moves to state 6, where no attribute is expected, so it falls through
		 * to the superclass.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
		throws SAXException {
			while (true) {
				switch (state) {
					case  7 :
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
					case  0 :
						if (("vendor" == ___local)&&("" == ___uri)) {
							state = 1;
							return ;
						}
						break;
					case  3 :
						if (("enabled" == ___local)&&("" == ___uri)) {
							state = 4;
							return ;
						}
						state = 6;
						continue;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return ;
			}
		}

		/**
		 * States 2 and 5 close the vendor and enabled attributes that were opened by
		 * enterAttribute. States 0 and 3 instead consume still-pending attributes, as the other
		 * event methods do.
		 */
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
		throws SAXException {
			while (true) {
				switch (state) {
					case  2 :
						if (("vendor" == ___local)&&("" == ___uri)) {
							state = 3;
							return ;
						}
						break;
					case  3 :
						{
							int attIdx;
							if ((attIdx = context.getAttribute("", "enabled"))>= 0) {
								String v = context.eatAttribute(attIdx);
								eatText2(v);
								state = 6;
								continue;
							}
						}
						state = 6;
						continue;
					case  5 :
						if (("enabled" == ___local)&&("" == ___uri)) {
							state = 6;
							return ;
						}
						break;
					case  7 :
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
					case  0 :
						{
							int attIdx;
							if ((attIdx = context.getAttribute("", "vendor"))>= 0) {
								String v = context.eatAttribute(attIdx);
								eatText1(v);
								state = 3;
								continue;
							}
						}
						break;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return ;
			}
		}

		/**
		 * States 1 and 4 receive the value of an attribute already opened by enterAttribute. Text
		 * arriving in states 2, 5 or 6 is ignored.
		 */
		public void handleText(String value)
		throws SAXException {
			try {
				while (true) {
					switch (state) {
						case  4 :
							eatText2(value);
							state = 5;
							return ;
						case  1 :
							eatText1(value);
							state = 2;
							return ;
						case  7 :
							revertToParentFromText(value);
							return ;
						case  3 :
							{
								int attIdx;
								if ((attIdx = context.getAttribute("", "enabled"))>= 0) {
									String v = context.eatAttribute(attIdx);
									eatText2(v);
									state = 6;
									continue;
								}
							}
							state = 6;
							continue;
						case  0 :
							{
								int attIdx;
								if ((attIdx = context.getAttribute("", "vendor"))>= 0) {
									String v = context.eatAttribute(attIdx);
									eatText1(v);
									state = 3;
									continue;
								}
							}
							break;
					}
					return ;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
