/*
 * Checks the remaining hotel models, one test each: date truncation and text forms, defaults set
 * by constructors, which fields take part in equals, sort order, cloning and copy constructors.
 * Fixed instants and a helper that assigns ids let each equality check change exactly one field.
 * All times are built in the JVM default zone, so the expected text forms hold in any zone.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.todohotelcommons.model.enums.EDistributionType;
import com.obroro.todohotelcommons.model.enums.EExitRouteTicketStatus;
import com.obroro.todohotelcommons.model.enums.ERoomCleaningStatus;
import com.obroro.todohotelcommons.model.telephony.JApp;
import com.obroro.todohotelcommons.model.telephony.JDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class OtherModelsTest {

    /**
     * Both instants are built in the default time zone, so truncating 9:40 to its day must give
     * MIDNIGHT wherever the test runs.
     */
    static final long NINE_FORTY = new DateTime(2026, 12, 17, 9, 40).getMillis();
    static final long MIDNIGHT = new DateTime(2026, 12, 17, 0, 0).getMillis();

    /**
     * Sets the id and returns the same entity, so related records can be built inline with the id
     * that equality compares.
     */
    static <T extends JBaseEntity> T withId(T entity, long id) {
        entity.setId(id);
        return entity;
    }

    @Test
    void discrepancyDatesAndEquality() {
        long before = System.currentTimeMillis();
        JDiscrepancy discrepancy = new JDiscrepancy();
        assertTrue(discrepancy.getDateTime() >= before);
        discrepancy.setDateTime(NINE_FORTY);
        discrepancy.setRoom(new JRoom(1L));
        discrepancy.setUser(new JUser(2L));
        discrepancy.setType(JDiscrepancy.Type.EXIT_ROUTE);
        // getOnlyDate drops the time of day, giving the start of the same day.
        assertEquals(MIDNIGHT, discrepancy.getOnlyDate());
        assertEquals("17/12/2026", discrepancy.getDatePretty());
        assertEquals("09:40", discrepancy.getHourPretty());

        JDiscrepancy same = new JDiscrepancy();
        same.setDateTime(NINE_FORTY);
        same.setRoom(new JRoom(1L));
        same.setUser(new JUser(2L));
        same.setType(JDiscrepancy.Type.EXIT_ROUTE);
        assertEquals(discrepancy, same);
        same.setType(JDiscrepancy.Type.CLEANING_STATUS);
        // The type takes part in equality; only it differs from the equal record above.
        assertNotEquals(discrepancy, same);
    }

    @Test
    void distributionDatesAndEquality() {
        JDistribution distribution = new JDistribution();
        assertNotNull(distribution.getDate());
        distribution.setDate(NINE_FORTY);
        distribution.setResponsable(new JUser(1L));
        distribution.setType(EDistributionType.BALANCED);
        assertEquals("17/12/2026 09:40", distribution.getDatePretty());
        assertEquals("2026-12-17", distribution.getDateParseToURI());

        JDistribution other = new JDistribution();
        other.setDate(NINE_FORTY);
        other.setResponsable(new JUser(1L));
        other.setType(EDistributionType.BALANCED);
        assertEquals(distribution, other);
        other.setResponsable(new JUser(3L));
        // The responsible user, compared by id, takes part in equality.
        assertNotEquals(distribution, other);
    }

    @Test
    void exitRouteTicketDefaultsAndEquality() {
        long before = System.currentTimeMillis();
        JExitRouteTicket ticket = new JExitRouteTicket(new JUser(1L), new JRoom(2L), null);
        assertEquals(EExitRouteTicketStatus.NOT_CHECKED, ticket.getStatus());
        assertTrue(ticket.getDate() >= before);
        // The no-argument constructor also starts as NOT_CHECKED.
        assertEquals(EExitRouteTicketStatus.NOT_CHECKED, new JExitRouteTicket().getStatus());

        JExitRouteTicket checked = new JExitRouteTicket(new JUser(1L), new JRoom(2L), EExitRouteTicketStatus.BAGGAGE, NINE_FORTY, null);
        checked.setCheckedTime(NINE_FORTY);
        assertEquals(MIDNIGHT, checked.getOnlyDate());
        assertEquals("09:40", checked.getCheckedTimePretty());
        assertEquals("17/12/2026", checked.getDatePretty());
        // The cleaning ticket is left out of equality: a null one and a new one still compare
        // equal, while a different room does not.
        assertEquals(checked, new JExitRouteTicket(new JUser(1L), new JRoom(2L), EExitRouteTicketStatus.BAGGAGE, NINE_FORTY, new JCleaningTicket()));
        assertNotEquals(checked, new JExitRouteTicket(new JUser(1L), new JRoom(3L), EExitRouteTicketStatus.BAGGAGE, NINE_FORTY, null));
    }

    @Test
    void messagesNewestFirstAndClone() throws CloneNotSupportedException {
        List<JMessage> messages = new ArrayList<>();
        for (long date : new long[] {1000L, 3000L, 2000L}) {
            JMessage message = new JMessage();
            message.setDate(date);
            message.setUserFrom(new JUser(1L));
            message.setUserTo(new JUser(2L));
            messages.add(message);
        }
        assertEquals(JMessage.Status.NOT_SENT, messages.get(0).getStatus());
        // Messages sort newest first: dates 1000, 3000 and 2000 become 3000, 2000, 1000.
        Collections.sort(messages);
        assertEquals(3000L, messages.get(0).getDate());
        assertEquals(1000L, messages.get(2).getDate());

        JMessage clone = messages.get(0).getClone();
        assertNotSame(messages.get(0), clone);
        assertEquals(messages.get(0), clone);
        clone.setStatus(JMessage.Status.READ);
        // Status takes part in equality, and changing the clone leaves the original as it was.
        assertNotEquals(messages.get(0), clone);
    }

    @Test
    void occupationText() {
        JOccupation occupation = new JOccupation();
        occupation.setRoom(new JRoom(7L));
        occupation.setCheckinDate(NINE_FORTY);
        // Unset dates print as "vazio", and the room is shown by its id.
        assertEquals("roomId: 7 date: vazio ocuppied: false guestName: null mGuestLastname: null checkinDate: 17/12/2026 checkoutDate: vazio",
                occupation.toString());
        // With no date set, the pretty date is a dash.
        assertEquals("-", occupation.getDatePretty());
    }

    @Test
    void hotelPreferencesDefaultsAndEquality() {
        JHotelPreferences preferences = new JHotelPreferences();
        assertEquals("--:--", preferences.getMicrosSwapTimePretty());
        assertTrue(preferences.isShowGuestName());
        assertFalse(preferences.isClothesMandatory());
        assertEquals(36028672L, (long) preferences.getAlertCleaningTime());
        assertEquals(43228625L, (long) preferences.getAlertExitRouteTime());
        assertEquals("", preferences.getDefaultPmsUser(4));

        JHotelPreferences other = new JHotelPreferences();
        other.setMicrosSwapEnabled(true);
        other.setMicrosSwapTime(5_400_000L);
        assertEquals(preferences, other);
        // 5,400,000 ms is 1.5 h; the two equality checks before this show that the swap settings
        // do not take part in equality.
        assertEquals("01:30", other.getMicrosSwapTimePretty());
        other.setMicrosSwapTime(90_000_000L);
        // 90,000,000 ms is 25 h and shows as "25:00", so this formatter does not wrap at a day,
        // unlike the user balances.
        assertEquals("25:00", other.getMicrosSwapTimePretty());
        other.setMicrosSwapTime(0L);
        // Zero counts as unset, the same as the default.
        assertEquals("--:--", other.getMicrosSwapTimePretty());
        other.setHideMinibarTab(true);
        // The minibar-tab flag does take part in equality.
        assertNotEquals(preferences, other);

        preferences.setHotelUnit(withId(new JHotelUnit(), 1L));
        other = new JHotelPreferences();
        other.setHotelUnit(withId(new JHotelUnit(), 1L));
        assertEquals(preferences, other);
        other.setHotelUnit(withId(new JHotelUnit(), 2L));
        // The hotel unit is compared by id.
        assertNotEquals(preferences, other);
    }

    @Test
    void roomTypeGoalsAndEquality() {
        JRoomType type = new JRoomType(withId(new JHotelUnit(), 1L), "Luxo", "Casal", 2, 5_400_000L, 0L, 90_000_000L, 0L);
        assertEquals("01:30", type.getCleaningTimeGoalPretty());
        // 01:30 is 5,400,000 ms; 01:00 matches the 90,000,000 ms argument with whole days dropped.
        assertEquals("01:00", type.getCheckoutCleaningTimeGoalPretty());

        JRoomType same = new JRoomType(withId(new JHotelUnit(), 1L), "Luxo", "Casal", 2, 5_400_000L, 0L, 90_000_000L, 0L);
        same.setCleaningWeight(com.obroro.todohotelcommons.model.enums.ECleaningWeight.HEAVY_CLEAN);
        // Cleaning weight is left out of equality, while the next change to the time goal is not.
        assertEquals(type, same);
        same.setCleaningTimeGoal(1L);
        assertNotEquals(type, same);
    }

    @Test
    void hotelPropertiesCopy() {
        JHotelProperties properties = new JHotelProperties();
        properties.setServerLogLevel("DEBUG");
        properties.setGuestCenterSecure(true);
        properties.setDatabasePassword("segredo");
        properties.setTodoBotActive(true);
        properties.setInspectionModule(3);

        JHotelProperties copy = new JHotelProperties(properties);
        assertEquals("DEBUG", copy.getServerLogLevel());
        assertTrue(copy.getGuestCenterSecure());
        assertEquals("segredo", copy.getDatabasePassword());
        assertTrue(copy.isTodoBotActive());
        assertEquals(3, copy.getInspectionModule());
        // Fields never set come out of the copy as an empty string for the host and null for the
        // PMS server.
        assertEquals("", copy.getGuestCenterHost());
        assertNull(copy.getServerPms());

        properties.setTodoBotActive((Boolean) null);
        // A null flag stays null through the copy rather than becoming false.
        assertNull(new JHotelProperties(properties).getTodoBotActive());
    }

    @Test
    void sectionMaintenanceMinibarAndLostAndFoundEquality() {
        JHotelSection section = withId(new JHotelSection(withId(new JHotelUnit(), 1L), "Bloco A"), 5L);
        assertEquals(section, withId(new JHotelSection(withId(new JHotelUnit(), 1L), "Bloco A"), 5L));
        // Sections equal in id and name still differ when their hotel units differ.
        assertNotEquals(section, withId(new JHotelSection(withId(new JHotelUnit(), 2L), "Bloco A"), 5L));

        JMaintenanceTicket maintenance = new JMaintenanceTicket();
        assertEquals(JMaintenanceTicket.WAITING, maintenance.getStatus());
        assertTrue(maintenance.getPhotos().isEmpty());
        maintenance.setMaintenanceCategory(withId(new JMaintenanceCategory(), 1L));
        maintenance.setMaintenanceType(withId(new JMaintenanceType(), 2L));
        JMaintenanceTicket other = new JMaintenanceTicket();
        other.setMaintenanceCategory(withId(new JMaintenanceCategory(), 1L));
        other.setMaintenanceType(withId(new JMaintenanceType(), 2L));
        assertEquals(maintenance, other);
        other.setDateStart(NINE_FORTY);
        assertNotEquals(maintenance, other);
        List<JMaintenanceTicket> tickets = new ArrayList<>(Arrays.asList(maintenance, other));
        Collections.sort(tickets);
        // The ticket with a start date sorts ahead of the one without.
        assertSame(other, tickets.get(0));

        JMinibarChecklistTicket soda = new JMinibarChecklistTicket();
        soda.setCleaningTicket(withId(new JCleaningTicket(), 9L));
        soda.setAmountReplaced(2);
        JMinibarChecklistTicket water = new JMinibarChecklistTicket();
        water.setCleaningTicket(withId(new JCleaningTicket(), 9L));
        assertNotEquals(soda, water);
        water.setAmountReplaced(2);
        // Amount replaced is part of equality, and the replacement quantity reports the same 2.
        assertEquals(soda, water);
        assertEquals(2, water.getReplacementQuantity());

        JLostAndFound found = new JLostAndFound();
        found.setRoom(new JRoom(1L));
        found.setItem("Carregador");
        found.setDateTime(NINE_FORTY);
        JLostAndFound again = new JLostAndFound();
        again.setRoom(new JRoom(1L));
        again.setItem("Carregador");
        again.setDateTime(NINE_FORTY);
        assertEquals(found, again);
        again.setItem("Óculos");
        // The item text takes part in equality.
        assertNotEquals(found, again);
        assertEquals("17/12/2026", found.getDateTimePretty());
    }

    @Test
    void recordsWithoutTheirRelatedRecordsCompareWithoutFailing() {
        assertEquals(new JUser("Ana"), new JUser("Ana"));
        JUser withRole = new JUser("Ana");
        withRole.setRole(withId(new JRole(), 1L));
        // A missing role on one side gives unequal rather than an exception; the section case
        // below does the same with a null unit.
        assertNotEquals(withRole, new JUser("Ana"));
        assertNotEquals(withId(new JHotelSection(withId(new JHotelUnit(), 1L), "Bloco A"), 5L),
                withId(new JHotelSection(null, "Bloco A"), 5L));
        assertEquals(new JCleaningTicket(), new JCleaningTicket());

        JRoom room = new JRoom("0101");
        JRoom inspected = new JRoom("0101");
        assertEquals(room, inspected);
        inspected.setHouseKeeperStatus("Vistoriado");
        // The housekeeper status takes part in room equality.
        assertNotEquals(room, inspected);
    }

    @Test
    void roomEventKeepsTheStatusOfItsTime() {
        JRoom room = new JRoom();
        room.setCleaningStatus(ERoomCleaningStatus.DIRTY);
        JAppointedStatus appointed = new JAppointedStatus(2L, ERoomCleaningStatus.CLEAN);
        JRoomEvent event = new JRoomEvent(room, new JUser("Ana"), "Limpeza concluída", appointed);
        room.setCleaningStatus(ERoomCleaningStatus.CLEAN);
        // The event keeps the room's cleaning status from when it was built, so later room changes
        // do not reach it.
        assertEquals(ERoomCleaningStatus.DIRTY, event.getCleaningStatus());
        assertSame(appointed, event.getAppointedStatus());
        event.setDateTime(NINE_FORTY);
        assertEquals("17/12/2026 09:40:00", event.getDateTimePretty());
    }

    @Test
    void deviceAndApps() {
        // A null app list becomes an empty list.
        assertTrue(new JDevice("ana@hotel", "Moto G", "13", "3571", null).getInstalledApps().isEmpty());
        JApp app = new JApp("ToDo Camareira", "com.obroro.todohotel.roommaid", "2.1", 21);
        JDevice device = new JDevice("ana@hotel", "Moto G", "13", "3571", Collections.singletonList(app));
        assertEquals("ToDo Camareira", device.getInstalledApps().get(0).getName());
        assertEquals("JPackageInfo{appName='ToDo Camareira', packageName='com.obroro.todohotel.roommaid', versionName='2.1', versionCode=21}",
                app.toString());
        assertEquals("JDevice{account='ana@hotel', model='Moto G', OSVersion='13', imei='3571'}", device.toString());
    }
}
