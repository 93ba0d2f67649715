package com.sun.web.ui.servlet.common;

import com.meltatra.jato.ModelTypeMap;

/**
 * The model types of the library: a model interface XInterface is implemented by the class X
 * of the same package; a class is its own implementation.
 */
public class ModelTypeMapImpl implements ModelTypeMap {

    private static final String SUFFIX = "Interface";

    public Class getModelClass(Class modelType) {
        String name = modelType.getName();
        if (modelType.isInterface() && name.endsWith(SUFFIX)) {
            try {
                return Class.forName(name.substring(0, name.length() - SUFFIX.length()), true,
                    modelType.getClassLoader());
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return modelType.isInterface() ? null : modelType;
    }
}
