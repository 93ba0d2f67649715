/*
 * Stand-in for the management server's SOAP endpoint (its server-side tie): reads each
 * rpc/encoded request with the project's own serializers from ManagementWS_SerializerRegistry,
 * calls the target ManagementWSIF and writes the response struct back.
 */
package com.sun.enterprise.management.agent.ws.endpoint;

import com.sun.enterprise.management.agent.ws.*;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.util.Arrays;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class ManagementWSIF_Tie extends TieBase {
    private static final String ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";
    private static final String NS = "urn:Foo";
    /** The opcode of an operation is its index here. */
    private static final String[] OPERATIONS = {"getDefaultDomain", "getMBeanCount", "queryNames",
        "isRegistered", "getAttribute", "getAttributes", "setAttribute", "setAttributes", "invoke",
        "getMBeanInfo", "addNotificationListener"};
    private static final Class[] REQUESTS = {ManagementWSIF_getDefaultDomain_RequestStruct.class,
        ManagementWSIF_getMBeanCount_RequestStruct.class, ManagementWSIF_queryNames_RequestStruct.class,
        ManagementWSIF_isRegistered_RequestStruct.class, ManagementWSIF_getAttribute_RequestStruct.class,
        ManagementWSIF_getAttributes_RequestStruct.class, ManagementWSIF_setAttribute_RequestStruct.class,
        ManagementWSIF_setAttributes_RequestStruct.class, ManagementWSIF_invoke_RequestStruct.class,
        ManagementWSIF_getMBeanInfo_RequestStruct.class, ManagementWSIF_addNotificationListener_RequestStruct.class};
    private static final Class[] RESPONSES = {ManagementWSIF_getDefaultDomain_ResponseStruct.class,
        ManagementWSIF_getMBeanCount_ResponseStruct.class, ManagementWSIF_queryNames_ResponseStruct.class,
        ManagementWSIF_isRegistered_ResponseStruct.class, ManagementWSIF_getAttribute_ResponseStruct.class,
        ManagementWSIF_getAttributes_ResponseStruct.class, ManagementWSIF_setAttribute_ResponseStruct.class,
        ManagementWSIF_setAttributes_ResponseStruct.class, ManagementWSIF_invoke_ResponseStruct.class,
        ManagementWSIF_getMBeanInfo_ResponseStruct.class, ManagementWSIF_addNotificationListener_ResponseStruct.class};

    private final CombinedSerializer[] requestSerializers = new CombinedSerializer[OPERATIONS.length];
    private final CombinedSerializer[] responseSerializers = new CombinedSerializer[OPERATIONS.length];

    public ManagementWSIF_Tie() throws Exception {
        super(new ManagementWS_SerializerRegistry().getRegistry());
        for (int i = 0; i < OPERATIONS.length; i++) {
            requestSerializers[i] = (CombinedSerializer) internalTypeMappingRegistry.getSerializer(
                ENCODING, REQUESTS[i], new QName(NS, OPERATIONS[i]));
            responseSerializers[i] = (CombinedSerializer) internalTypeMappingRegistry.getSerializer(
                ENCODING, RESPONSES[i], new QName(NS, OPERATIONS[i] + "Response"));
        }
    }

    public int getOpcodeForFirstBodyElementName(QName name) {
        return NS.equals(name.getNamespaceURI()) ? Arrays.asList(OPERATIONS).indexOf(name.getLocalPart()) : -1;
    }

    /** Reads the request struct; an unknown operation becomes a SOAP fault. */
    protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context,
            StreamingHandlerState state) throws Exception {
        QName name = reader.getName();
        int opcode = getOpcodeForFirstBodyElementName(name);
        if (opcode < 0)
            throw new JAXRPCException("unknown operation " + name);
        SOAPBlockInfo body = new SOAPBlockInfo(name);
        body.setValue(requestSerializers[opcode].deserialize(name, reader, context));
        state.getRequest().setBody(body);
        state.getRequest().setOperationCode(opcode);
    }

    /** Calls the target; an exception it throws becomes a SOAP fault. */
    protected void processingHook(StreamingHandlerState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        Object request = state.getRequest().getBody().getValue();
        if (request instanceof SOAPDeserializationState)
            request = ((SOAPDeserializationState) request).getInstance();
        ManagementWSIF target = (ManagementWSIF) getTarget();
        Object response;
        switch (opcode) {
            case 0:
                response = new ManagementWSIF_getDefaultDomain_ResponseStruct(target.getDefaultDomain());
                break;
            case 1:
                response = new ManagementWSIF_getMBeanCount_ResponseStruct(target.getMBeanCount());
                break;
            case 2: {
                ManagementWSIF_queryNames_RequestStruct r = (ManagementWSIF_queryNames_RequestStruct) request;
                response = new ManagementWSIF_queryNames_ResponseStruct(target.queryNames(r.getString_1(), r.getString_2()));
                break;
            }
            case 3: {
                ManagementWSIF_isRegistered_RequestStruct r = (ManagementWSIF_isRegistered_RequestStruct) request;
                response = new ManagementWSIF_isRegistered_ResponseStruct(target.isRegistered(r.getString_1()));
                break;
            }
            case 4: {
                ManagementWSIF_getAttribute_RequestStruct r = (ManagementWSIF_getAttribute_RequestStruct) request;
                response = new ManagementWSIF_getAttribute_ResponseStruct(target.getAttribute(r.getString_1(), r.getString_2()));
                break;
            }
            case 5: {
                ManagementWSIF_getAttributes_RequestStruct r = (ManagementWSIF_getAttributes_RequestStruct) request;
                response = new ManagementWSIF_getAttributes_ResponseStruct(target.getAttributes(r.getString_1(), r.getSet_2()));
                break;
            }
            case 6: {
                ManagementWSIF_setAttribute_RequestStruct r = (ManagementWSIF_setAttribute_RequestStruct) request;
                target.setAttribute(r.getString_1(), r.getString_2(), r.getString_3());
                response = new ManagementWSIF_setAttribute_ResponseStruct();
                break;
            }
            case 7: {
                ManagementWSIF_setAttributes_RequestStruct r = (ManagementWSIF_setAttributes_RequestStruct) request;
                response = new ManagementWSIF_setAttributes_ResponseStruct(target.setAttributes(r.getString_1(), r.getString_2()));
                break;
            }
            case 8: {
                ManagementWSIF_invoke_RequestStruct r = (ManagementWSIF_invoke_RequestStruct) request;
                response = new ManagementWSIF_invoke_ResponseStruct(
                    target.invoke(r.getString_1(), r.getString_2(), r.getSet_3(), r.getSet_4()));
                break;
            }
            case 9: {
                ManagementWSIF_getMBeanInfo_RequestStruct r = (ManagementWSIF_getMBeanInfo_RequestStruct) request;
                response = new ManagementWSIF_getMBeanInfo_ResponseStruct(target.getMBeanInfo(r.getString_1()));
                break;
            }
            default: {
                ManagementWSIF_addNotificationListener_RequestStruct r = (ManagementWSIF_addNotificationListener_RequestStruct) request;
                target.addNotificationListener(r.getString_1(), r.getString_2(), r.getString_3(), r.getString_4());
                response = new ManagementWSIF_addNotificationListener_ResponseStruct();
            }
        }
        SOAPBlockInfo body = new SOAPBlockInfo(new QName(NS, OPERATIONS[opcode] + "Response"));
        body.setValue(response);
        body.setSerializer(responseSerializers[opcode]);
        state.getResponse().setBody(body);
    }

    protected String[] getNamespaceDeclarations() {
        return new String[] {"ns0", NS, "ns1", "http://java.sun.com/jax-rpc-ri/internal"};
    }

    protected String getDefaultEnvelopeEncodingStyle() {
        return ENCODING;
    }

    protected String getImplicitEnvelopeEncodingStyle() {
        return "";
    }
}
