package com.telteria.live.widget;

import static org.junit.Assert.assertEquals;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {

    private static String type(DecimalInputFilter filter, String field, String typed) {
        int at = field.length();
        return String.valueOf(filter.filter(typed, 0, typed.length(), new SpannedString(field), at, at));
    }

    @Test
    public void keepsTwoDecimalsAndMendsALeadingDot() {
        DecimalInputFilter filter = new DecimalInputFilter();
        assertEquals("5", type(filter, "1.2", "5"));
        assertEquals("", type(filter, "1.23", "4"));
        assertEquals("", type(filter, "1", ".123"));
        assertEquals("0.", type(filter, "", "."));
        assertEquals("", type(filter, "0", "5"));
        assertEquals("5", type(filter, "0.", "5"));
        assertEquals("", type(filter, "12", "a"));
    }
}
