// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// thrown when a request has been fully answered and nothing more is to be written.
package com.meltatra.jato;

public class CompleteRequestException extends RuntimeException {

    public CompleteRequestException() {
        super();
    }
}
