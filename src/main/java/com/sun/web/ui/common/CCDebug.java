package com.sun.web.ui.common;

/**
 * Trace output of the component library. A message of level n (1 errors, 2 warnings, 3 details)
 * is written to the standard error stream when n is at most the trace level, which the system
 * property com.sun.web.ui.common.CCDebug.traceLevel sets (default 1; 0 turns tracing off).
 */
public class CCDebug {

    public static final String TRACE_LEVEL_PROPERTY =
        "com.sun.web.ui.common.CCDebug.traceLevel";

    private static final int traceLevel = Integer.getInteger(TRACE_LEVEL_PROPERTY, 1).intValue();

    public static void trace1(String message) {
        trace(1, message, null);
    }

    public static void trace1(String message, Throwable t) {
        trace(1, message, t);
    }

    public static void trace2(String message) {
        trace(2, message, null);
    }

    public static void trace3(String message) {
        trace(3, message, null);
    }

    public static void trace3(String message, Throwable t) {
        trace(3, message, t);
    }

    private static void trace(int level, String message, Throwable t) {
        if (level <= traceLevel) {
            System.err.println("[CCDebug trace" + level + "] " + message);
            if (t != null) {
                t.printStackTrace();
            }
        }
    }
}
