package com.sun.wsi.scm.configurator.cache;

import com.sun.wsi.scm.configurator.cache.impl.CServiceImpl;
import com.sun.wsi.scm.configurator.cache.impl.CServicesImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * Creates new instances of the Java content classes derived from the
 * configurator cache schema.
 */
public class ObjectFactory extends com.sun.wsi.scm.configurator.cache.impl.runtime.DefaultJAXBContextImpl {

    /**
     * Constructs a new JAXBContext implementation for this package's schema.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Creates a new instance of the specified Java content interface.
     *
     * @param javaContentInterface The Class object of the JAXB element interface to
     *        instantiate.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Gets the value of the specified property.
     */
    public Object getProperty( String name )
        throws PropertyException {
        return super.getProperty(name);
    }

    /**
     * Sets the value of the specified property.
     */
    public void setProperty( String name, Object value )
        throws PropertyException {
        super.setProperty( name, value );
    }
    public CService createCService() throws JAXBException {
        return new CServiceImpl();
    }
    public CServices createCServices() throws JAXBException {
        return new CServicesImpl();
    }
    public Services createServices() throws JAXBException {
        return new com.sun.wsi.scm.configurator.cache.impl.ServicesImpl();
    }

    private static HashMap defaultImplementations = new HashMap();
    private static HashMap rootTagMap = new HashMap();
    static {
        defaultImplementations.put(CService.class,"com.sun.wsi.scm.configurator.cache.impl.CServiceImpl");
        defaultImplementations.put(CServices.class,"com.sun.wsi.scm.configurator.cache.impl.CServicesImpl");
        defaultImplementations.put(Services.class,"com.sun.wsi.scm.configurator.cache.impl.ServicesImpl");
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/xml/ns/jax-rpc/wsi/configurator/cache","services"),Services.class);
    }
    public final static com.sun.wsi.scm.configurator.cache.impl.runtime.GrammarInfo grammarInfo = new com.sun.wsi.scm.configurator.cache.impl.runtime.GrammarInfoImpl(
        rootTagMap,
        defaultImplementations,
        ObjectFactory.class
     );
    public final static Class version = com.sun.wsi.scm.configurator.cache.impl.JAXBVersion.class;
}
