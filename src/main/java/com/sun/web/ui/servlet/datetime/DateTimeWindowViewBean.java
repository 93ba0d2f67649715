package com.sun.web.ui.servlet.datetime;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.RequestManager;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.sun.web.ui.model.CCDateTimeModel;
import com.sun.web.ui.model.CCDateTimeModelInterface;
import com.sun.web.ui.model.CCPageTitleModel;
import com.sun.web.ui.servlet.common.TagsViewBeanBase;
import com.sun.web.ui.view.datetime.CCDateTime;
import com.sun.web.ui.view.html.CCHiddenField;
import com.sun.web.ui.view.masthead.CCSecondaryMasthead;
import com.sun.web.ui.view.pagetitle.CCPageTitle;

import java.io.IOException;
import java.io.Serializable;
import java.util.Calendar;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

public class DateTimeWindowViewBean extends TagsViewBeanBase {
    public static final String PAGE_NAME = "DateTimeWindow";
    public static final String DEFAULT_DISPLAY_URL =
        "/com_sun_web_ui/jsp/datetime/DateTimeWindow.jsp";

    // Page-specific attributes are held in a WindowAttributes object
    // that is used to save view bean state across request invocations.
    //
    static class WindowAttributes implements Serializable { 
        public String alt; 
        public String src; 
        public String width; 
        public String height; 
        public String dateTextName; 
        public String parentFormName; 
        public String dateTimeWindowName; 
        public Integer modelType; 
        public String[] repeatIntervals; 
        public String showPreviewButton;
    }

    // Children identifiers
    public static final String CHILD_MASTHEAD = "Masthead";
    public static final String CHILD_DATETIME = "DateTime";
    public static final String CHILD_PAGE_TITLE = "PageTitle";

    // Hidden form elements
    public static final String CHILD_HIDDEN_TEXT_NAME = "TextName";
    public static final String CHILD_HIDDEN_DTWIN_NAME = "DTWinName";
    public static final String CHILD_HIDDEN_INPUT_VALID = "InputValid";
    public static final String CHILD_HIDDEN_FORM_NAME = "ParentFormName";

    // Page title model
    private CCPageTitleModel pageTitleModel = null;

    private CCDateTimeModelInterface dateTimeModel = null;

    // Page-specific instance variables
    private WindowAttributes winAttrs = null;

    /**
     * Constructor.
     */
    public DateTimeWindowViewBean() {
        super(PAGE_NAME);

        // Set default url
        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);

        initModuleUrl();
        // Create page title model
        initPageTitleModel();

        // Register children view beans
        registerChildren();
    }

    /*
     * initializes the moduleURL for DateTimeServlet.
     */
    private void initModuleUrl() {
        RequestContext requestContext = RequestManager.getRequestContext();
        String key = "jato:" + DateTimeServlet.PACKAGE_NAME + ".*:moduleURL";
        ServletContext servletContext = requestContext.getServletContext();
        servletContext.setAttribute(key, DateTimeServlet.DEFAULT_MODULE_URL);
    }
    
    /*
     * Sets up the page title model as well as to know which localization
     * to key labels to use for the page.
     */
    private void initPageTitleModel() {
        RequestContext requestContext = RequestManager.getRequestContext();
        pageTitleModel = new CCPageTitleModel(requestContext.getServletContext(),
            "/com_sun_web_ui/jsp/datetime/pagetitle.xml");
        // Set the button names
        pageTitleModel.setValue("OkButton", "datetime.ok");
        pageTitleModel.setValue("CancelButton", "datetime.cancel");
    }

    /*
     * Web infrastructure depends on this method to register children's view
     * beans; it is called from the constructor.
     */
    protected void registerChildren() {

        registerChild(CHILD_MASTHEAD, CCSecondaryMasthead.class);
        registerChild(CHILD_PAGE_TITLE, CCPageTitle.class);
        registerChild(CHILD_HIDDEN_TEXT_NAME, CCHiddenField.class);
        registerChild(CHILD_HIDDEN_FORM_NAME, CCHiddenField.class);
        registerChild(CHILD_HIDDEN_DTWIN_NAME, CCHiddenField.class);
        registerChild(CHILD_HIDDEN_INPUT_VALID, CCHiddenField.class);
        registerChild(CHILD_DATETIME, CCDateTime.class);

        // Register page title children's view beans
        pageTitleModel.registerChildren(this);
    }


    /*
     * Web infrastructure depends on this method and this method is responsible
     * to create the child view bean along the children's name.
     * If it is for a child that comes from the page model, the implementation
     * of this method should be delegated to the model.
     *
     * For child view beans defined explicitly, we need to check the name
     * and create the corresponding view beans respectively.
     */
    protected View createChild(String name) {

        if (name.equals(CHILD_MASTHEAD)) {
            return new CCSecondaryMasthead(this, name);
        }
        else if (name.equals(CHILD_DATETIME)) {
            return new CCDateTime(this, getDateTimeModel(), name);
        }
        else if (name.equals(CHILD_PAGE_TITLE)) {
            return new CCPageTitle(this, pageTitleModel, name);
        }
        else if (name.equals(CHILD_HIDDEN_TEXT_NAME) ||
                name.equals(CHILD_HIDDEN_FORM_NAME) ||
                name.equals(CHILD_HIDDEN_DTWIN_NAME) ||
                name.equals(CHILD_HIDDEN_INPUT_VALID)) {
            return new CCHiddenField(this, name, null);
        }
        // Check page model's children view beans
        else if (pageTitleModel.isChildSupported(name)) {
            return pageTitleModel.createChild(this, name);
        }
        else {
            throw new IllegalArgumentException("Invalid child name [" +
                    name + "]");
        }
    }

    /*
     * The ViewBean's rendering model is managed by the Model. We override the
     * beginDisplay method in order to initialize the state of the model
     * before every display.
     */
    public void beginDisplay(DisplayEvent event)
        throws ModelControlException {

        // In order to render the model correctly we are required
        // to call the super class implementation of this method.
        super.beginDisplay(event);

    	HttpServletRequest request = 
 	   (HttpServletRequest) getRequestContext().getRequest();

        CCDateTime dt = (CCDateTime)getChild(CHILD_DATETIME);
	CCDateTimeModelInterface m = dt.getModel();

        // On first invocation save the query parameters in the page session
        WindowAttributes wa = (WindowAttributes)getPageSessionAttribute("winAttrs");
        if (wa == null) { 
            
	    wa = new WindowAttributes();
	    wa.src = request.getParameter("src");
	    wa.alt = request.getParameter("alt");
	    wa.width = request.getParameter("width");
	    wa.height = request.getParameter("height");
	    wa.dateTextName = request.getParameter("dateTextName");
	    wa.parentFormName = request.getParameter("formName");
	    wa.dateTimeWindowName = request.getParameter("dateTimeWindowName");
	    wa.showPreviewButton = request.getParameter("showPreview"); 
            wa.modelType = new Integer(m.getType());
	    wa.repeatIntervals = m.getRepeatIntervals();

	    // Attributes are cached in the page session for further uses.
	    setPageSessionAttribute("winAttrs", wa);
	}
	
	CCSecondaryMasthead sm = (CCSecondaryMasthead)getChild(CHILD_MASTHEAD);

	// Initialize the masthead child view tag
	sm.setSrc(wa.src);
	sm.setHeight(wa.height);
	sm.setWidth(wa.width);
	sm.setAlt(wa.alt);

	// Initialize the hidden form elements
	setDisplayFieldValue(CHILD_HIDDEN_TEXT_NAME,
	    wa.dateTextName);
			     
	setDisplayFieldValue(CHILD_HIDDEN_FORM_NAME,
	    wa.parentFormName);

	setDisplayFieldValue(CHILD_HIDDEN_DTWIN_NAME,
	    wa.dateTimeWindowName);

	// Start the init of date time window based on type of model

        m.setType(wa.modelType);
        m.setRepeatIntervals(wa.repeatIntervals);

        if ((wa.showPreviewButton != null) && (wa.showPreviewButton.equals("true")))  {
            ((CCDateTime)getChild(CHILD_DATETIME)).setShowPreviewButton(true);
        }
         
        // Set the starting date and time
	initDateTimeModel(request, dt, m);
    }

    /*
     * Initialize the date time model with values obtained by query string
     */

    private void initDateTimeModel(HttpServletRequest request,
	CCDateTime dt, CCDateTimeModelInterface cm) {

        String startDate = request.getParameter("startDate");
	if (startDate != null && !startDate.equals("")) {

            String validDate = dt.validateDateString(startDate);

	    try {
	        // Get the calendar of the date time view
	        Calendar cal = dt.getCalendar();

		// Set the date
		cal.setTime(dt.getDateFormat().parse(validDate));

		// Store the start date
		cm.setStartDateTime(cal.getTime());

		// Set the time
	        String shour = request.getParameter("startHour");
   	        String smin = request.getParameter("startMinute");

		cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(shour));
  		cal.set(Calendar.MINUTE, Integer.parseInt(smin));

		// Store the start date and time
		cm.setStartDateTime(cal.getTime());

		// Set the end time
	        String ehour = request.getParameter("endHour");
   	        String emin = request.getParameter("endMinute");

		cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(ehour));
  		cal.set(Calendar.MINUTE, Integer.parseInt(emin));
 
		// Store the end time
	        cm.setEndTime(cal.getTime());

	        // Set the repeat intervals      
		String interval = request.getParameter("repeatInterval");
		int intervalIndex = 0;
		String[] intervalNames= cm.getRepeatIntervals();
		interval= interval.substring("interval".length());
		intervalIndex = Integer.parseInt(interval);
                cm.setSelectedRepeatIntervalName(intervalNames[intervalIndex]); 
		
		// Set the repeat limit period
		String repeatPeriod = request.getParameter("repeatPeriod");
		cm.setRepeatLimitPeriod(Integer.parseInt(repeatPeriod));

		String repeatUnit = request.getParameter("repeatUnit");
		repeatUnit= repeatUnit.substring("limitUnit".length());
		int limitUnit = Integer.parseInt(repeatUnit);
                cm.setRepeatLimitUnit(limitUnit); 
            } catch (Exception e) {}
        }
    }

    /**
     * REQUEST HANDLING METHODS
     */

    /*
     * This is the "ok" button case for DateTimeWindow.jsp
     */

    public void handleOkButtonRequest(RequestInvocationEvent event)
	throws ServletException, IOException {

	WindowAttributes wa = (WindowAttributes)getPageSessionAttribute("winAttrs");
        CCDateTime dt = (CCDateTime)getChild(CHILD_DATETIME);
	CCDateTimeModelInterface m = dt.getModel();
	m.setType(wa.modelType);
	m.setRepeatIntervals(wa.repeatIntervals);
        	
	// Set the value of the hidden form variable to true if input is valid
	if (dt.validateDataInput()) {
	    setDisplayFieldValue(CHILD_HIDDEN_INPUT_VALID, "true");
	}

	forwardTo(getRequestContext());
    }

    public CCDateTimeModelInterface getDateTimeModel() {
        if (dateTimeModel == null) {
            dateTimeModel = new CCDateTimeModel();
        }
        return dateTimeModel;
    }

    public void setDateTimeModel(CCDateTimeModelInterface m) {
        dateTimeModel = m;
    }
}
