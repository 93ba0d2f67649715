/*
 * Exposes a service list through a single getter that returns a raw List.
 */
package com.sun.wsi.scm.configurator.cache;

import java.util.List;

public interface CServices {
    public List getService();
}
