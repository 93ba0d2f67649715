// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// a model that holds named values (a value model).
package com.meltatra.jato.model;

public interface Model {

    String getName();

    void setName(String name);

    Object getValue(String name);

    void setValue(String name, Object value);

    Object[] getValues(String name);

    void setValues(String name, Object[] values);
}
