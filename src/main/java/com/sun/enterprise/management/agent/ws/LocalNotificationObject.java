/*
 * Holds a JMX notification's fields as plain serializable properties and rebuilds a notification
 * from them. The constructor copies the type, sequence number, time stamp, user data and message,
 * the source's ObjectName string, and the MBean name when the notification is an
 * MBeanServerNotification. The setters let an empty instance be filled field by field.
 * getNotificationObject turns the stored values back into a Notification.
 */
package com.sun.enterprise.management.agent.ws;

import java.io.Serializable;

import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.ObjectName;

public class LocalNotificationObject implements Serializable{
	
	private String type;
	private long sequenceNumber;
	private long timeStamp; 
	private Object userData;
	private String message;
	private String sourceObjectName;
	private String mbeanName = null;

	//constructor
	public LocalNotificationObject(){
	}
	
	/**
	 * The source must be an ObjectName or the cast throws ClassCastException, and a null source
	 * gives NullPointerException.
	 */
	public LocalNotificationObject(Notification notif){
		type = notif.getType();
		sequenceNumber = notif.getSequenceNumber();
		timeStamp = notif.getTimeStamp();
		userData = notif.getUserData();
		message = notif.getMessage();
		sourceObjectName = ((ObjectName)notif.getSource()).toString();
		if(notif instanceof MBeanServerNotification)
			mbeanName = ((MBeanServerNotification)notif).getMBeanName().toString();
	}

	public void setType(String type_){
		type = type_;
	}
    
	public String getType(){
		return type; 
	}
		
	public void setSequenceNumber(long seqNumber){
		sequenceNumber = seqNumber;
	}
    
	public long getSequenceNumber(){
		return sequenceNumber;
	}
    
	public void setTimeStamp(long timestamp){
		timeStamp = timestamp;
	}
    
	public long getTimeStamp(){
		return timeStamp; 
	}
	
	public void setUserData(Object userdata){
		userData = userdata;
	}
    
	public Object getUserData(){
		return userData; 
	}
	
	public void setMessage(String msg){
		message = msg;
	}
    
	public String getMessage(){
		return message; 
	}

	public void setSourceObjectName(String sourceObjectName_){
		sourceObjectName = sourceObjectName_;
	}
    
	public String getSourceObjectName(){
		return sourceObjectName; 
	}

	public void setMBeanName(String mbeanName_){
		mbeanName = mbeanName_;
	}
    
	public String getMBeanName(){
		return mbeanName; 
	}	

	/**
	 * An MBean name that is set and parses yields an MBeanServerNotification, whose time stamp is
	 * set afterwards because its constructor takes none. Otherwise, or if parsing fails, a plain
	 * Notification carries the type, source, sequence number, time stamp and message. User data
	 * goes into neither.
	 */
	public Notification getNotificationObject(){
		if(getMBeanName() != null){
			try{
				ObjectName objectname = new ObjectName(getMBeanName());
				// This path carries no message.
				Notification notif = new MBeanServerNotification(type, source(), sequenceNumber,objectname);
				notif.setTimeStamp(timeStamp);
				return notif;
			}catch(Exception ex){
				//ignore and create a notification object not an MBeanServerNotification object
			}
		} 
		return new Notification(type, source(), sequenceNumber, timeStamp, message);
	}

	// The source goes back as an ObjectName, as it came; a name that does not parse stays a string.
	private Object source(){
		try{
			return new ObjectName(sourceObjectName);
		}catch(Exception ex){
			return sourceObjectName;
		}
	}
}
