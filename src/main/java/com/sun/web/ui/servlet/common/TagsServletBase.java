/*
 * Base servlet for the tag library. It extends the framework's application servlet so that every
 * request context gets a model manager built on this package's model type map. It also registers
 * as a session listener, though both callbacks do nothing.
 */
package com.sun.web.ui.servlet.common;

import com.meltatra.jato.ApplicationServletBase;
import com.meltatra.jato.ModelManager;
import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestContextImpl;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class TagsServletBase extends ApplicationServletBase
    implements HttpSessionListener {

    /**
     * PUBLIC INSTANCE METHODS
     */

    public void init(ServletConfig config)
        throws ServletException
    {
        super.init(config);
    }

    /**
     * PROTECTED INSTANCE METHODS
     */

    /**
     * Initializes the request context.
     */
    protected void initializeRequestContext(RequestContext requestContext) {
        super.initializeRequestContext(requestContext);
        // Runs after the superclass has set up the context, so the model manager is attached to a
        // fully initialized request context.
        ModelManager modelManager = new ModelManager(requestContext,
            new ModelTypeMapImpl());
        ((RequestContextImpl)requestContext).setModelManager(modelManager);
    }
    
    public void sessionCreated(HttpSessionEvent  se){}
    
    public void sessionDestroyed(HttpSessionEvent  se){}
}
