/*
 * Represents an exit-route check on a room: the user, the room, a status that starts as
 * NOT_CHECKED, a creation date in epoch milliseconds and the time of the check. A cleaning ticket
 * can be attached in memory, but it is marked transient, so Gson neither writes nor reads it. The
 * getm/setm accessors and the plain ones read and write the same fields. getOnlyDate reduces the
 * date to the start of its day, and equals matches on status, the exact date, and the ids of user
 * and room.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;
import com.obroro.todohotelcommons.model.enums.EExitRouteTicketStatus;
import com.obroro.todohotelcommons.util.JTimeUtils;

import java.util.Objects;

import org.joda.time.DateTime;

public class JExitRouteTicket extends JBaseEntity {

    @SerializedName("user")
    private JUser mUser;

    @SerializedName("room")
    private JRoom mRoom;

    @SerializedName("status")
    private EExitRouteTicketStatus mStatus;

    @SerializedName("date")
    private long mDate;

    @SerializedName("checked_time")
    private Long mCheckedAt;

    /**
     * transient, so Gson and Java serialization skip it and it comes back null after a round trip.
     */
    private transient JCleaningTicket mCleaningTicket;

    private long mOnlyDate;

    public JUser getmUser() {
        return mUser;
    }

    public void setmUser(JUser mResponsible) {
        this.mUser = mResponsible;
    }

    public JRoom getmRoom() {
        return mRoom;
    }

    public void setmRoom(JRoom mRoom) {
        this.mRoom = mRoom;
    }

    public EExitRouteTicketStatus getmStatus() {
        return mStatus;
    }

    public void setmStatus(EExitRouteTicketStatus mStatus) {
        this.mStatus = mStatus;
    }

    public long getmDate() {
        return mDate;
    }

    public void setmDate(long mDate) {
        this.mDate = mDate;
    }

    public Long getmCheckedAt() {
        return mCheckedAt;
    }

    public void setmCheckedAt(Long mCheckedAt) {
        this.mCheckedAt = mCheckedAt;
    }

    public JCleaningTicket getmCleaningTicket() {
        return mCleaningTicket;
    }

    public void setmCleaningTicket(JCleaningTicket mCleaningTicket) {
        this.mCleaningTicket = mCleaningTicket;
    }

    /**
     * The mOnlyDate argument becomes mDate exactly as given, with no rounding to the start of the
     * day. The given status replaces the NOT_CHECKED default set by the initializer.
     */
    public JExitRouteTicket(JUser mResponsible, JRoom mRoom, EExitRouteTicketStatus mStatus, long mOnlyDate, JCleaningTicket cleaningTicket) {
        this.mUser = mResponsible;
        this.mRoom = mRoom;
        this.mStatus = mStatus;
        this.mDate = mOnlyDate;
        this.mCleaningTicket = cleaningTicket;
    }

    {
        // Runs before every constructor body, so the no-arg constructor that Gson uses yields
        // NOT_CHECKED and the current time. Constructors that pass their own values overwrite
        // these afterwards.
        mStatus = EExitRouteTicketStatus.NOT_CHECKED;
        mDate = System.currentTimeMillis();
    }

    public JExitRouteTicket() {

    }

    /**
     * Sets status and date the same way the initializer already did, so the result equals the
     * defaults with a fresh timestamp.
     */
    public JExitRouteTicket(JUser user, JRoom room, JCleaningTicket cleaningTicket) {
        this.mUser = user;
        this.mRoom = room;
        this.mCleaningTicket = cleaningTicket;
        this.mStatus = EExitRouteTicketStatus.NOT_CHECKED;
        this.mDate = System.currentTimeMillis();
    }

    public JUser getUser() {
        return mUser;
    }

    public void setUser(JUser mUser) {
        this.mUser = mUser;
    }

    public JRoom getRoom() {
        return mRoom;
    }

    public void setRoom(JRoom mRoom) {
        this.mRoom = mRoom;
    }

    public EExitRouteTicketStatus getStatus() {
        return mStatus;
    }

    public void setStatus(EExitRouteTicketStatus mStatus) {
        this.mStatus = mStatus;
    }

    public long getDate() {
        return mDate;
    }

    public void setDate(long mDate) {
        this.mDate = mDate;
    }

    public void setCleaningTicket(JCleaningTicket mCreatedBy) {
        this.mCleaningTicket = mCreatedBy;
    }

    public JCleaningTicket getCleaningTicket() {
        return mCleaningTicket;
    }

    public Long getCheckedTime() {
        return this.mCheckedAt;
    }

    public void setCheckedTime(Long mCheckedTime) {
        this.mCheckedAt = mCheckedTime;
    }

    public long getOnlyDate() {
        // Joda uses the default time zone here. A ticket created at 18:05 local time gives the
        // millis of 00:00 on that local day, so all tickets from one day share this value.
        return new DateTime(this.mDate).withTimeAtStartOfDay().getMillis();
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
        JExitRouteTicket other = (JExitRouteTicket) obj;
        // Status values are enum constants, so comparing references matches by constant.
        if (this.mStatus != other.mStatus) {
            return false;
        }
        // Needs an exact millisecond match, so two tickets for the same room and user created a
        // few milliseconds apart are not equal.
        if (this.mDate != other.mDate) {
            return false;
        }
        // Only the user and room ids take part here; mCheckedAt and the cleaning ticket are not
        // compared.
        if (!Objects.equals(this.mUser.id, other.mUser.id)) {
            return false;
        }
        if (!Objects.equals(this.mRoom.id, other.mRoom.id)) {
            return false;
        }
        return true;
    }

    public String getCheckedTimePretty() {
        // Hour and minute of the check time on a 24-hour clock.
        return JTimeUtils.toPattern(this.mCheckedAt, "HH:mm");
    }

    public String getDatePretty() {
        return JTimeUtils.toDateString(this.mDate);
    }

}
