/*
 * Combines the XML Element marker interface with CServices and adds no members of its own.
 */
package com.sun.wsi.scm.configurator.cache;

public interface Services
    extends javax.xml.bind.Element
    ,CServices
{


}
