/*
 * Turns each ManagementWSIF call into a SOAP request, sends it through the handler chain to the
 * address held in the endpoint property, and unpacks the reply. Each public method stores its
 * opcode on the request, copies its arguments by position into a request struct, wraps that struct
 * in a body block named by the operation's QName with the matching serializer, and calls _send.
 * When the reply is read, _readFirstBodyElement uses that same opcode to pick a _deserialize_
 * method, which stores the decoded response struct as the response body for the public method to
 * unwrap. The serializer fields are assigned only in _initialize, so it has to run before any
 * operation is called. Failures reach callers either as RemoteException or as the original runtime
 * exception.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Extends the JAX-RPC StubBase, which supplies _start, _send, the property store and the
 * _handlerChain field that every operation here uses.
 */
public class ManagementWSIF_Stub
    extends com.sun.xml.rpc.client.StubBase
    implements com.sun.enterprise.management.agent.ws.ManagementWSIF {

    /**
     * Passes the handler chain to StubBase and sets the endpoint address property. Each operation
     * reads that property again when it sends, so a later _setProperty with the same key redirects
     * all following calls without a new stub.
     */
    public ManagementWSIF_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        // The key is the standard JAX-RPC endpoint address property name, the same string each
        // operation passes to _getProperty before _send.
        _setProperty("javax.xml.rpc.service.endpoint.address", "REPLACE_WITH_ACTUAL_URL");
    }

    /**
     * Parameters:
     * String mbeanSuffix
     * String jsr160ServerURL
     * String filter
     * String queryString
     */
    public void addNotificationListener(String mbeanSuffix, String jsr160ServerURL, String filter, String queryString) throws RemoteException {
        // Everything from building the request to reading the reply sits inside this try, so the
        // catch clauses below sort every failure into one of three outcomes: rethrown
        // RemoteException, wrapped RemoteException, or an unchanged runtime exception.
        try {
            // The state returned by _start carries this call's request and, after _send, its
            // response. The same object is handed to _readFirstBodyElement, which is how the
            // opcode set next reaches the reply decoding.
            StreamingSenderState _state = _start(_handlerChain);

            InternalSOAPMessage _request = _state.getRequest();
            // The opcode has to be set before _send, because _readFirstBodyElement reads it back
            // from this request to choose the decoder. Opcode 0 selects
            // _deserialize_addNotificationListener; a code outside 0 to 10 ends in a
            // SenderException.
            _request.setOperationCode(addNotificationListener_OPCODE);

            // Request struct for this operation; it becomes the body value and is written by the
            // request serializer chosen below.
            com.sun.enterprise.management.agent.ws.ManagementWSIF_addNotificationListener_RequestStruct _myManagementWSIF_addNotificationListener_RequestStruct = null;
            _myManagementWSIF_addNotificationListener_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_addNotificationListener_RequestStruct();
            // The suffix on each setter is the parameter position, so String_1 to String_4 take
            // mbeanSuffix, jsr160ServerURL, filter and queryString in that order. Swapping two
            // setters would silently swap the values the server receives.
            _myManagementWSIF_addNotificationListener_RequestStruct.setString_1(mbeanSuffix);
            _myManagementWSIF_addNotificationListener_RequestStruct.setString_2(jsr160ServerURL);
            _myManagementWSIF_addNotificationListener_RequestStruct.setString_3(filter);
            _myManagementWSIF_addNotificationListener_RequestStruct.setString_4(queryString);
            // The body block is named by the element QName urn:Foo/addNotificationListener, and
            // the serializer attached next is the one _initialize looked up for this struct. If
            // _initialize had not run, that field would still be null.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_addNotificationListener_addNotificationListener_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_addNotificationListener_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_addNotificationListener_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            // Every operation in this class sets the same empty SOAP action, so the action does
            // not tell operations apart; the body element's QName does.
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The address is read at send time, not cached. The cast throws ClassCastException if
            // something other than a String was stored under this key, and that runtime exception
            // leaves through the last catch unchanged.
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = null;
            // The response body read here is the SOAPBlockInfo that
            // _deserialize_addNotificationListener stored on this same state object.
            _response = _state.getResponse();
            Object _responseObj = null;

            _responseObj = _response.getBody().getValue();
            ManagementWSIF_addNotificationListener_ResponseStruct _result = null;
            // The response serializer may hand back either a SOAPDeserializationState or the
            // finished struct. getInstance() takes the struct out of the former, so both branches
            // end with the same type.
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (ManagementWSIF_addNotificationListener_ResponseStruct) (((SOAPDeserializationState)_responseObj).getInstance());
            }
            else {
                // A body value of any other type fails this cast with ClassCastException, which
                // the final catch rethrows without wrapping.
                _result = (ManagementWSIF_addNotificationListener_ResponseStruct)_responseObj;
            }
            // The operation is void, so the decoded struct is only cast, not read. The cast still
            // rejects a reply whose body is not this operation's response struct.
            return;

        } catch (RemoteException e) {
            // RemoteException is caught first and rethrown as it is, so the general clause below
            // does not wrap it a second time.
            throw e;
        } catch (JAXRPCException e) {
            // JAXRPCException extends RuntimeException, so this clause must stay ahead of the
            // Exception clause. Otherwise it would escape unwrapped instead of becoming a
            // RemoteException that keeps the original as its cause.
            throw new RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            // Other runtime exceptions, such as ClassCastException from the casts above, propagate
            // unchanged. That keeps the declared checked exception limited to RemoteException.
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            // What is left can only be a checked exception. It is wrapped with its message and
            // cause so that nothing checked escapes beyond the declared RemoteException.
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Parameters:
     * String objectName
     */
    public boolean isRegistered(String objectName) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);

            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 1 sends the reply to _deserialize_isRegistered. The request, send and catch
            // steps match addNotificationListener; only the struct, QNames and serializers differ.
            _request.setOperationCode(isRegistered_OPCODE);

            com.sun.enterprise.management.agent.ws.ManagementWSIF_isRegistered_RequestStruct _myManagementWSIF_isRegistered_RequestStruct = null;
            _myManagementWSIF_isRegistered_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_isRegistered_RequestStruct();
            // The single argument goes into position 1 of the request struct.
            _myManagementWSIF_isRegistered_RequestStruct.setString_1(objectName);
            // Requests use the element urn:Foo/isRegistered, and the reply is read under
            // isRegisteredResponse.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_isRegistered_isRegistered_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_isRegistered_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_isRegistered_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = null;
            _response = _state.getResponse();
            Object _responseObj = null;

            _responseObj = _response.getBody().getValue();
            ManagementWSIF_isRegistered_ResponseStruct _result = null;
            // The same two-way unwrapping as in every operation: either a SOAPDeserializationState
            // holding the struct, or the struct itself.
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (ManagementWSIF_isRegistered_ResponseStruct) (((SOAPDeserializationState)_responseObj).getInstance());
            }
            else {
                _result = (ManagementWSIF_isRegistered_ResponseStruct)_responseObj;
            }
            // This operation reads the decoded struct. Its boolean result comes from isResult(),
            // not getResult() as in the operations that return objects.
            return (_result.isResult());

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Takes no arguments. The request struct is sent as constructed, with no setters called, and
     * the String answer comes from getResult() on the decoded response struct.
     */
    public String getDefaultDomain() throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);

            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 2 routes the reply to _deserialize_getDefaultDomain.
            _request.setOperationCode(getDefaultDomain_OPCODE);

            com.sun.enterprise.management.agent.ws.ManagementWSIF_getDefaultDomain_RequestStruct _myManagementWSIF_getDefaultDomain_RequestStruct = null;
            // No fields are set, so the struct carries only what its constructor leaves. The body
            // element name getDefaultDomain still identifies the call.
            _myManagementWSIF_getDefaultDomain_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_getDefaultDomain_RequestStruct();
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getDefaultDomain_getDefaultDomain_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_getDefaultDomain_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_getDefaultDomain_RequestStruct_SOAPSerializer);
            // As in each operation, the body is set on the request before _send; sending without
            // it would not carry this operation's element.
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = null;
            _response = _state.getResponse();
            Object _responseObj = null;

            _responseObj = _response.getBody().getValue();
            ManagementWSIF_getDefaultDomain_ResponseStruct _result = null;
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (ManagementWSIF_getDefaultDomain_ResponseStruct) (((SOAPDeserializationState)_responseObj).getInstance());
            }
            else {
                _result = (ManagementWSIF_getDefaultDomain_ResponseStruct)_responseObj;
            }
            // The struct's String result is returned as is, including null if the decoded struct
            // holds none.
            return (_result.getResult());

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Parameters:
     * String name
     * String xmlAttrList
     */
    public String setAttributes(String name, String xmlAttrList) throws RemoteException {
        // Same request, send and unwrap steps as the other operations, with two String arguments
        // and a String result.
        try {
            StreamingSenderState _state = _start(_handlerChain);

            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 3 routes the reply to _deserialize_setAttributes.
            _request.setOperationCode(setAttributes_OPCODE);

            com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttributes_RequestStruct _myManagementWSIF_setAttributes_RequestStruct = null;
            _myManagementWSIF_setAttributes_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttributes_RequestStruct();
            // name goes to position 1 and xmlAttrList to position 2, following the parameter
            // order.
            _myManagementWSIF_setAttributes_RequestStruct.setString_1(name);
            _myManagementWSIF_setAttributes_RequestStruct.setString_2(xmlAttrList);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_setAttributes_setAttributes_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_setAttributes_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_setAttributes_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            // The endpoint property is read afresh here too, so every operation honours the latest
            // address set on the stub.
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = null;
            _response = _state.getResponse();
            Object _responseObj = null;

            _responseObj = _response.getBody().getValue();
            ManagementWSIF_setAttributes_ResponseStruct _result = null;
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (ManagementWSIF_setAttributes_ResponseStruct) (((SOAPDeserializationState)_responseObj).getInstance());
            }
            else {
                _result = (ManagementWSIF_setAttributes_ResponseStruct)_responseObj;
            }
            // Unlike the void setAttribute, this operation returns the String carried in the
            // response struct.
            return (_result.getResult());

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Parameters:
     * String objectName
     */
    public String getMBeanInfo(String objectName) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);

            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 4 routes the reply to _deserialize_getMBeanInfo.
            _request.setOperationCode(getMBeanInfo_OPCODE);

            com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanInfo_RequestStruct _myManagementWSIF_getMBeanInfo_RequestStruct = null;
            _myManagementWSIF_getMBeanInfo_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanInfo_RequestStruct();
            // objectName is the only argument, placed in position 1.
            _myManagementWSIF_getMBeanInfo_RequestStruct.setString_1(objectName);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getMBeanInfo_getMBeanInfo_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_getMBeanInfo_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_getMBeanInfo_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = null;
            _response = _state.getResponse();
            Object _responseObj = null;

            _responseObj = _response.getBody().getValue();
            ManagementWSIF_getMBeanInfo_ResponseStruct _result = null;
            // The unwrapping branch is the same for every operation; only the response struct type
            // in the cast changes.
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (ManagementWSIF_getMBeanInfo_ResponseStruct) (((SOAPDeserializationState)_responseObj).getInstance());
            }
            else {
                _result = (ManagementWSIF_getMBeanInfo_ResponseStruct)_responseObj;
            }
            // The String result of the decoded struct is the method's return value.
            return (_result.getResult());

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Parameters:
     * String objectName
     * String methodName
     * Set params
     * Set signature
     */
    public Object invoke(String objectName, String methodName, Set params, Set signature) throws RemoteException {
        // The one operation here with two Set arguments; its struct mixes String and Set setters,
        // still numbered by parameter position.
        try {
            StreamingSenderState _state = _start(_handlerChain);

            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 5 routes the reply to _deserialize_invoke.
            _request.setOperationCode(invoke_OPCODE);

            com.sun.enterprise.management.agent.ws.ManagementWSIF_invoke_RequestStruct _myManagementWSIF_invoke_RequestStruct = null;
            _myManagementWSIF_invoke_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_invoke_RequestStruct();
            // objectName and methodName go to positions 1 and 2.
            _myManagementWSIF_invoke_RequestStruct.setString_1(objectName);
            _myManagementWSIF_invoke_RequestStruct.setString_2(methodName);
            // params and signature go to positions 3 and 4 as the Set objects the caller passed.
            // The order in which their elements are written is the iteration order of those Set
            // implementations.
            _myManagementWSIF_invoke_RequestStruct.setSet_3(params);
            _myManagementWSIF_invoke_RequestStruct.setSet_4(signature);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_invoke_invoke_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_invoke_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_invoke_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            // _send carries the two Sets through the invoke request serializer looked up in
            // _initialize.
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = null;
            _response = _state.getResponse();
            Object _responseObj = null;

            _responseObj = _response.getBody().getValue();
            ManagementWSIF_invoke_ResponseStruct _result = null;
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (ManagementWSIF_invoke_ResponseStruct) (((SOAPDeserializationState)_responseObj).getInstance());
            }
            else {
                _result = (ManagementWSIF_invoke_ResponseStruct)_responseObj;
            }
            // The result is declared Object, so callers cast it themselves. Its runtime type is
            // whatever the invoke response serializer produced.
            return (_result.getResult());

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Parameters:
     * String name
     * String value
     * String jsr160ServerURL
     */
    public void setAttribute(String name, String value, String jsr160ServerURL) throws RemoteException {
        // Three String arguments and no return value; the reply is decoded and cast only to
        // confirm its type, as in addNotificationListener.
        try {
            StreamingSenderState _state = _start(_handlerChain);

            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 6 routes the reply to _deserialize_setAttribute.
            _request.setOperationCode(setAttribute_OPCODE);

            com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttribute_RequestStruct _myManagementWSIF_setAttribute_RequestStruct = null;
            _myManagementWSIF_setAttribute_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttribute_RequestStruct();
            // name, value and jsr160ServerURL fill positions 1 to 3 in parameter order.
            _myManagementWSIF_setAttribute_RequestStruct.setString_1(name);
            _myManagementWSIF_setAttribute_RequestStruct.setString_2(value);
            _myManagementWSIF_setAttribute_RequestStruct.setString_3(jsr160ServerURL);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_setAttribute_setAttribute_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_setAttribute_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_setAttribute_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = null;
            _response = _state.getResponse();
            Object _responseObj = null;

            _responseObj = _response.getBody().getValue();
            ManagementWSIF_setAttribute_ResponseStruct _result = null;
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (ManagementWSIF_setAttribute_ResponseStruct) (((SOAPDeserializationState)_responseObj).getInstance());
            }
            else {
                _result = (ManagementWSIF_setAttribute_ResponseStruct)_responseObj;
            }
            // Returns nothing. A reply of the wrong struct type has already thrown at the cast
            // above.
            return;

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Parameters:
     * String name
     * Set mbeanAttrs
     */
    public String getAttributes(String name, Set mbeanAttrs) throws RemoteException {
        // Sends a String and a Set and returns a String, using the same steps as the other
        // operations.
        try {
            StreamingSenderState _state = _start(_handlerChain);

            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 7 routes the reply to _deserialize_getAttributes.
            _request.setOperationCode(getAttributes_OPCODE);

            com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttributes_RequestStruct _myManagementWSIF_getAttributes_RequestStruct = null;
            _myManagementWSIF_getAttributes_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttributes_RequestStruct();
            // name goes to position 1 and mbeanAttrs to position 2, as a Set setter rather than a
            // String one.
            _myManagementWSIF_getAttributes_RequestStruct.setString_1(name);
            _myManagementWSIF_getAttributes_RequestStruct.setSet_2(mbeanAttrs);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getAttributes_getAttributes_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_getAttributes_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_getAttributes_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = null;
            _response = _state.getResponse();
            Object _responseObj = null;

            _responseObj = _response.getBody().getValue();
            ManagementWSIF_getAttributes_ResponseStruct _result = null;
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (ManagementWSIF_getAttributes_ResponseStruct) (((SOAPDeserializationState)_responseObj).getInstance());
            }
            else {
                _result = (ManagementWSIF_getAttributes_ResponseStruct)_responseObj;
            }
            // The String in the response struct is returned to the caller.
            return (_result.getResult());

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Takes no arguments, like getDefaultDomain. The answer is the Integer from getResult() on the
     * decoded struct, boxed rather than a primitive int.
     */
    public Integer getMBeanCount() throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);

            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 8 routes the reply to _deserialize_getMBeanCount.
            _request.setOperationCode(getMBeanCount_OPCODE);

            com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanCount_RequestStruct _myManagementWSIF_getMBeanCount_RequestStruct = null;
            // No setters are called; the struct is sent as constructed.
            _myManagementWSIF_getMBeanCount_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanCount_RequestStruct();
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getMBeanCount_getMBeanCount_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_getMBeanCount_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_getMBeanCount_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = null;
            _response = _state.getResponse();
            Object _responseObj = null;

            _responseObj = _response.getBody().getValue();
            ManagementWSIF_getMBeanCount_ResponseStruct _result = null;
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (ManagementWSIF_getMBeanCount_ResponseStruct) (((SOAPDeserializationState)_responseObj).getInstance());
            }
            else {
                _result = (ManagementWSIF_getMBeanCount_ResponseStruct)_responseObj;
            }
            // The Integer comes straight from the response struct, with no conversion here.
            return (_result.getResult());

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Parameters:
     * String name
     * String attribute
     */
    public Object getAttribute(String name, String attribute) throws RemoteException {
        // Two String arguments and an Object result, following the same request and reply path as
        // the other operations.
        try {
            StreamingSenderState _state = _start(_handlerChain);

            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 9 routes the reply to _deserialize_getAttribute.
            _request.setOperationCode(getAttribute_OPCODE);

            com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttribute_RequestStruct _myManagementWSIF_getAttribute_RequestStruct = null;
            _myManagementWSIF_getAttribute_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttribute_RequestStruct();
            // name goes to position 1 and attribute to position 2.
            _myManagementWSIF_getAttribute_RequestStruct.setString_1(name);
            _myManagementWSIF_getAttribute_RequestStruct.setString_2(attribute);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getAttribute_getAttribute_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_getAttribute_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_getAttribute_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = null;
            _response = _state.getResponse();
            Object _responseObj = null;

            _responseObj = _response.getBody().getValue();
            ManagementWSIF_getAttribute_ResponseStruct _result = null;
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (ManagementWSIF_getAttribute_ResponseStruct) (((SOAPDeserializationState)_responseObj).getInstance());
            }
            else {
                _result = (ManagementWSIF_getAttribute_ResponseStruct)_responseObj;
            }
            // Declared Object, like invoke's result; its runtime type depends on the getAttribute
            // response serializer.
            return (_result.getResult());

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Parameters:
     * String name
     * String queryString
     */
    public Set queryNames(String name, String queryString) throws RemoteException {
        // Two String arguments; the reply carries a Set.
        try {
            StreamingSenderState _state = _start(_handlerChain);

            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 10, the highest code, routes the reply to _deserialize_queryNames.
            _request.setOperationCode(queryNames_OPCODE);

            com.sun.enterprise.management.agent.ws.ManagementWSIF_queryNames_RequestStruct _myManagementWSIF_queryNames_RequestStruct = null;
            _myManagementWSIF_queryNames_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_queryNames_RequestStruct();
            // name goes to position 1 and queryString to position 2.
            _myManagementWSIF_queryNames_RequestStruct.setString_1(name);
            _myManagementWSIF_queryNames_RequestStruct.setString_2(queryString);
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_queryNames_queryNames_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_queryNames_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_queryNames_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty("javax.xml.rpc.service.endpoint.address"), _state);

            InternalSOAPMessage _response = null;
            _response = _state.getResponse();
            Object _responseObj = null;

            _responseObj = _response.getBody().getValue();
            ManagementWSIF_queryNames_ResponseStruct _result = null;
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (ManagementWSIF_queryNames_ResponseStruct) (((SOAPDeserializationState)_responseObj).getInstance());
            }
            else {
                _result = (ManagementWSIF_queryNames_ResponseStruct)_responseObj;
            }
            // The Set decoded into the response struct is handed back directly.
            return (_result.getResult());

        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (java.lang.Exception ex) {
            if (ex instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex;
            }
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Picks the decoder for the reply from the opcode that the calling public method stored on the
     * request. Because both come from the same state, each reply is read with the response
     * serializer of the operation that sent it. For example, isRegistered stores opcode 1, which
     * lands on _deserialize_isRegistered.
     */
    protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        // The request object on the state is the one the public method filled, so this is the
        // value it passed to setOperationCode.
        int opcode = state.getRequest().getOperationCode();
        switch(opcode) {
            case addNotificationListener_OPCODE:
                _deserialize_addNotificationListener(bodyReader, context, state);
                break;
            case isRegistered_OPCODE:
                _deserialize_isRegistered(bodyReader, context, state);
                break;
            case getDefaultDomain_OPCODE:
                _deserialize_getDefaultDomain(bodyReader, context, state);
                break;
            case setAttributes_OPCODE:
                _deserialize_setAttributes(bodyReader, context, state);
                break;
            case getMBeanInfo_OPCODE:
                _deserialize_getMBeanInfo(bodyReader, context, state);
                break;
            case invoke_OPCODE:
                _deserialize_invoke(bodyReader, context, state);
                break;
            case setAttribute_OPCODE:
                _deserialize_setAttribute(bodyReader, context, state);
                break;
            case getAttributes_OPCODE:
                _deserialize_getAttributes(bodyReader, context, state);
                break;
            case getMBeanCount_OPCODE:
                _deserialize_getMBeanCount(bodyReader, context, state);
                break;
            case getAttribute_OPCODE:
                _deserialize_getAttribute(bodyReader, context, state);
                break;
            case queryNames_OPCODE:
                _deserialize_queryNames(bodyReader, context, state);
                break;
            // Any other code, for example 11, raises a SenderException with the message key
            // sender.response.unrecognizedOperation and the code as text, "11". It reaches the
            // caller through the public method's catch clauses.
            default:
                throw new com.sun.xml.rpc.client.SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
        }
    }

    /**
     * Decodes the addNotificationListenerResponse element with its response serializer and stores
     * the result as the response body. The public method reads it back through
     * state.getResponse().getBody().getValue().
     */
    private void _deserialize_addNotificationListener(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        // The value may be a SOAPDeserializationState rather than the struct itself, which is why
        // every public method checks for that type before casting.
        Object ret = ns1_myManagementWSIF_addNotificationListener_ResponseStruct_SOAPSerializer.deserialize(ns1_addNotificationListener_addNotificationListenerResponse_QNAME, bodyReader, context);
        // The block is named by the same response QName and has no serializer attached; the public
        // method only reads its value.
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_addNotificationListener_addNotificationListenerResponse_QNAME);
        info.setValue(ret);
        state.getResponse().setBody(info);
    }

    /**
     * Same steps as above for isRegisteredResponse; the public isRegistered then takes isResult()
     * from what is stored here.
     */
    private void _deserialize_isRegistered(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        Object ret = ns1_myManagementWSIF_isRegistered_ResponseStruct_SOAPSerializer.deserialize(ns1_isRegistered_isRegisteredResponse_QNAME, bodyReader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_isRegistered_isRegisteredResponse_QNAME);
        info.setValue(ret);
        state.getResponse().setBody(info);
    }

    /**
     * Decodes getDefaultDomainResponse and stores it for getDefaultDomain, which reads getResult()
     * from it.
     */
    private void _deserialize_getDefaultDomain(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        Object ret = ns1_myManagementWSIF_getDefaultDomain_ResponseStruct_SOAPSerializer.deserialize(ns1_getDefaultDomain_getDefaultDomainResponse_QNAME, bodyReader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_getDefaultDomain_getDefaultDomainResponse_QNAME);
        info.setValue(ret);
        state.getResponse().setBody(info);
    }

    /**
     * Decodes setAttributesResponse and stores it for setAttributes, which returns the struct's
     * String result.
     */
    private void _deserialize_setAttributes(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        Object ret = ns1_myManagementWSIF_setAttributes_ResponseStruct_SOAPSerializer.deserialize(ns1_setAttributes_setAttributesResponse_QNAME, bodyReader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_setAttributes_setAttributesResponse_QNAME);
        info.setValue(ret);
        state.getResponse().setBody(info);
    }

    /**
     * Decodes getMBeanInfoResponse and stores it as the body that getMBeanInfo unwraps.
     */
    private void _deserialize_getMBeanInfo(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        Object ret = ns1_myManagementWSIF_getMBeanInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_getMBeanInfo_getMBeanInfoResponse_QNAME, bodyReader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_getMBeanInfo_getMBeanInfoResponse_QNAME);
        info.setValue(ret);
        state.getResponse().setBody(info);
    }

    /**
     * Decodes invokeResponse; the Object result inside is whatever the invoke response serializer
     * built.
     */
    private void _deserialize_invoke(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        Object ret = ns1_myManagementWSIF_invoke_ResponseStruct_SOAPSerializer.deserialize(ns1_invoke_invokeResponse_QNAME, bodyReader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_invoke_invokeResponse_QNAME);
        info.setValue(ret);
        state.getResponse().setBody(info);
    }

    /**
     * Decodes setAttributeResponse. setAttribute only casts what is stored here and reads no field
     * from it.
     */
    private void _deserialize_setAttribute(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        Object ret = ns1_myManagementWSIF_setAttribute_ResponseStruct_SOAPSerializer.deserialize(ns1_setAttribute_setAttributeResponse_QNAME, bodyReader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_setAttribute_setAttributeResponse_QNAME);
        info.setValue(ret);
        state.getResponse().setBody(info);
    }

    /**
     * Decodes getAttributesResponse and stores it for getAttributes to unwrap.
     */
    private void _deserialize_getAttributes(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        Object ret = ns1_myManagementWSIF_getAttributes_ResponseStruct_SOAPSerializer.deserialize(ns1_getAttributes_getAttributesResponse_QNAME, bodyReader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAttributes_getAttributesResponse_QNAME);
        info.setValue(ret);
        state.getResponse().setBody(info);
    }

    /**
     * Decodes getMBeanCountResponse; getMBeanCount returns the Integer inside.
     */
    private void _deserialize_getMBeanCount(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        Object ret = ns1_myManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer.deserialize(ns1_getMBeanCount_getMBeanCountResponse_QNAME, bodyReader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_getMBeanCount_getMBeanCountResponse_QNAME);
        info.setValue(ret);
        state.getResponse().setBody(info);
    }

    /**
     * Decodes getAttributeResponse; getAttribute returns its Object result.
     */
    private void _deserialize_getAttribute(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        Object ret = ns1_myManagementWSIF_getAttribute_ResponseStruct_SOAPSerializer.deserialize(ns1_getAttribute_getAttributeResponse_QNAME, bodyReader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_getAttribute_getAttributeResponse_QNAME);
        info.setValue(ret);
        state.getResponse().setBody(info);
    }

    /**
     * Decodes queryNamesResponse, the last case of the dispatch, and stores it for queryNames,
     * which returns its Set.
     */
    private void _deserialize_queryNames(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws java.lang.Exception {
        Object ret = ns1_myManagementWSIF_queryNames_ResponseStruct_SOAPSerializer.deserialize(ns1_queryNames_queryNamesResponse_QNAME, bodyReader, context);
        SOAPBlockInfo info = new SOAPBlockInfo(ns1_queryNames_queryNamesResponse_QNAME);
        info.setValue(ret);
        state.getResponse().setBody(info);
    }

    /**
     * Reports SOAP encoding as the envelope's default style. The literal is already interned, so
     * intern() returns the same pooled instance.
     */
    public String _getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/".intern();
    }

    /**
     * Returns an empty implicit style, unlike the two neighbouring getters, which report the SOAP
     * encoding URI.
     */
    public String _getImplicitEnvelopeEncodingStyle() {
        return "".intern();
    }

    /**
     * The same SOAP encoding URI that _initialize uses as the key for every serializer lookup, so
     * the declared style matches the serializers in use.
     */
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/".intern();
    }

    /**
     * The style is fixed. Every serializer was looked up for SOAP encoding only, and any attempt
     * to change the style is refused with UnsupportedOperationException.
     */
    public void _setEncodingStyle(String encodingStyle) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }

    /**
     * Returns alternating prefix and namespace entries: ns0 for urn:Foo and ns1 for the JAX-RPC
     * internal namespace. The static array itself is returned, so every instance hands out the
     * same object.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    /**
     * Returns the shared empty array, so this class lists no header QNames as understood.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Looks up one serializer for each request struct and each response struct, 22 lookups for the
     * 11 operations, and stores each in its field. Every operation and every _deserialize_ method
     * reads these fields, so this has to complete before the first call.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Base-class initialization runs first with the same registry, before any lookup here.
        super._initialize(registry);
        // Each lookup is keyed by encoding style, Java class and XML type QName.
        ns1_myManagementWSIF_getDefaultDomain_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_getDefaultDomain_RequestStruct.class, ns1_getDefaultDomain_TYPE_QNAME);
        // Each struct is matched by its TYPE QName rather than the element QName used in the body;
        // here both share the namespace and local name. The cast throws ClassCastException if the
        // registry returns a serializer that is not a CombinedSerializer.
        ns1_myManagementWSIF_invoke_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_invoke_ResponseStruct.class, ns1_invokeResponse_TYPE_QNAME);
        ns1_myManagementWSIF_queryNames_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_queryNames_ResponseStruct.class, ns1_queryNamesResponse_TYPE_QNAME);
        ns1_myManagementWSIF_addNotificationListener_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_addNotificationListener_ResponseStruct.class, ns1_addNotificationListenerResponse_TYPE_QNAME);
        ns1_myManagementWSIF_setAttributes_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_setAttributes_RequestStruct.class, ns1_setAttributes_TYPE_QNAME);
        ns1_myManagementWSIF_setAttributes_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_setAttributes_ResponseStruct.class, ns1_setAttributesResponse_TYPE_QNAME);
        ns1_myManagementWSIF_getDefaultDomain_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_getDefaultDomain_ResponseStruct.class, ns1_getDefaultDomainResponse_TYPE_QNAME);
        ns1_myManagementWSIF_getAttributes_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_getAttributes_RequestStruct.class, ns1_getAttributes_TYPE_QNAME);
        ns1_myManagementWSIF_setAttribute_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_setAttribute_RequestStruct.class, ns1_setAttribute_TYPE_QNAME);
        ns1_myManagementWSIF_invoke_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_invoke_RequestStruct.class, ns1_invoke_TYPE_QNAME);
        ns1_myManagementWSIF_getMBeanCount_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_getMBeanCount_RequestStruct.class, ns1_getMBeanCount_TYPE_QNAME);
        ns1_myManagementWSIF_getMBeanInfo_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_getMBeanInfo_RequestStruct.class, ns1_getMBeanInfo_TYPE_QNAME);
        ns1_myManagementWSIF_isRegistered_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_isRegistered_RequestStruct.class, ns1_isRegistered_TYPE_QNAME);
        ns1_myManagementWSIF_getAttribute_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_getAttribute_RequestStruct.class, ns1_getAttribute_TYPE_QNAME);
        ns1_myManagementWSIF_queryNames_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_queryNames_RequestStruct.class, ns1_queryNames_TYPE_QNAME);
        ns1_myManagementWSIF_isRegistered_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_isRegistered_ResponseStruct.class, ns1_isRegisteredResponse_TYPE_QNAME);
        ns1_myManagementWSIF_getMBeanInfo_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_getMBeanInfo_ResponseStruct.class, ns1_getMBeanInfoResponse_TYPE_QNAME);
        ns1_myManagementWSIF_setAttribute_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_setAttribute_ResponseStruct.class, ns1_setAttributeResponse_TYPE_QNAME);
        ns1_myManagementWSIF_getAttributes_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_getAttributes_ResponseStruct.class, ns1_getAttributesResponse_TYPE_QNAME);
        ns1_myManagementWSIF_addNotificationListener_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_addNotificationListener_RequestStruct.class, ns1_addNotificationListener_TYPE_QNAME);
        ns1_myManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_getMBeanCount_ResponseStruct.class, ns1_getMBeanCountResponse_TYPE_QNAME);
        ns1_myManagementWSIF_getAttribute_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ManagementWSIF_getAttribute_ResponseStruct.class, ns1_getAttributeResponse_TYPE_QNAME);
    }

    private static final QName _portName = new QName("urn:Foo", "ManagementWSIFPort");
    /**
     * One code per operation, 0 to 10, linking each public method to its case in
     * _readFirstBodyElement. The codes must stay distinct, or two operations would decode replies
     * with the same serializer.
     */
    private static final int addNotificationListener_OPCODE = 0;
    private static final int isRegistered_OPCODE = 1;
    private static final int getDefaultDomain_OPCODE = 2;
    private static final int setAttributes_OPCODE = 3;
    private static final int getMBeanInfo_OPCODE = 4;
    private static final int invoke_OPCODE = 5;
    private static final int setAttribute_OPCODE = 6;
    private static final int getAttributes_OPCODE = 7;
    private static final int getMBeanCount_OPCODE = 8;
    private static final int getAttribute_OPCODE = 9;
    private static final int queryNames_OPCODE = 10;
    /**
     * Each operation has an element QName, used for the body block and decoding, and a TYPE QName,
     * used for the registry lookup. Both are in urn:Foo and named after the operation, and the
     * response pair adds Response to the name.
     */
    private static final QName ns1_addNotificationListener_addNotificationListener_QNAME = new QName("urn:Foo", "addNotificationListener");
    private static final QName ns1_addNotificationListener_TYPE_QNAME = new QName("urn:Foo", "addNotificationListener");
    /**
     * Not final and not set by the constructor, so it stays null until _initialize assigns it. The
     * same holds for every serializer field below.
     */
    private CombinedSerializer ns1_myManagementWSIF_addNotificationListener_RequestStruct_SOAPSerializer;
    private static final QName ns1_addNotificationListener_addNotificationListenerResponse_QNAME = new QName("urn:Foo", "addNotificationListenerResponse");
    private static final QName ns1_addNotificationListenerResponse_TYPE_QNAME = new QName("urn:Foo", "addNotificationListenerResponse");
    private CombinedSerializer ns1_myManagementWSIF_addNotificationListener_ResponseStruct_SOAPSerializer;
    private static final QName ns1_isRegistered_isRegistered_QNAME = new QName("urn:Foo", "isRegistered");
    private static final QName ns1_isRegistered_TYPE_QNAME = new QName("urn:Foo", "isRegistered");
    private CombinedSerializer ns1_myManagementWSIF_isRegistered_RequestStruct_SOAPSerializer;
    private static final QName ns1_isRegistered_isRegisteredResponse_QNAME = new QName("urn:Foo", "isRegisteredResponse");
    private static final QName ns1_isRegisteredResponse_TYPE_QNAME = new QName("urn:Foo", "isRegisteredResponse");
    private CombinedSerializer ns1_myManagementWSIF_isRegistered_ResponseStruct_SOAPSerializer;
    private static final QName ns1_getDefaultDomain_getDefaultDomain_QNAME = new QName("urn:Foo", "getDefaultDomain");
    private static final QName ns1_getDefaultDomain_TYPE_QNAME = new QName("urn:Foo", "getDefaultDomain");
    private CombinedSerializer ns1_myManagementWSIF_getDefaultDomain_RequestStruct_SOAPSerializer;
    private static final QName ns1_getDefaultDomain_getDefaultDomainResponse_QNAME = new QName("urn:Foo", "getDefaultDomainResponse");
    private static final QName ns1_getDefaultDomainResponse_TYPE_QNAME = new QName("urn:Foo", "getDefaultDomainResponse");
    private CombinedSerializer ns1_myManagementWSIF_getDefaultDomain_ResponseStruct_SOAPSerializer;
    private static final QName ns1_setAttributes_setAttributes_QNAME = new QName("urn:Foo", "setAttributes");
    private static final QName ns1_setAttributes_TYPE_QNAME = new QName("urn:Foo", "setAttributes");
    private CombinedSerializer ns1_myManagementWSIF_setAttributes_RequestStruct_SOAPSerializer;
    private static final QName ns1_setAttributes_setAttributesResponse_QNAME = new QName("urn:Foo", "setAttributesResponse");
    private static final QName ns1_setAttributesResponse_TYPE_QNAME = new QName("urn:Foo", "setAttributesResponse");
    private CombinedSerializer ns1_myManagementWSIF_setAttributes_ResponseStruct_SOAPSerializer;
    private static final QName ns1_getMBeanInfo_getMBeanInfo_QNAME = new QName("urn:Foo", "getMBeanInfo");
    private static final QName ns1_getMBeanInfo_TYPE_QNAME = new QName("urn:Foo", "getMBeanInfo");
    private CombinedSerializer ns1_myManagementWSIF_getMBeanInfo_RequestStruct_SOAPSerializer;
    private static final QName ns1_getMBeanInfo_getMBeanInfoResponse_QNAME = new QName("urn:Foo", "getMBeanInfoResponse");
    private static final QName ns1_getMBeanInfoResponse_TYPE_QNAME = new QName("urn:Foo", "getMBeanInfoResponse");
    private CombinedSerializer ns1_myManagementWSIF_getMBeanInfo_ResponseStruct_SOAPSerializer;
    private static final QName ns1_invoke_invoke_QNAME = new QName("urn:Foo", "invoke");
    private static final QName ns1_invoke_TYPE_QNAME = new QName("urn:Foo", "invoke");
    private CombinedSerializer ns1_myManagementWSIF_invoke_RequestStruct_SOAPSerializer;
    private static final QName ns1_invoke_invokeResponse_QNAME = new QName("urn:Foo", "invokeResponse");
    private static final QName ns1_invokeResponse_TYPE_QNAME = new QName("urn:Foo", "invokeResponse");
    private CombinedSerializer ns1_myManagementWSIF_invoke_ResponseStruct_SOAPSerializer;
    private static final QName ns1_setAttribute_setAttribute_QNAME = new QName("urn:Foo", "setAttribute");
    private static final QName ns1_setAttribute_TYPE_QNAME = new QName("urn:Foo", "setAttribute");
    private CombinedSerializer ns1_myManagementWSIF_setAttribute_RequestStruct_SOAPSerializer;
    private static final QName ns1_setAttribute_setAttributeResponse_QNAME = new QName("urn:Foo", "setAttributeResponse");
    private static final QName ns1_setAttributeResponse_TYPE_QNAME = new QName("urn:Foo", "setAttributeResponse");
    private CombinedSerializer ns1_myManagementWSIF_setAttribute_ResponseStruct_SOAPSerializer;
    private static final QName ns1_getAttributes_getAttributes_QNAME = new QName("urn:Foo", "getAttributes");
    private static final QName ns1_getAttributes_TYPE_QNAME = new QName("urn:Foo", "getAttributes");
    private CombinedSerializer ns1_myManagementWSIF_getAttributes_RequestStruct_SOAPSerializer;
    private static final QName ns1_getAttributes_getAttributesResponse_QNAME = new QName("urn:Foo", "getAttributesResponse");
    private static final QName ns1_getAttributesResponse_TYPE_QNAME = new QName("urn:Foo", "getAttributesResponse");
    private CombinedSerializer ns1_myManagementWSIF_getAttributes_ResponseStruct_SOAPSerializer;
    private static final QName ns1_getMBeanCount_getMBeanCount_QNAME = new QName("urn:Foo", "getMBeanCount");
    private static final QName ns1_getMBeanCount_TYPE_QNAME = new QName("urn:Foo", "getMBeanCount");
    private CombinedSerializer ns1_myManagementWSIF_getMBeanCount_RequestStruct_SOAPSerializer;
    private static final QName ns1_getMBeanCount_getMBeanCountResponse_QNAME = new QName("urn:Foo", "getMBeanCountResponse");
    private static final QName ns1_getMBeanCountResponse_TYPE_QNAME = new QName("urn:Foo", "getMBeanCountResponse");
    private CombinedSerializer ns1_myManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer;
    private static final QName ns1_getAttribute_getAttribute_QNAME = new QName("urn:Foo", "getAttribute");
    private static final QName ns1_getAttribute_TYPE_QNAME = new QName("urn:Foo", "getAttribute");
    private CombinedSerializer ns1_myManagementWSIF_getAttribute_RequestStruct_SOAPSerializer;
    private static final QName ns1_getAttribute_getAttributeResponse_QNAME = new QName("urn:Foo", "getAttributeResponse");
    private static final QName ns1_getAttributeResponse_TYPE_QNAME = new QName("urn:Foo", "getAttributeResponse");
    private CombinedSerializer ns1_myManagementWSIF_getAttribute_ResponseStruct_SOAPSerializer;
    private static final QName ns1_queryNames_queryNames_QNAME = new QName("urn:Foo", "queryNames");
    private static final QName ns1_queryNames_TYPE_QNAME = new QName("urn:Foo", "queryNames");
    private CombinedSerializer ns1_myManagementWSIF_queryNames_RequestStruct_SOAPSerializer;
    private static final QName ns1_queryNames_queryNamesResponse_QNAME = new QName("urn:Foo", "queryNamesResponse");
    private static final QName ns1_queryNamesResponse_TYPE_QNAME = new QName("urn:Foo", "queryNamesResponse");
    private CombinedSerializer ns1_myManagementWSIF_queryNames_ResponseStruct_SOAPSerializer;
    /**
     * Read in pairs, prefix first and then namespace URI; _getNamespaceDeclarations returns this
     * array.
     */
    private static final String[] myNamespace_declarations = {"ns0", "urn:Foo", "ns1", "http://java.sun.com/jax-rpc-ri/internal"};
    /**
     * An empty, shared array, so there are no elements to change.
     */
    private static final QName[] understoodHeaderNames = new QName[]{};
}
