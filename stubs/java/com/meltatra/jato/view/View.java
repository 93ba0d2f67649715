// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// a named view in the tree of a page.
package com.meltatra.jato.view;

public interface View {

    String getName();

    View getParent();

    /** The name of the view prefixed with the names of its parents, joined by ".". */
    String getQualifiedName();
}
