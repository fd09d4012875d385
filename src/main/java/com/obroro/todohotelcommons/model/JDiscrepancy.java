/*
 * Holds one recorded mismatch for a room: the room and user, a timestamp in epoch milliseconds, an
 * int expected status, an appointed status and a Type, with Gson names given by @SerializedName.
 * The timestamp is set to the current time whenever an instance is built, and the setter or
 * deserialized data can replace it. The two pretty getters and getOnlyDate all read that one
 * timestamp. equals compares the room and user only through their ids, not as whole objects.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;
import com.obroro.todohotelcommons.model.enums.AEnumUtil;
import com.obroro.todohotelcommons.model.enums.IEnumValue;
import com.obroro.todohotelcommons.util.JTimeUtils;

import java.util.Objects;

import org.joda.time.DateTime;

public class JDiscrepancy extends JBaseEntity {

    public JDiscrepancy() {

    }

    @SerializedName("room")
    private JRoom mRoom;

    @SerializedName("user")
    private JUser mUser;

    @SerializedName("date_time")
    private Long mDateTime;

    @SerializedName("expected_status")
    private int mExpectedStatus;

    @SerializedName("appointed_status")
    private JAppointedStatus mAppointedStatus;

    @SerializedName("type")
    private Type mType;

    public JRoom getRoom() {
        return mRoom;
    }

    public void setRoom(JRoom mRoom) {
        this.mRoom = mRoom;
    }

    public JUser getUser() {
        return mUser;
    }

    public void setUser(JUser mUser) {
        this.mUser = mUser;
    }

    public Long getDateTime() {
        return mDateTime;
    }

    public void setDateTime(Long mDateTime) {
        this.mDateTime = mDateTime;
    }

    public int getExpectedStatus() {
        return mExpectedStatus;
    }

    public void setExpectedStatus(int mExpectedStatus) {
        this.mExpectedStatus = mExpectedStatus;
    }

    public JAppointedStatus getAppointedStatus() {
        return mAppointedStatus;
    }

    public void setAppointedStatus(JAppointedStatus mAppointedStatus) {
        this.mAppointedStatus = mAppointedStatus;
    }

    public Type getType() {
        return this.mType;
    }

    public void setType(Type mType) {
        this.mType = mType;
    }

    {
        // Instance initializer runs on every construction, including the no-arg one Gson uses, so
        // a discrepancy carries its creation time unless something replaces it. A "date_time"
        // value in the JSON is written after this runs and wins.
        mDateTime = System.currentTimeMillis();
    }

    public String getDatePretty() {
        return JTimeUtils.toDateString(mDateTime);
    }

    public String getHourPretty() {
        // HH is the 24-hour field, so a quarter past two in the afternoon prints as "14:15".
        return JTimeUtils.toPattern(mDateTime, "HH:mm");
    }

    public long getOnlyDate() {
        // Passing the boxed Long selects Joda's DateTime(Object) constructor, which reads a Long
        // as epoch millis in the default time zone. An instant at 14:30 local time maps to the
        // millis of 00:00 on that same local day, so all discrepancies from one day share this
        // value.
        return new DateTime(this.mDateTime).withTimeAtStartOfDay().getMillis();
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
        JDiscrepancy other = (JDiscrepancy) obj;
        if (mExpectedStatus != other.mExpectedStatus) {
            return false;
        }
        // Compared by reference, not with equals.
        if (mAppointedStatus != other.mAppointedStatus) {
            return false;
        }
        if (mType != other.mType) {
            return false;
        }
        // Only the ids count, so two distinct JRoom objects that carry the same id match here, and
        // the same holds for users below.
        if (!Objects.equals(mRoom.getId(), other.mRoom.getId())) {
            return false;
        }
        if (!Objects.equals(mUser.getId(), other.mUser.getId())) {
            return false;
        }
        if (!Objects.equals(mDateTime, other.mDateTime)) {
            return false;
        }
        return true;
    }

    public static enum Type implements IEnumValue {
        /**
         * Gson writes and reads these constants as the strings "1" and "2", while getValue gives
         * the ints 1 and 2.
         */
        @SerializedName("1")
        EXIT_ROUTE(1),
        @SerializedName("2")
        CLEANING_STATUS(2);

        private final int type;

        private Type(int value) {
            this.type = value;
        }

        @Override
        public int getValue() {
            return this.type;
        }

        /**
         * Int lookup next to the implicit valueOf(String); the search over all constants is handed
         * to AEnumUtil.
         */
        public static Type valueOf(int value) {
            return (Type) AEnumUtil.valueOf(Type.values(), value);
        }
    }
}
