// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// gives the request context of the request that the current thread serves.
package com.meltatra.jato;

public class RequestManager {

    private static final ThreadLocal<RequestContext> CURRENT =
        new ThreadLocal<RequestContext>();

    public static RequestContext getRequestContext() {
        return CURRENT.get();
    }

    /** Sets (or, with null, clears) the context of the current thread's request. */
    public static void setRequestContext(RequestContext requestContext) {
        if (requestContext == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(requestContext);
        }
    }
}
