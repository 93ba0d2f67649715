package com.sun.web.ui.servlet.common;

import static org.junit.Assert.assertTrue;

import com.sun.web.ui.EmbeddedWebApp;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The header of a page built on TagsViewBeanBase resets focus and scroll on the page's first
 * display only (seen through the date-time window page).
 */
public class TagsViewBeanBaseTest {

    @Test
    public void headerResetsFocusAndScrollOnFirstDisplayOnly() throws Exception {
        EmbeddedWebApp app = EmbeddedWebApp.start();
        try {
            String first = app.get("/datetime/DateTimeWindow?dateTextName=when").text();
            assertTrue(first, first.contains("onload=\"ccHeaderLoad(true, true)\""));

            Matcher m = Pattern.compile("name=\"jato.pageSession\" value=\"([^\"]*)\"")
                .matcher(first);
            assertTrue(first, m.find());
            String again = app.post("/datetime/DateTimeWindow",
                "jato.pageSession=" + URLEncoder.encode(m.group(1), "UTF-8")).text();
            assertTrue(again, again.contains("onload=\"ccHeaderLoad(false, false)\""));
        } finally {
            app.stop();
        }
    }
}
