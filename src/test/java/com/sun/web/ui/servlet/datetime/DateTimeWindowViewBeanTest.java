/*
 * Tests the date-time window page over HTTP, with one server per class. open requests the page
 * with every query parameter set, and field pulls input values out of the HTML. Later requests
 * post back only the page session, or an OK form built by okForm. The tests check what the page
 * keeps between requests and how it judges submitted input.
 */
package com.sun.web.ui.servlet.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.web.ui.EmbeddedWebApp;
import com.sun.web.ui.EmbeddedWebApp.Response;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The date-time window page over HTTP: DateTimeServlet, DateTimeWindowViewBean and its JSP.
 */
public class DateTimeWindowViewBeanTest {

    private static final String PAGE = "/datetime/DateTimeWindow";
    private static EmbeddedWebApp app;

    @BeforeClass
    public static void start() throws Exception {
        app = EmbeddedWebApp.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        app.stop();
    }

    /** The value of the input with the given name in the page. */
    static String field(String page, String name) {
        // Matches name before value inside one tag, since [^>]* stops at the tag's end;
        // Pattern.quote keeps the dots in field names literal, and only the first match counts.
        Matcher m = Pattern.compile("name=\"" + Pattern.quote(name) + "\"[^>]*value=\"([^\"]*)\"")
            .matcher(page);
        // Fails with the whole page in the message, so a missing field can be seen.
        assertTrue("no field " + name + " in\n" + page, m.find());
        return m.group(1);
    }

    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static Response open() throws Exception {
        // src and startDate are URL-encoded because they hold slashes.
        Response r = app.get(PAGE + "?src=" + enc("/com_sun_web_ui/images/other/dot.png")
            + "&alt=Product&width=20&height=10&dateTextName=when&formName=parentForm"
            + "&dateTimeWindowName=dtWin&startDate=" + enc("03/15/2027")
            + "&startHour=9&startMinute=30&endHour=17&endMinute=45"
            + "&repeatInterval=interval2&repeatPeriod=4&repeatUnit=limitUnit1");
        assertEquals(200, r.status);
        return r;
    }

    @Test
    public void queryParametersAreShownAndKeptInThePageSession() throws Exception {
        String page = open().text();
        assertTrue(page, page.contains("src=\"/com_sun_web_ui/images/other/dot.png\""));
        assertEquals("when", field(page, "DateTimeWindow.TextName"));
        assertEquals("parentForm", field(page, "DateTimeWindow.ParentFormName"));
        assertEquals("dtWin", field(page, "DateTimeWindow.DTWinName"));
        assertEquals("03/15/2027", field(page, "DateTimeWindow.DateTime.StartDate"));
        assertEquals("9", field(page, "DateTimeWindow.DateTime.StartHour"));
        assertEquals("30", field(page, "DateTimeWindow.DateTime.StartMinute"));
        assertEquals("17", field(page, "DateTimeWindow.DateTime.EndHour"));
        assertEquals("45", field(page, "DateTimeWindow.DateTime.EndMinute"));
        // The query's repeatInterval=interval2 shows as daily and repeatUnit=limitUnit1 as 1, so
        // the page maps those codes to its own field values.
        assertEquals("daily", field(page, "DateTimeWindow.DateTime.RepeatInterval"));
        assertEquals("4", field(page, "DateTimeWindow.DateTime.RepeatLimitPeriod"));
        assertEquals("1", field(page, "DateTimeWindow.DateTime.RepeatLimitUnit"));

        // The next request of the page carries only its page session.
        String next = app.post(PAGE, "jato.pageSession="
            + enc(field(page, "jato.pageSession"))).text();
        // Image, text name and parent form come back although the post named none of them, so they
        // were restored from the page session.
        assertTrue(next, next.contains("src=\"/com_sun_web_ui/images/other/dot.png\""));
        assertEquals("when", field(next, "DateTimeWindow.TextName"));
        assertEquals("parentForm", field(next, "DateTimeWindow.ParentFormName"));
        assertEquals("dtWin", field(next, "DateTimeWindow.DTWinName"));
    }

    /**
     * Builds an OK submission from the page session of an opened page, with the start date as
     * given and fixed values for the other fields.
     */
    private static String okForm(String page, String startDate) throws Exception {
        return "jato.pageSession=" + enc(field(page, "jato.pageSession"))
            + "&DateTimeWindow.DateTime.StartDate=" + enc(startDate)
            + "&DateTimeWindow.DateTime.StartHour=8&DateTimeWindow.DateTime.StartMinute=15"
            + "&DateTimeWindow.DateTime.EndHour=18&DateTimeWindow.DateTime.EndMinute=0"
            + "&DateTimeWindow.DateTime.RepeatInterval=weekly"
            + "&DateTimeWindow.DateTime.RepeatLimitPeriod=2"
            + "&DateTimeWindow.DateTime.RepeatLimitUnit=0"
            + "&DateTimeWindow.OkButton=OK";
    }

    @Test
    public void okButtonMarksOnlyValidInput() throws Exception {
        String page = open().text();
        assertEquals("", field(page, "DateTimeWindow.InputValid"));

        // The valid submission sets InputValid to true and echoes the new start date, and the text
        // name from the page session survives the post.
        String valid = app.post(PAGE, okForm(page, "04/01/2027")).text();
        assertEquals("true", field(valid, "DateTimeWindow.InputValid"));
        assertEquals("04/01/2027", field(valid, "DateTimeWindow.DateTime.StartDate"));
        assertEquals("when", field(valid, "DateTimeWindow.TextName"));

        // A day that February lacks must leave InputValid empty; the post reuses the first page's
        // session.
        String invalid = app.post(PAGE, okForm(page, "02/30/2027")).text();
        assertEquals("", field(invalid, "DateTimeWindow.InputValid"));
    }
}
