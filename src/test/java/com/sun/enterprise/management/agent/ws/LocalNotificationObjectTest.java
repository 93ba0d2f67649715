/*
 * Checks that wrapping a notification in LocalNotificationObject and calling getNotificationObject
 * gives back one with the same type, source, sequence number, time stamp and message. The first
 * test uses a plain Notification and also requires the result's class to be exactly Notification.
 * The second uses an MBeanServerNotification and requires the registered MBean name to survive as
 * well.
 */
package com.sun.enterprise.management.agent.ws;

import static org.junit.Assert.*;

import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.ObjectName;

import org.junit.Test;

public class LocalNotificationObjectTest {

    @Test
    public void notificationCopyTurnsBackIntoAnEqualNotification() throws Exception {
        Notification original = new Notification("counter.changed", new ObjectName("test:type=Counter"), 7, 1700000000000L, "changed");

        Notification back = new LocalNotificationObject(original).getNotificationObject();

        // Compares exact classes, so a subclass of Notification would fail here.
        assertEquals(Notification.class, back.getClass());
        assertEqual(original, back);
    }

    @Test
    public void mbeanServerNotificationCopyTurnsBackIntoAnEqualOne() throws Exception {
        MBeanServerNotification original = new MBeanServerNotification(MBeanServerNotification.REGISTRATION_NOTIFICATION,
            new ObjectName("JMImplementation:type=MBeanServerDelegate"), 3, new ObjectName("test:type=Counter"));

        Notification back = new LocalNotificationObject(original).getNotificationObject();

        // The cast requires the result to be an MBeanServerNotification; any other class makes the
        // test fail with ClassCastException.
        assertEquals(original.getMBeanName(), ((MBeanServerNotification) back).getMBeanName());
        assertEqual(original, back);
    }

    /**
     * Compares through the getters, field by field, rather than with equals.
     */
    private static void assertEqual(Notification expected, Notification actual) {
        assertEquals(expected.getType(), actual.getType());
        assertEquals(expected.getSource(), actual.getSource());
        assertEquals(expected.getSequenceNumber(), actual.getSequenceNumber());
        assertEquals(expected.getTimeStamp(), actual.getTimeStamp());
        assertEquals(expected.getMessage(), actual.getMessage());
    }
}
