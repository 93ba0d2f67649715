package com.sun.web.ui.model.wizard;

import java.util.Hashtable;

public class WizardCache {


    //
    // The methods below are utility used for caching information in the
    // wizard framework.

    public static void put(String key, Object o) {
        wizardCache.put(key, o);
    }

    public static Object get(String key) {
        return wizardCache.get(key);
    }
    
    public static Object remove(String key) {
        return wizardCache.remove(key);
    }

    // Appends a sequence number that is unique within this class to the given id

    public static String getId(String partialId) {
        synchronized(lock) {
            return partialId + seed++;
        }
    }


    private static Integer lock = new Integer(0);
    private static int seed = 0;
    private static Hashtable wizardCache = new Hashtable();

}
