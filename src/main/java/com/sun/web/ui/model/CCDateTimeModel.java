package com.sun.web.ui.model;

import com.meltatra.jato.model.DefaultModel;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.TimeZone;

/**
 * This class holds all the required data for any
 * scenarios of this component.
 * For example, "startDateTime" and "selectedRepeatInterval" are required for
 * doing "one-time only" scheduling, "repeated" scheduling also needs
 * "startDateTime", but needs user to select a repeat interval.
 * "f-t-t" scheduling needs both "startDateTime" and "endDateTime"
 * dataes and user is directly able to select from weekdays checkboxes.
 */
 
public class CCDateTimeModel extends DefaultModel 
	implements CCDateTimeModelInterface, Serializable {

    /**
     * Serializable class version number.
     */
    private static final long serialVersionUID = 1267832493720833101L;

    // The actual start and end date && time 
    private Date startDateTime;
    private Date endTime;

    // The default display interval name
    private String selectedInterval = null;

    // A default repeat limit based on the unit, interval period
    private int repeatLimitUnit = -1;
    /**
     * Both repeat limits stay at -1 until their setters are called.
     */
    private int repeatLimitPeriod = -1;

    // The type defines the different flavors of this page
    private int type = 0;

    // The first and last year to display in the popup calendar
    private int startYear = -1;
    /**
     * Both years stay at -1 until their setters are called.
     */
    private int endYear = -1;

    // An assortment of page labels and messages
    private String startDateLabel = null;
    private String startTimeLabel = null;
    private String endTimeLabel = null;

    /**
     * These are the default names offered, in this order. Each one matches a key registered in the
     * constructor, so lookups by these names succeed.
     */
    private String[] intervalCandidates = {
    	"onetime",
	"hourly",
	"daily",
	"weekly",
	"monthly"
    };

    // CCRepeatInterval objects, storing interval data to be used
    // by the component
    private Hashtable definedIntervals = new Hashtable();

    // The handling of required field messages
    private String showRequiredMsg = null;

    /**
     * When this is null, toString formats in the JVM default time zone.
     */
    private TimeZone timeZone = null;

    /**
     * The constructor of component data model.
     */
    public CCDateTimeModel() {
	// Each key maps to a unit, an account and a presentation key. Units 0 to 3 cover hourly to
	// monthly with account 1. Unit 4 is the weekday set. Unit 5 is one-time with account 0.
	createRepeatInterval("hourly",0,1,
		"datetime.repeatHourly");
	createRepeatInterval("daily",1,1,
		"datetime.repeatDaily");
	createRepeatInterval("weekly",2,1,
		"datetime.repeatWeekly");
	createRepeatInterval("monthly",3,1,
		"datetime.repeatMonthly");
	// Unit 4 takes a bitmask of weekdays as its account
	createRepeatInterval("mwf", 4, 
		21, "datetime.repeatMWF");
	createRepeatInterval("tt", 4, 
		10, 
		"datetime.repeatTT");
	createRepeatInterval("ss", 4, 
	96, 
		"datetime.repeatSS");
	// 31 equals 21 | 10, so "mtwtf" holds exactly the bits of "mwf" and "tt" combined. 96 shares
	// no bit with 31.
	createRepeatInterval("mtwtf",4, 
		31, "datetime.repeatMTWTF");
	createRepeatInterval("onetime", 5,0,
		"datetime.repeatOnetime");
    }

    /** 
     * Get the start Java Date object of "From" from model.
     * @return start date
     */
    public Date getStartDateTime() {
    	return this.startDateTime;
    }

    /** 
     * Set the start Java Date object of "From" in model.
     * @param start date
     */
    public void setStartDateTime(Date startDateTime) {
    	this.startDateTime = startDateTime;
    }

    /**
     * Get the end "time" Java Date object from model.
     * @return end time
     */
    public Date getEndTime() {
    	return this.endTime;
    }

    /**
     * Set the end "time" Java Date object in model.
     * @param end time
     */
    public void setEndTime(Date endTime) {
   	 this.endTime = endTime;
    }

    /**
     * Set the names of the repeat intervals to offer; null is ignored.
     */
    public void setRepeatIntervals(String[] intervals) {
    	// A null array is ignored and the previous names are kept. Otherwise the caller's array is
    	// stored by reference, and getRepeatIntervals hands back that same array.
    	if (intervals != null)
	    this.intervalCandidates = intervals;
    }
    
    public String[] getRepeatIntervals() {
    	return this.intervalCandidates;
    }

    /**
     * Get the selected repeat interval name.
     */
    public String getSelectedRepeatIntervalName() {
    	return this.selectedInterval;
    }

    /**
     * Set the selected repeat interval name.
     */
    public void setSelectedRepeatIntervalName(String key) {
    	this.selectedInterval = key;
    }

    /**
     * Get the limit for a interal unit as defined.
     * For example, one hour can have a repeat limitation.
     * @return  int    
     */
    public int getRepeatLimitUnit() {
    	return this.repeatLimitUnit;
    }

    /**
     * Set the limit for a interal unit as defined.
     * For example, one hour can have a repeat limitation.
     * @param  int    
     */
    public void setRepeatLimitUnit(int value) {
    	this.repeatLimitUnit = value;
    }

    /**
     * Get the limit for a interal unit as defined.
     * For example, ten hours can have a repeat limitation.
     * @return  int    
     */
    public int getRepeatLimitPeriod() {
    	return this.repeatLimitPeriod;
    }

    /**
     * Set the limit for a interal unit as defined.
     * For example, ten hours can have a repeat limitation.
     * @param  int    
     */
    public void setRepeatLimitPeriod(int value) {
    	this.repeatLimitPeriod = value;
    }

    /**
     * Set the type of scheduler to use.
     */
    public void setType(int value) {
    	// The default is 0. toString branches on types 0, 2, 3 and 4.
    	this.type = value;
    }

    /**
     * Get the type of scheduler to use.
     */
    public int getType() {
    	return this.type;
    }

    /**
     * Provide the unit for a given repeat interval keyword.
     *
     * @param key The unique identifier for this repeat interval
     * @return The interval unit; -1 if an invalid key is 
     *         used.
     */
    public int getRepeatIntervalUnit(String key) {
    	// An unregistered key gives -1. A null key makes Hashtable throw NullPointerException
    	// rather than return -1.
    	int result = -1;
	
	CCRepeatInterval tmpInterval = 
		(CCRepeatInterval) definedIntervals.get(key);
	
	if (tmpInterval != null) {
		result = tmpInterval.getUnit();
	}

	return result;
    }

    /**
     * Provide the account for a given repeat interval keyword.
     *
     * @param key The unique identifier for this repeat interval
     * @return The inverval account; -1 the keyword is invalid.
     */
    public int getRepeatIntervalAccount(String key) {
    	// Same lookup rules as getRepeatIntervalUnit: -1 for an unregistered key, and a null key
    	// throws.
    	int result = -1;

	CCRepeatInterval tmpInterval = 
		(CCRepeatInterval) definedIntervals.get(key);
	
	if (tmpInterval != null) {
		result = tmpInterval.getAccount();
	}

	return result;
    }

    /**
     * Provide the presentation string for the given key.
     *
     * @param key The unique identifier for this repeat interval
     * @return The string presented to the page for display; NULL of an invalid
     *         key
     */
    public String getRepeatIntervalPresentation(String key) {
    	// Gives null for an unregistered key. A null key throws as in getRepeatIntervalUnit.
    	String result = null;
	
	CCRepeatInterval tmpInterval = 
		(CCRepeatInterval) definedIntervals.get(key);
	if (tmpInterval != null) {
		result = tmpInterval.getPresentation();
	}

	return result;
    }

    /**
     * Defines a repeat interval under the given key.
     */
    public void createRepeatInterval(String key, int unit, int account, 
	String presentation) {
    	// A key that is already registered is replaced. Hashtable rejects a null key or a null
    	// interval with NullPointerException.
    	CCRepeatInterval newInterval = new CCRepeatInterval(unit, account,
			presentation);
	
	this.definedIntervals.put( key, newInterval );
    }

     /**
     * Get a string representation of the component data model
     * for debugging purpose.
     */
    public String toString() {
	StringBuffer retVal = new StringBuffer();
	// Both formatters use the default locale.
	DateFormat df = DateFormat.getDateInstance(DateFormat.FULL);
	DateFormat dfTime = DateFormat.getTimeInstance(DateFormat.FULL);
	if (this.timeZone != null) {
	    df.setTimeZone(this.timeZone);
	    dfTime.setTimeZone(this.timeZone);
	}

	retVal.append("Scheduler DATA:\n");

	retVal.append("\tStart Date: " + df.format(startDateTime));
	// Type 2 prints only the start date. Other types add the start time. Types 0 and 3 also add
	// the end time, printed as "null" when unset. Type 0 adds the repeat limits. Every type except
	// 4 adds the selected interval, printed as "null" for an unset or unknown name.
	if (type != 2) {
	    String localStringEndTime = null;
	    retVal.append("\n\tStart Time: " + dfTime.format(startDateTime));
	    if((type == 0) || 
		(type == 3)) {
		if (endTime != null) {
		    localStringEndTime =  dfTime.format(endTime);
		}
	        retVal.append("\n\tEnd Time: " + localStringEndTime);
	    }

	    if (type == 0) {
	        retVal.append("\n\tRepeat Limit, unit: " + repeatLimitUnit + 
		    ", period: " + repeatLimitPeriod);
	    }
	    if (type != 4) {
		retVal.append("\n\t" + (this.selectedInterval == null ? null
		    : definedIntervals.get(this.selectedInterval)));
	    }
	}


	return retVal.toString();
    }


    /**
     * Tells whether the flag for showing the 'required' message
     * has been set.
     * @return boolean true if the flag has been set
     */
    public boolean isShowRequiredMsgSet() {
	return (showRequiredMsg != null);
    }

    /**
     * Retrieves the boolean flag indicating whether the 
     * 'required' message is to be shown.
     * @return boolean value indicating whether the 'required' message
     *                 will be shown
     */
    public boolean getShowRequiredMsg() {
	// Unset reads as true. The stored text only ever comes from Boolean.toString, so parsing it
	// back returns the value last set.
	return (showRequiredMsg == null) ?
		true : (new Boolean(showRequiredMsg)).booleanValue();
    }

    /**
     * Sets flag to 'true' if the 'required'
     * message is to be shown.
     * @param boolean value indicating whether the 'required' message 
     *				will be shown.
     */
    public void setShowRequiredMsg(boolean value) {
	// There is no way back to the unset state, so once this is called isShowRequiredMsgSet stays
	// true.
	this.showRequiredMsg = Boolean.toString(value);
    }

    /**
     * Retrieves the label for the date value defined by the 
     * 'StartDate=' jato attribute of the CCDatefield component tag
     * that will appear to the left of the first CCDatefield element.
     * @return string The label to display for the start date
     */
    public String getStartDateLabel() {
    	return this.startDateLabel;
    }

    /**
     * Sets the label for the date value defined by the 
     * 'StartDate=' jato attribute of the CCDatefield component tag
     * that will appear to the left of the first CCDatefield element.
     * @param string The label to display for the start date
     */
    public void setStartDateLabel (String value) {
    	this.startDateLabel = value;
    }
     
    /**
     * Retrieves the label for the time value defined by the 
     * 'StartTime=' jato attribute of the CCDatefield component tag
     * that will appear to the left of the first CCDatefield element.
     * @return string The label to display for the start time
     */
    public String getStartTimeLabel() {
    	return this.startTimeLabel;
    }


    /**
     * Sets the label for the time value defined by the 
     * 'StartTime' jato attribute of the component tag
     * that will appear to the left of the first CCDatefield element.
     * @param string The label to display for the start time
     */
    public void setStartTimeLabel (String value) {
    	this.startTimeLabel = value;
    }

    /**
     * Retrieves the label for the end time value.
     * @return  string The label to display for the end time
     */
    public String getEndTimeLabel() {
    	return this.endTimeLabel;
    }

    /**
     * Sets the label for the end time value.
     * @param  string The label to display for the end time
     */
    public void setEndTimeLabel(String value) {
    	endTimeLabel = value;
    }

    /**
     * Retrieves the time zone that loads the information
     * for the base time and for daylight savings
     * @return  java.util.TimeZone time zone initialized by the creating tag
     */
    public TimeZone getTimeZone() {
    	return this.timeZone;
    }
  
    /**
     * Sets the time zone that loads the information
     * for the base time and for daylight savings
     * @param  java.util.TimeZone The value of the fully 
     * 						initialized TimeZone object
     */
    public void setTimeZone(TimeZone value) {
    	this.timeZone = value;
    }

    /** 
     * Gets the first year in the date model
     * @return  int The value of the first year in the data model
     */
    public int getStartYear() {
    	return this.startYear;
    }
 
    /** 
     * Sets the first year in the date model
     * @param  int The value of the first year in the data model
     */
    public void setStartYear( int value) {
    	this.startYear = value;
    }

    /** Gets the last year in the date model
     * @return  int The value of the last year in the data model
     */
   public int getEndYear() {
       return this.endYear;
    }

    /** 
     * Sets the last year in the date model
     * @param  int The value of the last year in the data model
     */
    public void setEndYear(int value) {
       this.endYear = value;
    }

}
