// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// signals a failure while a model is read or moved through.
package com.meltatra.jato.model;

public class ModelControlException extends Exception {

    public ModelControlException(String message) {
        super(message);
    }
}
