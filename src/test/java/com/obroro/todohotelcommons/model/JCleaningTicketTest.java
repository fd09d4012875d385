/*
 * Exercises JCleaningTicket on rooms built by JRoomTest.room with a light cleaning weight. It
 * covers what a new ticket takes from its room's state, and how the time, pause, total and balance
 * texts come from the start, finish and worked time. It also covers when the system check-in
 * status is attached, how excluded and cancelled tickets look, ordering by room number, and
 * cloning. Times are milliseconds, and the texts are hours:minutes:seconds except the empty
 * balance.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.todohotelcommons.model.enums.ECleaningWeight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import static com.obroro.todohotelcommons.model.JRoomTest.DAY;
import static com.obroro.todohotelcommons.model.JRoomTest.room;
import static com.obroro.todohotelcommons.model.enums.ECheckoutStatus.*;
import static com.obroro.todohotelcommons.model.enums.ECleaningStatus.*;
import static com.obroro.todohotelcommons.model.enums.ECleaningType.*;
import static com.obroro.todohotelcommons.model.enums.EOccupationStatus.*;
import static com.obroro.todohotelcommons.model.enums.ERoomCleaningStatus.*;
import static org.junit.jupiter.api.Assertions.*;

class JCleaningTicketTest {

    /**
     * One minute in milliseconds, so the goals and times below read in minutes.
     */
    static final long MIN = 60_000L;

    @Test
    void ticketOfACheckedOutRoomIsTimedAgainstTheCheckoutGoal() {
        JRoom room = room("0101", ECleaningWeight.LIGHT_CLEAN);
        // checkout leaves the room vacant and dirty. The ticket made from it is therefore flagged
        // as a provided checkout and gets the light checkout cleaning type.
        room.checkout();

        JCleaningTicket ticket = new JCleaningTicket(new JUser("Ana"), room);
        assertTrue(ticket.isHasProvidedCheckout());
        assertEquals(DIRTY, ticket.getRoomCleaningStatus());
        assertEquals(VACANT, ticket.getRoomOccupationStatus());
        assertEquals(CHECKOUT_LIGHT, ticket.getCleaningType());
        assertEquals(CHECKOUT_DONE, ticket.getCheckoutStatus());
        assertEquals(WAITING, ticket.getCleaningStatus());
        assertNull(ticket.getAppointedStatus());
        assertEquals("-", ticket.getWaitingMaidPretty());
        assertFalse(ticket.isDone());

        long start = System.currentTimeMillis();
        ticket.setDateStart(start);
        ticket.setDateFinish(start + 50 * MIN);
        ticket.setTime(40 * MIN);
        ticket.setCleaningStatus(COMPLETED);
        assertEquals("00:40:00", ticket.getTimePretty());
        // Pause is the span from start to finish less the worked time: 50 - 40 = 10 minutes. The
        // calculated time is the whole 50-minute span.
        assertEquals("00:10:00", ticket.getPausePretty());
        assertEquals("00:50:00", ticket.getTimeCalculatedPretty());
        // Balance is the distance from the 45-minute checkout goal, shown with no sign: 45 - 40
        // gives 00:05:00. Being under the goal keeps the ticket in goal.
        assertEquals("00:05:00", ticket.getBalancePretty());
        assertTrue(room.isInGoalCleaning(ticket));
        // calculateInterval formats finish minus start, 15 minutes here. With a null start it
        // returns a dash, as the next test checks.
        assertEquals("00:15:00", ticket.calculateInterval(start + 50 * MIN, start + 65 * MIN));
        assertTrue(ticket.isDone());
    }

    @Test
    void balanceAndGoalOfAnOccupiedRoomUseTheCleaningGoal() {
        JRoom room = room("0101", ECleaningWeight.LIGHT_CLEAN);
        JCleaningTicket ticket = new JCleaningTicket(new JUser("Ana"), room);
        // With no worked time yet, the balance is not the 30-minute gap to the goal. It reads
        // zero, in a minutes-and-seconds format instead of hours:minutes:seconds.
        assertEquals("00min 00s", ticket.getBalancePretty());

        ticket.setTime(30 * MIN);
        assertTrue(room.isInGoalCleaning(ticket));
        // The goal is inclusive: exactly 30 minutes is in goal and one second more is out. The
        // balance then shows that one-second overshoot, still with no sign.
        ticket.setTime(30 * MIN + 1000);
        assertFalse(room.isInGoalCleaning(ticket));
        assertEquals("00:00:01", ticket.getBalancePretty());
        ticket.setTime(25 * MIN);
        assertEquals("00:05:00", ticket.getBalancePretty());
        assertEquals("-", ticket.calculateInterval(null, 1L));
    }

    @Test
    void checkinAppointedStatusOnlyForTodaysCheckinThatIsNotDayUse() {
        long now = System.currentTimeMillis();
        JRoom today = room("1", ECleaningWeight.LIGHT_CLEAN);
        today.checkin("Ana", "Lima", now, now + DAY, false, false);
        JCleaningTicket ticket = new JCleaningTicket(new JUser("Rita"), today);
        // A check-in today with a later check-out attaches the shared APPOINTED_STATUS_CHECKIN
        // instance itself, so the ticket counts as clean.
        assertSame(JAppointedStatus.APPOINTED_STATUS_CHECKIN, ticket.getAppointedStatus());
        assertTrue(ticket.isClean());
        assertEquals("-", ticket.getWaitingMaidPretty());

        JRoom dayUse = room("2", ECleaningWeight.LIGHT_CLEAN);
        // Check-in and check-out at the same instant is day use, and it gets no system status.
        dayUse.checkin("Ana", "Lima", now, now, false, false);
        assertNull(new JCleaningTicket(new JUser("Rita"), dayUse).getAppointedStatus());

        JRoom yesterday = room("3", ECleaningWeight.LIGHT_CLEAN);
        // A check-in dated a day earlier gets none either, since only a check-in today qualifies.
        yesterday.checkin("Ana", "Lima", now - DAY, now + DAY, false, false);
        assertNull(new JCleaningTicket(new JUser("Rita"), yesterday).getAppointedStatus());
    }

    @Test
    void excludedFromDistributionIsDoneWithTheGivenStatus() {
        JRoom room = room("0101", ECleaningWeight.LIGHT_CLEAN);
        JAppointedStatus doNotDisturb = new JAppointedStatus(5L, DIRTY);

        // The excluded ticket is born done, with zero worked time, and carries the given status.
        // Because that status is dirty, isClean stays false.
        JCleaningTicket ticket = JCleaningTicket.excludeFromDistribution(new JUser("Ana"), room, doNotDisturb);

        assertTrue(ticket.isDone());
        assertTrue(ticket.isExcludedFromDistribution());
        assertEquals(0, ticket.getTime());
        assertEquals("00:00:00", ticket.getTimeCalculatedPretty());
        // With this status set, the waiting-maid text is a label rather than the dash of a plain
        // ticket.
        assertEquals("Não perturbe", ticket.getWaitingMaidPretty());
        assertFalse(ticket.isClean());
    }

    @Test
    void cancelRestoresTheRoomAndResetsTheTicket() {
        JRoom room = room("0101", ECleaningWeight.LIGHT_CLEAN);
        room.checkout();
        JCleaningTicket ticket = new JCleaningTicket(new JUser("Ana"), room);
        ticket.setCleaningStatus(IN_PROGRESS);
        ticket.setDateStart(System.currentTimeMillis());
        ticket.setTime(5 * MIN);
        ticket.setNote("Toalhas");
        ticket.setAppointedStatus(new JAppointedStatus(1L, CLEAN));
        room.setCleaningStatus(CLEAN);

        // cancel sets the room back to dirty and resets the ticket to waiting, with zero start and
        // time, an empty-string note and no appointed status. The cleaning type keeps the checkout
        // type taken when the ticket was created.
        ticket.cancel();

        assertEquals(DIRTY, room.getCleaningStatus());
        assertEquals(WAITING, ticket.getCleaningStatus());
        assertEquals(0, ticket.getDateStart());
        assertEquals(0, ticket.getTime());
        assertEquals("", ticket.getNote());
        assertNull(ticket.getAppointedStatus());
        assertEquals(CHECKOUT_LIGHT, ticket.getCleaningType());
    }

    @Test
    void ticketsSortByRoomNumber() {
        List<JCleaningTicket> tickets = new ArrayList<>();
        // Room numbers mix plain digits, letters and a null to pin down the ordering rule.
        for (String number : Arrays.asList("101", "B2", null, "9", "A1", "10")) {
            tickets.add(new JCleaningTicket(new JUser("Ana"), room(number, ECleaningWeight.LIGHT_CLEAN)));
        }
        Collections.sort(tickets);
        List<String> numbers = new ArrayList<>();
        tickets.forEach(ticket -> numbers.add(ticket.getRoom().getNumber()));
        // All-digit numbers come first, by numeric value (9, then 10, then 101). The rest follow
        // as text, and a null number sorts last.
        assertEquals(Arrays.asList("9", "10", "101", "A1", "B2", null), numbers);
    }

    @Test
    void exportAttributesAndClone() throws CloneNotSupportedException {
        JRoom room = room("0101", ECleaningWeight.LIGHT_CLEAN);
        JCleaningTicket ticket = new JCleaningTicket(new JUser(1L), room);
        // The ticket is passed to its own export setup. Afterwards the export room status is the
        // vacant label, and the room's guest name reads as a dash.
        ticket.configureExportAttributes(ticket);
        assertEquals("Vago", ticket.getExpRoomStatus());
        assertEquals("-", room.getGuestName());

        ticket.setTime(10 * MIN);
        // The clone is a new object that equals the original yet shares the same room. Its time
        // can be changed on its own, and that change makes the two unequal, so equality covers the
        // time and not just the id.
        JCleaningTicket clone = ticket.getClone();
        assertNotSame(ticket, clone);
        assertEquals(ticket, clone);
        assertSame(room, clone.getRoom());
        clone.setTime(20 * MIN);
        assertEquals(10 * MIN, ticket.getTime());
        assertNotEquals(ticket, clone);
    }
}
