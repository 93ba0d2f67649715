/*
 * Checks that WizardCache gives distinct ids even for the same name, returns what was put under an
 * id and null for an empty id, and that remove returns the object and clears it.
 */
package com.sun.web.ui.model.wizard;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class WizardCacheTest {

    @Test
    public void cachesObjectsUnderUniqueIds() {
        String id = WizardCache.getId("wizard");
        String other = WizardCache.getId("wizard");
        assertNotEquals(id, other);
        Object o = new Object();
        WizardCache.put(id, o);
        assertSame(o, WizardCache.get(id));
        assertNull(WizardCache.get(other));
        assertSame(o, WizardCache.remove(id));
        assertNull(WizardCache.get(id));
    }
}
