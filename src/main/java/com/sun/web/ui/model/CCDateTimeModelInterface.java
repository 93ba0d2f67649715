package com.sun.web.ui.model;

import java.util.Date;
import java.util.TimeZone;

/**
 * The data of the date-time component: start date and time, end time, the repeat intervals
 * offered and the one selected, the repeat limit and the type of schedule.
 */
public interface CCDateTimeModelInterface {

    Date getStartDateTime();

    void setStartDateTime(Date startDateTime);

    Date getEndTime();

    void setEndTime(Date endTime);

    String[] getRepeatIntervals();

    void setRepeatIntervals(String[] intervals);

    String getSelectedRepeatIntervalName();

    void setSelectedRepeatIntervalName(String key);

    String getRepeatIntervalPresentation(String key);

    int getRepeatLimitUnit();

    void setRepeatLimitUnit(int value);

    int getRepeatLimitPeriod();

    void setRepeatLimitPeriod(int value);

    int getType();

    void setType(int value);

    TimeZone getTimeZone();
}
