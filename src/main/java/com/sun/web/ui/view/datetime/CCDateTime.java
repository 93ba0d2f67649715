package com.sun.web.ui.view.datetime;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.html.TextField;
import com.sun.web.ui.common.CCI18N;
import com.sun.web.ui.model.CCDateTimeModelInterface;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date-time component: input fields for the start date, the start time, the end time, the
 * repeat interval (one of the model's interval names) and the repeat limit (period and unit).
 * The fields show the model's values until the user submits others; validateDataInput checks
 * the submitted input against the model's type and stores it in the model.
 * Type 2 takes a date only; the other types a start time too; types 0 and 3 an end time;
 * all types but 2 and 4 a repeat interval; type 0 the repeat limit.
 */
public class CCDateTime extends ContainerViewBase {

    public static final String CHILD_START_DATE = "StartDate";
    public static final String CHILD_START_HOUR = "StartHour";
    public static final String CHILD_START_MINUTE = "StartMinute";
    public static final String CHILD_END_HOUR = "EndHour";
    public static final String CHILD_END_MINUTE = "EndMinute";
    public static final String CHILD_REPEAT_INTERVAL = "RepeatInterval";
    public static final String CHILD_REPEAT_PERIOD = "RepeatLimitPeriod";
    public static final String CHILD_REPEAT_UNIT = "RepeatLimitUnit";

    private static final String[] CHILDREN = {CHILD_START_DATE, CHILD_START_HOUR,
        CHILD_START_MINUTE, CHILD_END_HOUR, CHILD_END_MINUTE, CHILD_REPEAT_INTERVAL,
        CHILD_REPEAT_PERIOD, CHILD_REPEAT_UNIT};

    /** Message key of the date pattern. */
    private static final String DATE_FORMAT_KEY = "datetime.dateFormat";

    private final CCDateTimeModelInterface model;
    private Calendar calendar = null;
    private boolean showPreviewButton = false;

    public CCDateTime(View parent, CCDateTimeModelInterface model, String name) {
        super(parent, name);
        this.model = model;
        for (int i = 0; i < CHILDREN.length; i++) {
            registerChild(CHILDREN[i], TextField.class);
        }
    }

    protected View createChild(String name) {
        return new TextField(this, name, null);
    }

    public CCDateTimeModelInterface getModel() {
        return model;
    }

    public void setShowPreviewButton(boolean show) {
        showPreviewButton = show;
    }


    /** The calendar of this component, in the request's locale and the model's time zone. */
    public Calendar getCalendar() {
        if (calendar == null) {
            TimeZone tz = model.getTimeZone();
            calendar = Calendar.getInstance(tz != null ? tz : TimeZone.getDefault(),
                getLocale());
        }
        return calendar;
    }

    /** The (strict) format of the dates that the component reads and writes. */
    public DateFormat getDateFormat() {
        SimpleDateFormat df = new SimpleDateFormat(
            CCI18N.getMessage(DATE_FORMAT_KEY, getLocale()), getLocale());
        df.setLenient(false);
        df.setTimeZone(getCalendar().getTimeZone());
        return df;
    }

    /**
     * Checks a date against the date format: returns it trimmed when it is a whole valid date,
     * else null.
     */
    public String validateDateString(String date) {
        if (date == null) {
            return null;
        }
        String trimmed = date.trim();
        ParsePosition pos = new ParsePosition(0);
        Date parsed = getDateFormat().parse(trimmed, pos);
        return (parsed == null || pos.getIndex() != trimmed.length()) ? null : trimmed;
    }

    /**
     * Checks the submitted input for the model's type and, when it is valid, stores it in the
     * model. Returns whether the input was valid.
     */
    public boolean validateDataInput() {
        int type = model.getType();
        String date = validateDateString(getText(CHILD_START_DATE));
        if (date == null) {
            return false;
        }
        Calendar cal = getCalendar();
        cal.setTime(getDateFormat().parse(date, new ParsePosition(0)));
        if (type != 2 && !setTime(cal, CHILD_START_HOUR, CHILD_START_MINUTE)) {
            return false;
        }
        Date start = cal.getTime();
        Date end = null;
        if (type == 0 || type == 3) {
            if (!setTime(cal, CHILD_END_HOUR, CHILD_END_MINUTE)) {
                return false;
            }
            end = cal.getTime();
            if (end.before(start)) {
                return false;
            }
        }
        String interval = null;
        if (type != 2 && type != 4) {
            interval = getText(CHILD_REPEAT_INTERVAL);
            if (interval == null
                    || !Arrays.asList(model.getRepeatIntervals()).contains(interval.trim())) {
                return false;
            }
            interval = interval.trim();
        }
        int period = -1;
        int unit = -1;
        if (type == 0) {
            period = getNumber(CHILD_REPEAT_PERIOD, Integer.MAX_VALUE);
            unit = getNumber(CHILD_REPEAT_UNIT, Integer.MAX_VALUE);
            if (period < 0 || unit < 0) {
                return false;
            }
        }
        model.setStartDateTime(start);
        model.setEndTime(end);
        model.setSelectedRepeatIntervalName(interval);
        model.setRepeatLimitPeriod(period);
        model.setRepeatLimitUnit(unit);
        return true;
    }

    /** Sets the time of the calendar from the hour and minute fields; false if invalid. */
    private boolean setTime(Calendar cal, String hourField, String minuteField) {
        int hour = getNumber(hourField, 23);
        int minute = getNumber(minuteField, 59);
        if (hour < 0 || minute < 0) {
            return false;
        }
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        return true;
    }

    /** Shows the model's value in a field that has no submitted value. */
    public boolean beginChildDisplay(ChildDisplayEvent event) throws ModelControlException {
        String name = event.getChildName();
        if (getDisplayFieldValue(name) == null) {
            setDisplayFieldValue(name, getModelText(name));
        }
        return super.beginChildDisplay(event);
    }

    private String getModelText(String name) {
        Date start = model.getStartDateTime();
        Date end = model.getEndTime();
        if (name.equals(CHILD_START_DATE)) {
            return start == null ? null : getDateFormat().format(start);
        } else if (name.equals(CHILD_START_HOUR)) {
            return getField(start, Calendar.HOUR_OF_DAY);
        } else if (name.equals(CHILD_START_MINUTE)) {
            return getField(start, Calendar.MINUTE);
        } else if (name.equals(CHILD_END_HOUR)) {
            return getField(end, Calendar.HOUR_OF_DAY);
        } else if (name.equals(CHILD_END_MINUTE)) {
            return getField(end, Calendar.MINUTE);
        } else if (name.equals(CHILD_REPEAT_INTERVAL)) {
            return model.getSelectedRepeatIntervalName();
        } else if (name.equals(CHILD_REPEAT_PERIOD)) {
            return model.getRepeatLimitPeriod() < 0 ? null
                : Integer.toString(model.getRepeatLimitPeriod());
        } else if (name.equals(CHILD_REPEAT_UNIT)) {
            return model.getRepeatLimitUnit() < 0 ? null
                : Integer.toString(model.getRepeatLimitUnit());
        }
        return null;
    }

    private String getField(Date date, int field) {
        if (date == null) {
            return null;
        }
        Calendar cal = (Calendar) getCalendar().clone();
        cal.setTime(date);
        return Integer.toString(cal.get(field));
    }

    private String getText(String name) {
        Object value = getDisplayFieldValue(name);
        return value == null ? null : value.toString();
    }

    /** The field as a number from 0 to max, or -1 when it is not one. */
    private int getNumber(String name, int max) {
        String text = getText(name);
        try {
            int n = Integer.parseInt(text == null ? "" : text.trim());
            return (n < 0 || n > max) ? -1 : n;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private Locale getLocale() {
        RequestContext rc = getRequestContext();
        return rc == null ? Locale.getDefault() : CCI18N.getTagsLocale(rc.getRequest());
    }
}
