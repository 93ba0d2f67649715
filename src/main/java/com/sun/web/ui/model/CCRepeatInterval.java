package com.sun.web.ui.model;

import java.io.Serializable;

/**
 * One repeat interval of the date-time component: its unit (0 hourly to 3 monthly, 4 a set of
 * weekdays, 5 one time), its account (how many units, or the bits of the weekdays) and the
 * message key of its name.
 */
public class CCRepeatInterval implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int unit;
    private final int account;
    private final String presentation;

    public CCRepeatInterval(int unit, int account, String presentation) {
        this.unit = unit;
        this.account = account;
        this.presentation = presentation;
    }

    public int getUnit() {
        return unit;
    }

    public int getAccount() {
        return account;
    }

    public String getPresentation() {
        return presentation;
    }

    public String toString() {
        return "Repeat Interval: " + presentation + ", unit: " + unit + ", account: " + account;
    }
}
