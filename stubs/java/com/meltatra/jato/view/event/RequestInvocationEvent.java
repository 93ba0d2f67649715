// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// the event passed to a handle<Child>Request method when the child (a button) was submitted.
package com.meltatra.jato.view.event;

import com.meltatra.jato.RequestContext;

public class RequestInvocationEvent {

    private final Object source;
    private final RequestContext requestContext;

    public RequestInvocationEvent(Object source, RequestContext requestContext) {
        this.source = source;
        this.requestContext = requestContext;
    }

    /** The submitted child. */
    public Object getSource() {
        return source;
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }
}
