/*
 * Checks the room maid report figures on a user: per-day averages and balances, their
 * hour/minute/second text forms, and the total journey built from time spent, pauses and
 * intervals. It also covers name ordering, the shallow clone, and the daily ticket that keys a
 * maid's totals by user and creation day.
 */
package com.obroro.todohotelcommons.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class JUserTest {

    @Test
    void roomMaidReportTotals() {
        JUser maid = new JUser("Ana");
        maid.setTotalDoneAmountForThisUser(7);
        maid.setTotalDaysAmount(3);
        maid.setTotalTimeSpent(9_000_000L);
        maid.setTotalPause(600_000L);
        maid.setTotalInterval(1_200_000L);
        maid.setBalance(3_725_000L);

        // Integer division of done amount by days: 7 / 3 gives 2.
        assertEquals(2, (int) maid.getTotalAverage());
        // Time spent divided by days: 9,000,000 / 3 = 3,000,000 ms, which the next line shows as
        // 50 minutes.
        assertEquals(3_000_000L, (long) maid.getBalanceTimeSpent());
        assertEquals("00h 50min 00s", maid.getBalanceTimeSpentPretty());
        // The balance of 3,725,000 ms is 3,725 s, that is 1 h, 2 min and 5 s.
        assertEquals("01h 02min 05s", maid.getBalancePretty());
        assertEquals("02:30:00", maid.getTotalTimeSpentPretty());
        assertEquals("00:10:00", maid.getTotalPausePretty());
        assertEquals("00:20:00", maid.getTotalIntervalPretty());
        // The journey is time spent plus pause plus interval: 9,000,000 + 600,000 + 1,200,000 =
        // 10,800,000 ms, which is 3 h.
        assertEquals(10_800_000L, maid.getTotalJourneyTime());
        assertEquals("03:00:00", maid.getTotalJourneyTimePretty());
    }

    @Test
    void withoutDaysTotalsAreNotDivided() {
        JUser maid = new JUser("Ana");
        maid.setTotalDoneAmountForThisUser(7);
        maid.setTotalTimeSpent(90_000_000L);
        // With zero days the average is 0, not a division by zero.
        assertEquals(0, (int) maid.getTotalAverage());
        assertEquals(90_000_000L, (long) maid.getBalanceTimeSpent());
        // Here 90,000,000 ms is 25 h, and this pretty form shows 01h, so whole days are dropped.
        assertEquals("01h 00min 00s", maid.getBalanceTimeSpentPretty());
    }

    @Test
    void usersSortByNameAndCloneApart() {
        List<JUser> users = new ArrayList<>(Arrays.asList(new JUser("Rita"), new JUser("Ana"), new JUser("Bia")));
        Collections.sort(users);
        assertEquals("Ana", users.get(0).getName());
        assertEquals("Rita", users.get(2).getName());

        JUser user = new JUser();
        user.setName("Ana");
        user.setRole(new JRole());
        user.getPermissionMap().put("dashboard", true);
        JUser clone = (JUser) user.clone();
        assertNotSame(user, clone);
        assertEquals(user, clone);
        assertTrue(clone.isActive());
        clone.setName("Bia");
        assertEquals("Ana", user.getName());
        // The clone is shallow: its name is its own, but it shares the permission map with the
        // original.
        assertSame(user.getPermissionMap(), clone.getPermissionMap());
    }

    @Test
    void dailyTotalsOfARoomMaid() {
        JUser maid = new JUser(4L);
        JCleaningTicketToRoomMaid today = new JCleaningTicketToRoomMaid(maid);
        today.setTimeSpent(1_800_000L);
        assertTrue(today.isCreatedOn(LocalDate.now()));
        assertFalse(today.isCreatedOn(LocalDate.now().minusDays(1)));
        assertEquals(1_800_000L, today.getBalanceTimeSpent());
        assertEquals(LocalDate.now().toString("dd/MM/yyyy"), today.getCreatedTimePretty());

        assertEquals(today, new JCleaningTicketToRoomMaid(new JUser(4L)));
        assertNotEquals(today, new JCleaningTicketToRoomMaid(new JUser(5L)));
        JCleaningTicketToRoomMaid yesterday = new JCleaningTicketToRoomMaid(maid);
        yesterday.setCreatedTime(LocalDate.now().minusDays(1).toDateTimeAtStartOfDay().getMillis());
        assertNotEquals(today, yesterday);
    }
}
