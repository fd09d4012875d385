/*
 * Tests a room's stay from check-in to checkout, and the occupancy helpers in JRoomUtils. A shared
 * factory gives each test a fresh room on a type with fixed time goals, and the ticket tests use
 * it too. The cases cover check-in, guest updates from a PMS, transfers with and without a new
 * guest, early and on-time checkout, and how the cleaning type and checkout status follow
 * occupancy, dirt and weight. They also cover the checkout date checks, building a room from a PMS
 * room and its hostings, and JRoomUtils' occupancy rules. Dates are taken relative to the current
 * time, so day boundaries follow the clock.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.apphost.commons.entity.JHosting;
import com.obroro.todohotelcommons.model.enums.ECleaningWeight;
import com.obroro.todohotelcommons.model.enums.EPMS;
import com.obroro.todohotelcommons.util.JRoomUtils;

import java.util.Arrays;
import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

import static com.obroro.todohotelcommons.model.enums.ECheckoutStatus.*;
import static com.obroro.todohotelcommons.model.enums.ECleaningType.*;
import static com.obroro.todohotelcommons.model.enums.EOccupationStatus.*;
import static com.obroro.todohotelcommons.model.enums.ERoomCleaningStatus.*;
import static org.junit.jupiter.api.Assertions.*;

class JRoomTest {

    /**
     * One day in milliseconds, also used by the ticket tests.
     */
    static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Each call makes a new type with goals of 30, 10, 45 and 15 minutes in argument order, so
     * tests share no state. A null number is accepted, and the ticket sort test relies on that.
     */
    static JRoom room(String number, ECleaningWeight weight) {
        JRoomType type = new JRoomType(null, "Luxo", "Casal", 2, 30 * 60_000L, 10 * 60_000L, 45 * 60_000L, 15 * 60_000L);
        type.setCleaningWeight(weight);
        JRoom room = new JRoom();
        room.setNumber(number);
        room.setRoomType(type);
        return room;
    }

    @Test
    void stayFromCheckinToTransferAndCheckout() {
        long now = System.currentTimeMillis();
        JRoom room = room("0101", ECleaningWeight.LIGHT_CLEAN);
        // The next-cleaning set starts with the checkout-only marker, so the test can watch
        // check-in clear it and checkout put it back.
        room.getNextCleaningType().add(JCleaningChecklist.PERIOD_ONLY_CHECKOUT);

        room.checkin("Maria", "Souza", now, now + DAY, false, false);
        assertEquals(OCCUPIED, room.getRoomStatus());
        assertEquals(CLEAN, room.getCleaningStatus());
        // A check-in today with a later checkout, into a vacant room not cleaned by a maid, leaves
        // the room occupied and clean with an empty next-cleaning set. It also labels the check-in
        // as today and gives an arrangement cleaning.
        assertTrue(room.getNextCleaningType().isEmpty());
        assertEquals("(Hoje)", room.getWhenCheckin());
        assertEquals(ARRANGEMENT, room.getCleaningType());

        // The update trims the last name and leaves the room dirty. An occupied dirty room
        // therefore needs a light dirty cleaning, and with checkout two days away its status is
        // waiting for checkout.
        room.updateGuestInfo("Maria", "Souza Lima ", now, now + 2 * DAY, false, true, EPMS.CMNET);
        assertEquals(DIRTY, room.getCleaningStatus());
        assertEquals("Souza Lima", room.getGuestLastName());
        assertEquals(DIRTY_LIGHT, room.getCleaningType());
        assertEquals(WAITING_CHECKOUT, room.getCheckoutStatus());

        JRoom newRoom = room("0202", ECleaningWeight.LIGHT_CLEAN);
        // With no new guest named, the stay moves to the new room, which becomes occupied and
        // clean. The old room becomes vacant with an empty guest name and gets the checkout-only
        // marker back. It is also marked checkout done and needs a light checkout cleaning.
        room.changeGuestTo(newRoom, DIRTY, false, false);
        // The transfer is built after the move. Because the old room's guest name is empty by
        // then, the expected guest name has to come from the new room.
        JRoomTransfer transfer = new JRoomTransfer(room, newRoom, "Ar-condicionado");
        assertEquals("Maria", transfer.getGuestName());
        assertEquals(now + 2 * DAY, (long) transfer.getCheckoutDate());
        assertEquals(OCCUPIED, newRoom.getRoomStatus());
        assertEquals(CLEAN, newRoom.getCleaningStatus());
        assertEquals(VACANT, room.getRoomStatus());
        assertEquals("", room.getGuestName());
        assertEquals(Collections.singleton(JCleaningChecklist.PERIOD_ONLY_CHECKOUT), room.getNextCleaningType());
        assertEquals(CHECKOUT_DONE, room.getCheckoutStatus());
        assertEquals(CHECKOUT_LIGHT, room.getCleaningType());

        newRoom.setPinCode("1234");
        // checkout returns true because the checkout date is still ahead, which makes it early. It
        // also vacates and dirties the room, zeroes the checkout date, clears the PIN and restores
        // the checkout-only marker.
        assertTrue(newRoom.checkout());
        assertEquals(VACANT, newRoom.getRoomStatus());
        assertEquals(DIRTY, newRoom.getCleaningStatus());
        assertEquals(0, newRoom.getCheckOutDate());
        assertNull(newRoom.getPinCode());
        assertEquals(Collections.singleton(JCleaningChecklist.PERIOD_ONLY_CHECKOUT), newRoom.getNextCleaningType());
    }

    @Test
    void checkoutOnItsDayOrWithoutDateIsNotEarly() {
        JRoom today = room("1", ECleaningWeight.LIGHT_CLEAN);
        today.checkin("Ana", "Lima", System.currentTimeMillis() - DAY, System.currentTimeMillis(), false, false);
        // On the checkout day itself, or with no checkout date at all, checkout returns false
        // because it is not early.
        assertFalse(today.checkout());
        assertFalse(room("2", ECleaningWeight.LIGHT_CLEAN).checkout());
    }

    @Test
    void transferKeepsNamedGuestInOldRoom() {
        long now = System.currentTimeMillis();
        JRoom room = room("0101", ECleaningWeight.LIGHT_CLEAN);
        room.checkin("Maria", "Souza", now, now + DAY, false, false);
        room.setCleaningStatus(DIRTY);
        JRoom newRoom = room("0202", ECleaningWeight.LIGHT_CLEAN);

        // With a new guest named, the old room stays occupied by that guest and keeps its dirty
        // status and checkout date. The original guest moves to the new room.
        room.changeGuestTo(newRoom, CLEAN, false, false, "João", "Pereira");

        assertEquals("Maria", newRoom.getGuestName());
        assertEquals(OCCUPIED, room.getRoomStatus());
        assertEquals(DIRTY, room.getCleaningStatus());
        assertEquals("João", room.getGuestName());
        assertEquals("Pereira", room.getGuestLastName());
        assertEquals(now + DAY, room.getCheckOutDate());
    }

    @Test
    void checkinCleansOnlyARoomThatWasVacantUntilToday() {
        long now = System.currentTimeMillis();
        JRoom dayUse = room("1", ECleaningWeight.LIGHT_CLEAN);
        dayUse.setCleaningStatus(DIRTY);
        // Check-in and checkout at the same instant is day use, and a room that was dirty stays
        // dirty.
        dayUse.checkin("Ana", "Lima", now, now, false, false);
        assertEquals(DIRTY, dayUse.getCleaningStatus());
        assertTrue(dayUse.isDayUse());

        JRoom cleanedByMaid = room("2", ECleaningWeight.LIGHT_CLEAN);
        cleanedByMaid.setCleaningStatus(DIRTY);
        // This is the same day use, but with the last flag true the room becomes clean.
        cleanedByMaid.checkin("Ana", "Lima", now, now, false, true);
        assertEquals(CLEAN, cleanedByMaid.getCleaningStatus());

        JRoom wasOccupied = room("3", ECleaningWeight.LIGHT_CLEAN);
        wasOccupied.setCleaningStatus(DIRTY);
        // With the fifth flag true, the room stays dirty even though check-in is today.
        wasOccupied.checkin("Ana", "Lima", now, now + DAY, true, false);
        assertEquals(DIRTY, wasOccupied.getCleaningStatus());

        JRoom pastCheckin = room("4", ECleaningWeight.LIGHT_CLEAN);
        pastCheckin.setCleaningStatus(DIRTY);
        // A check-in two days back leaves the room dirty and gives it no today or yesterday label.
        pastCheckin.checkin("Ana", "Lima", now - 2 * DAY, now + DAY, false, false);
        assertEquals(DIRTY, pastCheckin.getCleaningStatus());
        assertNull(pastCheckin.getWhenCheckin());
    }

    @Test
    void guestUpdateChangesCleaningStatusOnlyForCmnet() {
        long now = System.currentTimeMillis();
        JRoom micros = room("1", ECleaningWeight.LIGHT_CLEAN);
        // With this PMS value, the update leaves the room clean and occupied even though the
        // check-in was a day earlier.
        micros.updateGuestInfo("Ana", "Lima", now - DAY, now + DAY, false, false, EPMS.MICROS);
        assertEquals(CLEAN, micros.getCleaningStatus());
        assertEquals(OCCUPIED, micros.getRoomStatus());

        JRoom checkinYesterday = room("2", ECleaningWeight.LIGHT_CLEAN);
        // With the other PMS value and a check-in yesterday, the room turns dirty and its check-in
        // label reads yesterday.
        checkinYesterday.updateGuestInfo("Ana", "Lima", now - DAY, now + DAY, true, false, EPMS.CMNET);
        assertEquals(DIRTY, checkinYesterday.getCleaningStatus());
        assertEquals("(Ontem)", checkinYesterday.getWhenCheckin());

        JRoom checkinToday = room("3", ECleaningWeight.LIGHT_CLEAN);
        checkinToday.setCleaningStatus(DIRTY);
        // With the same PMS value and a check-in today, an already dirty room turns clean.
        checkinToday.updateGuestInfo("Ana", "Lima", now, now + DAY, true, false, EPMS.CMNET);
        assertEquals(CLEAN, checkinToday.getCleaningStatus());
    }

    @Test
    void cleaningTypeAndCheckoutStatusFollowStateAndWeight() {
        long now = System.currentTimeMillis();
        JRoom dirtyVacant = room("1", ECleaningWeight.HEAVY_CLEAN);
        // A vacant room blocked while dirty counts as blocked and needs a heavy checkout cleaning.
        dirtyVacant.setCleaningStatus(BLOCKED_DIRTY);
        assertEquals(CHECKOUT_HEAVY, dirtyVacant.getCleaningType());
        assertTrue(dirtyVacant.isBlocked());

        JRoom dirtyOccupied = room("2", ECleaningWeight.HEAVY_CLEAN);
        // An occupied dirty room needs a heavy dirty cleaning.
        dirtyOccupied.checkin("Ana", "Lima", now - DAY, now + DAY, true, false);
        dirtyOccupied.setCleaningStatus(DIRTY);
        assertEquals(DIRTY_HEAVY, dirtyOccupied.getCleaningType());

        JRoom leavingToday = room("3", ECleaningWeight.HEAVY_CLEAN);
        // An occupied room whose checkout is today needs a heavy checkout cleaning. It is flagged
        // as a checkout on the day and waits for checkout.
        leavingToday.checkin("Ana", "Lima", now - DAY, now, true, false);
        assertEquals(CHECKOUT_HEAVY, leavingToday.getCleaningType());
        assertTrue(leavingToday.getHasProvidedCheckoutOnDay());
        assertEquals(WAITING_CHECKOUT, leavingToday.getCheckoutStatus());
    }

    @Test
    void checkoutDateChecks() {
        long now = System.currentTimeMillis();
        JRoom room = room("1", ECleaningWeight.LIGHT_CLEAN);
        // The expected results are 2 with no checkout date, 0 for a date today and 1 for a past
        // date.
        assertEquals(2, room.checkOutDateVerify());
        room.setCheckOutDate(now);
        assertEquals(0, room.checkOutDateVerify());
        room.setCheckOutDate(now - DAY);
        assertEquals(1, room.checkOutDateVerify());

        // With one argument, a date at this very moment counts as neither extended nor early,
        // while a day off either way does. This form is coarser than the two-argument form below.
        assertTrue(JRoom.isExtendedCheckout(now + DAY));
        assertFalse(JRoom.isExtendedCheckout(now));
        assertTrue(JRoom.isEarlyCheckout(now - DAY));
        assertFalse(JRoom.isEarlyCheckout(now));
        // With a given reference, one millisecond after it is extended, one before it is early,
        // and an equal time is not early.
        assertTrue(JRoom.isExtendedCheckout(now + 1, now));
        assertTrue(JRoom.isEarlyCheckout(now - 1, now));
        assertFalse(JRoom.isEarlyCheckout(now, now));
    }

    @Test
    void roomFromPmsTakesItsFirstGuest() {
        DateTime in = DateTime.now().minusDays(1);
        DateTime out = DateTime.now().plusDays(2);
        // The PMS room has two hostings that both span the current time, and only the first
        // becomes the room's guest.
        com.obroro.apphost.commons.entity.JRoom pmsRoom = new com.obroro.apphost.commons.entity.JRoom("0301",
                Arrays.asList(new JHosting("Ana", "Lima", in, out), new JHosting("Rui", "Costa", in, out)),
                "Berço extra", "OK");
        JHotelSection section = new JHotelSection(null, "Bloco A");
        JRoomType type = new JRoomType();

        JRoom room = new JRoom(pmsRoom, section, type);

        assertEquals("0301", room.getNumber());
        assertEquals(OCCUPIED, room.getRoomStatus());
        // The room comes out occupied, dirty and active, with its dates taken as millis from the
        // first hosting. Section and type are kept as the same objects that were passed in.
        assertEquals(DIRTY, room.getCleaningStatus());
        assertEquals(in.getMillis(), room.getCheckInDate());
        assertEquals(out.getMillis(), room.getCheckOutDate());
        assertEquals("Ana", room.getGuestName());
        assertEquals("Lima", room.getGuestLastName());
        assertEquals("Berço extra", room.getExtraInformation());
        assertEquals("OK", room.getHouseKeeperStatus());
        assertSame(section, room.getHotelSection());
        assertSame(type, room.getRoomType());
        assertTrue(room.getActive());
    }

    @Test
    void roomFromPmsWithoutOccupyingGuestIsVacant() {
        DateTime in = DateTime.now();
        JRoom vago = new JRoom(new com.obroro.apphost.commons.entity.JRoom("0302",
                Collections.singletonList(new JHosting("VAGO", "", in, in)), null, null), null, null);
        assertEquals(VACANT, vago.getRoomStatus());
        assertEquals(CLEAN, vago.getCleaningStatus());
        assertEquals(0, vago.getCheckInDate());
        assertEquals("VAGO", vago.getGuestName());

        // With a null hostings list the room is vacant and its guest name is null.
        JRoom noGuests = new JRoom(new com.obroro.apphost.commons.entity.JRoom("0303", null, null, null), null, null);
        assertEquals(VACANT, noGuests.getRoomStatus());
        assertNull(noGuests.getGuestName());
    }

    @Test
    void occupancyFromHostingsRoomOrValues() {
        DateTime now = DateTime.now();
        // The name form needs a real name, meaning not null, not empty and not VAGO, and at least
        // one of the two numbers must be non-zero.
        assertFalse(JRoomUtils.isOccupied(null, 1, 1));
        assertFalse(JRoomUtils.isOccupied("", 1, 1));
        assertFalse(JRoomUtils.isOccupied("VAGO", 1, 1));
        assertFalse(JRoomUtils.isOccupied("Ana", 0, 0));
        assertTrue(JRoomUtils.isOccupied("Ana", 0, 1));
        assertTrue(JRoomUtils.isOccupied("Ana", 1, 0));

        assertFalse(JRoomUtils.isOccupied((JHosting) null));
        assertFalse(JRoomUtils.isOccupied(Collections.<JHosting>emptyList()));
        // A list counts as occupied when any hosting in it is, even when the first one is vacant.
        assertTrue(JRoomUtils.isOccupied(Arrays.asList(new JHosting("VAGO", null, now, now), new JHosting("Ana", null, now, now))));

        JRoom room = room("1", ECleaningWeight.LIGHT_CLEAN);
        assertFalse(JRoomUtils.isOccupied(room));
        // A day-use check-in still makes the room occupied. A null room is not occupied.
        room.checkin("Ana", "Lima", now.getMillis(), now.getMillis(), false, false);
        assertTrue(JRoomUtils.isOccupied(room));
        assertFalse(JRoomUtils.isOccupied((JRoom) null));
    }
}
