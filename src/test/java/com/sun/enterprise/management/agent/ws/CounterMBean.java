package com.sun.enterprise.management.agent.ws;

/** Management interface of the test MBean Counter. */
public interface CounterMBean {
    String getLabel();
    void setLabel(String label);
    int getCount();
    void setCount(int count);
    int add(int amount);
}
