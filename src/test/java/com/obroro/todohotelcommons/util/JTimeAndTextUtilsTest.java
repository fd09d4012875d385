/*
 * Checks duration and date formatting, the today test, string fallbacks and the map builder
 * against fixed expected values.
 */
package com.obroro.todohotelcommons.util;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class JTimeAndTextUtilsTest {

    @Test
    void durationsAsText() {
        // 93,900,000 ms is 86,400,000 + 7,200,000 + 300,000: one day, two hours and five minutes,
        // each padded to two digits.
        assertEquals("01 dia, 02 horas e 05 minutos", JTimeUtils.convertNoDateMilliToNormalLanguage(93_900_000L));
        // 176,460,000 ms gives 2 days, 1 hour and 1 minute, and a count of one takes the singular
        // hora and minuto.
        assertEquals("02 dias, 01 hora e 01 minuto", JTimeUtils.convertNoDateMilliToNormalLanguage(176_460_000L));
        // A zero day count is left out, but zero minutes still appear once hours are shown.
        assertEquals("01 hora e 00 minutos", JTimeUtils.convertNoDateMilliToNormalLanguage(3_600_000L));
        assertEquals("07 minutos", JTimeUtils.convertNoDateMilliToNormalLanguage(420_000L));
        // 90,061,000 ms is 25 h 1 min 1 s, so hours do not wrap at 24.
        assertEquals("25:01:01", JTimeUtils.convertTimeToHHMMss(90_061_000L));
        assertEquals("00:00:00", JTimeUtils.convertTimeToHHMMss(-1L));
    }

    @Test
    void datesAsTextAndTodayCheck() {
        DateTime morning = new DateTime(2026, 12, 17, 9, 42, 7);
        assertEquals("09h 42min", JTimeUtils.convertTimeToHHmm(morning.getMillis()));
        // Zero millis prints a placeholder instead of a clock time.
        assertEquals("--:--", JTimeUtils.convertTimeToHHmm(0));
        assertEquals("17/12/2026", JTimeUtils.toDateString(morning.getMillis()));
        assertEquals("17/12/2026 09:42:07", JTimeUtils.toDateTimeString(morning.getMillis()));
        assertEquals("17/12/2026 09:42", JTimeUtils.toDateTimeShortString(morning.getMillis()));
        assertEquals("2026-12-17", JTimeUtils.toPattern(morning.getMillis(), JTimeUtils.DATE_PATTERN_GUEST_CENTER));
        // Both zero and null dates print a dash.
        assertEquals("-", JTimeUtils.toDateString(0L));
        assertEquals("-", JTimeUtils.toDateString(null));

        assertTrue(JTimeUtils.isToday(System.currentTimeMillis()));
        // The start of today counts as today, while one millisecond earlier and tomorrow do not.
        assertTrue(JTimeUtils.isToday(DateTime.now().withTimeAtStartOfDay().getMillis()));
        assertFalse(JTimeUtils.isToday(DateTime.now().withTimeAtStartOfDay().minusMillis(1).getMillis()));
        assertFalse(JTimeUtils.isToday(DateTime.now().plusDays(1).getMillis()));
    }

    @Test
    void textFallbacksAndNullSafeEquals() {
        assertEquals("", JStringUtils.truncate(null, 3));
        assertEquals("abc", JStringUtils.truncate("abcdef", 3));
        assertEquals("ab", JStringUtils.truncate("ab", 3));
        assertEquals("-", JStringUtils.setIfEmpty("", "-"));
        assertEquals("-", JStringUtils.setIfEmpty(null, "-"));
        assertEquals("0101", JStringUtils.setIfEmpty("0101", "-"));
        assertTrue(JStringUtils.equalsWithNulls(null, null));
        assertFalse(JStringUtils.equalsWithNulls("a", null));
        assertFalse(JStringUtils.equalsWithNulls(null, "a"));
        // new String gives a separate instance, so equality is checked by value, not identity.
        assertTrue(JStringUtils.equalsWithNulls(new String("a"), "a"));
    }

    @Test
    void mapBuilder() {
        Map<String, Integer> map = new JMapBuilder<String, Integer>("a", 1).put("b", 2).build();
        assertEquals(2, (int) map.get("b"));
        // A map built without unmodifiable accepts further puts.
        map.put("c", 3);

        Map<String, Integer> fixed = new JMapBuilder<String, Integer>().put("a", 1).unmodifiable().build();
        assertThrows(UnsupportedOperationException.class, () -> fixed.put("b", 2));

        Map<String, Integer> given = new HashMap<>();
        // Given a map, the builder writes into it directly, with no build call needed.
        new JMapBuilder<>(given).put("a", 1);
        assertEquals(1, (int) given.get("a"));
    }
}
