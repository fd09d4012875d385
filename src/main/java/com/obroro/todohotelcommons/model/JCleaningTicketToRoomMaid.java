/*
 * Sums up one user's cleaning day: clean and dirty tickets distributed, done and not classified
 * counts, and time spent, stamped with a creation time. Equality is by that creation time and the
 * user's id, and isCreatedOn matches the stored time against a calendar day.
 */
package com.obroro.todohotelcommons.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDate;

public class JCleaningTicketToRoomMaid {

    private JUser mUser;
    /**
     * Same start-of-today default as JCleaningTicket, taken in the default time zone when the
     * object is built.
     */
    private long mCreatedTime = new LocalDate().toDateTimeAtStartOfDay().getMillis();

    private long mCleanDistributedAmount;
    private long mDirtyDistributedAmount;

    private long mDoneAmount;
    private long mNotClassifiedAmount;
    private long mTimeSpent;

    public JCleaningTicketToRoomMaid() {
    }

    public JCleaningTicketToRoomMaid(JUser user) {
        this();

        this.mUser = user;
    }

    public JUser getUser() {
        return mUser;
    }

    public void setUser(JUser user) {
        this.mUser = user;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(long createdTime) {
        this.mCreatedTime = createdTime;
    }

    public long getDoneAmount() {
        return mDoneAmount;
    }

    public void setDoneAmount(long mDoneAmount) {
        this.mDoneAmount = mDoneAmount;
    }

    public long getNotClassifiedAmount() {
        return mNotClassifiedAmount;
    }

    public void setNotClassifiedAmount(long mNotClassifiedAmount) {
        this.mNotClassifiedAmount = mNotClassifiedAmount;
    }

    public String getCreatedTimePretty(){
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(new Date(mCreatedTime));
    }

    public long getTimeSpent() {
        return mTimeSpent;
    }

    /**
     * Returns mTimeSpent unchanged, the same value as getTimeSpent; no goal is subtracted here.
     */
    public long getBalanceTimeSpent(){
        return mTimeSpent;
    }

    public void setTimeSpent(long mTimeSpent) {
        this.mTimeSpent = mTimeSpent;
    }



    /**
     * A constant hash keeps equal summaries on one hash code whatever their counts; hash
     * collections then rely on equals.
     */
    @Override
    public int hashCode() {

        return 7;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final JCleaningTicketToRoomMaid other = (JCleaningTicketToRoomMaid) obj;

        // Counts and time spent are left out, so two summaries of the same user and creation time
        // are equal even with different totals.
        if (this.mCreatedTime != other.mCreatedTime) {
            return false;
        }
        if (!Objects.equals(JBaseEntity.idOf(this.mUser), JBaseEntity.idOf(other.mUser))) {
            return false;
        }

        return true;
    }

    public boolean isCreatedOn(LocalDate date) {
        return new LocalDate(this.getCreatedTime()).equals(date);
    }

    public long getCleanDistributedAmount() {
        return mCleanDistributedAmount;
    }

    public void setCleanDistributedAmount(long mCleanDistributedAmount) {
        this.mCleanDistributedAmount = mCleanDistributedAmount;
    }

    public long getDirtyDistributedAmount() {
        return mDirtyDistributedAmount;
    }

    public void setDirtyDistributedAmount(long mDirtyDistributedAmount) {
        this.mDirtyDistributedAmount = mDirtyDistributedAmount;
    }
}
