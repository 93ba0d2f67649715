/*
 * Checks that toString ends with a line reading null when the start date and time is set but no
 * repeat interval is.
 */
package com.sun.web.ui.model;

import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class CCDateTimeModelTest {

    @Test
    public void toStringPrintsAnUnsetRepeatIntervalAsNull() {
        CCDateTimeModel model = new CCDateTimeModel();
        model.setStartDateTime(new Date());
        String text = model.toString();
        assertTrue(text, text.endsWith("\n\tnull"));
    }
}
