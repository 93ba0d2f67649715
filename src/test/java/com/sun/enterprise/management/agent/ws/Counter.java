/*
 * A test MBean with Label and Count as read-write attributes, add as its operation and two public
 * constructors. It extends NotificationBroadcasterSupport so listeners can be added, and
 * getNotificationInfo supplies one notification info that lists two notification types.
 */
package com.sun.enterprise.management.agent.ws;

import javax.management.MBeanNotificationInfo;
import javax.management.NotificationBroadcasterSupport;

/** A small standard MBean for the tests: two attributes, an operation, constructors, notifications. */
public class Counter extends NotificationBroadcasterSupport implements CounterMBean {
    /**
     * Label starts as "start"; count starts at 0 unless the int constructor sets it.
     */
    private String label = "start";
    private int count;

    public Counter() {
    }

    public Counter(int count) {
        this.count = count;
    }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }

    /**
     * Returns the new total, e.g. count 1 and add(4) leave and return 5.
     */
    public int add(int amount) {
        return count += amount;
    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        return new MBeanNotificationInfo[] {new MBeanNotificationInfo(
            new String[] {"counter.changed", "counter.reset"}, "javax.management.Notification", "Counter events")};
    }
}
