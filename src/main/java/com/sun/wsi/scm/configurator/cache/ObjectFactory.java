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
    static Class cServiceClass;
    static Class cServicesClass;
    static Class servicesClass;
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    static {
        defaultImplementations.put((cServiceClass==null)?(cServiceClass= classForName("com.sun.wsi.scm.configurator.cache.CService")):cServiceClass,"com.sun.wsi.scm.configurator.cache.impl.CServiceImpl");
        defaultImplementations.put((cServicesClass==null)?(cServicesClass= classForName("com.sun.wsi.scm.configurator.cache.CServices")):cServicesClass,"com.sun.wsi.scm.configurator.cache.impl.CServicesImpl");
        defaultImplementations.put((servicesClass==null)?(servicesClass= classForName("com.sun.wsi.scm.configurator.cache.Services")):servicesClass,"com.sun.wsi.scm.configurator.cache.impl.ServicesImpl");
        rootTagMap.put(new javax.xml.namespace.QName("http://java.sun.com/xml/ns/jax-rpc/wsi/configurator/cache","services"),(servicesClass==null)?(servicesClass= classForName("com.sun.wsi.scm.configurator.cache.Services")):servicesClass);
    }
    public final static com.sun.wsi.scm.configurator.cache.impl.runtime.GrammarInfo grammarInfo = new com.sun.wsi.scm.configurator.cache.impl.runtime.GrammarInfoImpl(
        rootTagMap,
        defaultImplementations,
        (objectFactoryClass==null)?(objectFactoryClass= classForName("com.sun.wsi.scm.configurator.cache.ObjectFactory")):objectFactoryClass
     );
    public final static Class version = (jaxbVersionClass==null)?(jaxbVersionClass= classForName("com.sun.wsi.scm.configurator.cache.impl.JAXBVersion")):jaxbVersionClass;
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
