// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// marks a field whose submission invokes handle<Name>Request on its parent view.
package com.meltatra.jato.view.html;

public interface CommandField {
}
