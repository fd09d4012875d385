/*
 * Checks the three JEventTracker constructors. The system form takes no user or room, the user
 * form falls back when the room, user or IMEI is missing or empty, and the full form keeps every
 * value, the time included, as given. It also checks the time text and the dash shown for a
 * tracker without a time.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.todohotelcommons.model.enums.EModule;
import com.obroro.todohotelcommons.model.enums.ESystem;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class JEventTrackerTest {

    @Test
    void systemEntryFallsBackAndIsStamped() {
        long before = System.currentTimeMillis();
        // With no room, no user and a null IMEI, room number and IMEI become "-1" and the
        // responsible becomes the system label. The time is stamped at construction.
        JEventTracker event = new JEventTracker(null, EModule.SYNC, "Sincronismo com o PMS", ESystem.INTEGRATOR, ESystem.BACKEND, null);
        assertEquals("-1", event.getRoomNumber());
        assertEquals("SISTEMA", event.getResponsible());
        assertEquals("-1", event.getImei());
        assertTrue(event.getDateTime() >= before && event.getDateTime() <= System.currentTimeMillis());
        assertEquals(ESystem.BACKEND, event.getDestination());
    }

    @Test
    void userEntryFallsBackForMissingOrEmptyValues() {
        // Empty strings fall back just as nulls do: an empty room number or IMEI gives "-1", and
        // an empty user name gives a dash.
        JEventTracker empty = new JEventTracker(new JRoom(""), EModule.ROOM_EVENT, new JUser(""), "x", ESystem.APP, ESystem.BACKEND, "");
        assertEquals("-1", empty.getRoomNumber());
        assertEquals("-", empty.getResponsible());
        assertEquals("-1", empty.getImei());
        assertEquals("-", new JEventTracker(new JRoom(1L), EModule.ROOM_EVENT, (JUser) null, "x", ESystem.APP, ESystem.BACKEND, "1").getResponsible());

        JEventTracker full = new JEventTracker(new JRoom("0101"), EModule.ROOM_EVENT, new JUser("Ana"), "Quarto limpo", ESystem.ROOM_MAID, ESystem.BACKEND, "3571");
        assertEquals("0101", full.getRoomNumber());
        assertEquals("Ana", full.getResponsible());
        assertEquals("3571", full.getImei());
        assertNotNull(full.getDateTime());
    }

    @Test
    void givenEntryKeepsItsValuesAndTimeText() {
        long time = new DateTime(2026, 12, 17, 9, 5, 30).getMillis();
        // This form keeps its arguments unchanged, so an empty room number stays empty and nulls
        // stay null.
        JEventTracker event = new JEventTracker("", EModule.ERROR, null, time, "Falha", ESystem.WEB, ESystem.BACKEND, null);
        assertEquals("", event.getRoomNumber());
        assertNull(event.getResponsible());
        assertNull(event.getImei());
        // The time text is the day, month and year, then a bar, then the 24-hour time with
        // seconds.
        assertEquals("17/12/2026 | 09:05:30", event.getDateTimePretty());
        // A tracker built with no arguments has no time, so its text is a dash.
        assertEquals("-", new JEventTracker().getDateTimePretty());
    }
}
