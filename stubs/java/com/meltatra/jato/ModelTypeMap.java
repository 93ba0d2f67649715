// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// maps a model type that a view asks for to the class that implements it.
package com.meltatra.jato;

public interface ModelTypeMap {

    Class getModelClass(Class modelType);
}
