/*
 * Converts the setAttributes response structure, whose only member is the string element result,
 * to and from SOAP-encoded XML. initialize must supply the string serializer before use.
 * doDeserialize reads an optional result child, stores it directly or defers it through the
 * response builder, and then requires the structure's end tag. doSerializeInstance writes the
 * result element.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Serializer for setAttributes_ResponseStruct type.
 * WSDL Target Namespace: urn:Foo
 *
 */
public class ManagementWSIF_setAttributes_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
   
	public ManagementWSIF_setAttributes_ResponseStruct_SOAPSerializer(
			QName type,
			boolean encodeType,
			boolean isNullable,
			String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}
    
	/**
	 * Must run before any serialize or deserialize call, because stringSerializer stays null until
	 * then.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Looks up the serializer that maps java String to the xsd string type under the SOAP
		// encoding namespace; both directions below depend on it.
		stringSerializer = (CombinedSerializer)
		registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
				String.class,
						stringTypeQName);
	}
    
	/**
	 * Returns the instance when result was read at once, or the chained state when its value was
	 * deferred.
	 */
	public Object doDeserialize(
			SOAPDeserializationState state,
			XMLReader reader,
			SOAPDeserializationContext context)
	throws Exception {
		ManagementWSIF_setAttributes_ResponseStruct instance =
			new ManagementWSIF_setAttributes_ResponseStruct();
		Object member = null;
		QName elementName = null;
		ManagementWSIF_setAttributes_ResponseStruct_SOAPBuilder anySOAPBuilder =
			null;
		SOAPDeserializationState currentState = state;
		boolean isComplete = true;

		// Moves from the structure's start tag to the result child, or to the end tag if there is
		// none.
		reader.nextElementContent();
		elementName = reader.getName();
		// If the reader is already on the end tag, the structure is empty, result stays unset and
		// the instance is returned complete.
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(resultQName)) {
				member = stringSerializer.deserialize(
						resultQName,
						reader,
						context);
				// A deferred value is registered against slot resultIndex with a new builder, and
				// the caller receives the state.
				if (member instanceof SOAPDeserializationState) {
					if (anySOAPBuilder == null) {
						anySOAPBuilder =
							new ManagementWSIF_setAttributes_ResponseStruct_SOAPBuilder();
					}
					currentState =
						registerWithMemberState(
								instance,
								currentState,
								member,
								resultIndex,
								anySOAPBuilder);
					isComplete = false;
				} else {
					instance.setResult((String) member);
				}
				// Steps past the result element so the end-tag check below sees the closing tag of
				// the structure.
				reader.nextElementContent();
			} else {
				// A first child with any other name is rejected, with the expected and the actual
				// names as message arguments.
				throw new DeserializationException(
						"soap.unexpectedElementName",
						new Object[] { resultQName, elementName });
			}
		}
		// Anything after result, such as a second child, fails this check.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return isComplete ? instance : currentState;
	}
    
	/**
	 * No XML attributes are written for this type.
	 */
	public void doSerializeAttributes(
			Object obj,
			XMLWriter writer,
			SOAPSerializationContext context)
	throws Exception {
		ManagementWSIF_setAttributes_ResponseStruct instance =
			(ManagementWSIF_setAttributes_ResponseStruct)obj;
	}
    
	public void doSerializeInstance(
			Object obj,
			XMLWriter writer,
			SOAPSerializationContext context)
	throws Exception {
		ManagementWSIF_setAttributes_ResponseStruct instance =
			(ManagementWSIF_setAttributes_ResponseStruct)obj;
		// Writes a single element named result carrying the string value.
		stringSerializer.serialize(
				instance.getResult(),
				resultQName,
				null,
				writer,
				context);
	}
    
	/**
	 * Unqualified element name with an empty namespace URI.
	 */
	private static final QName resultQName =
		new QName("", "result");
	private static final QName stringTypeQName =
		SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer stringSerializer;
	private static final int resultIndex = 0;
    
	/**
	 * The body is empty, so any element name passed to this override is accepted without a check.
	 */
	protected void verifyName(
			XMLReader reader,
			QName elementName)
	throws Exception {
	}
    
}
