// Stand-in for the request/view framework imported as com.meltatra.jato (served by no registry):
// hands out one model instance per model type for the request, built through the type map.
package com.meltatra.jato;

import java.util.HashMap;
import java.util.Map;

public class ModelManager {

    private final RequestContext requestContext;
    private final ModelTypeMap typeMap;
    private final Map<Class, Object> models = new HashMap<Class, Object>();

    public ModelManager(RequestContext requestContext, ModelTypeMap typeMap) {
        this.requestContext = requestContext;
        this.typeMap = typeMap;
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }

    /** The request's model of the given type, created on first use. */
    public Object getModel(Class modelType) {
        Object model = models.get(modelType);
        if (model == null) {
            Class impl = typeMap != null ? typeMap.getModelClass(modelType) : modelType;
            try {
                model = (impl != null ? impl : modelType).newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(
                    "Cannot create model of type " + modelType.getName(), e);
            }
            models.put(modelType, model);
        }
        return model;
    }
}
