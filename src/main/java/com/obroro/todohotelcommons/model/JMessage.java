/*
 * Represents a chat message between two users, with a client-side id, a delivery status and a
 * timestamp; Gson serializes it under snake_case keys. A new message starts as NOT_SENT and is
 * stamped with its creation time. compareTo puts newer messages first, and getClone gives a
 * shallow copy. Equality needs the client id, status, date, text, both user ids and the entity id
 * to match.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;
import com.obroro.todohotelcommons.model.enums.AEnumUtil;
import com.obroro.todohotelcommons.model.enums.IEnumValue;
import com.obroro.todohotelcommons.util.JTimeUtils;

import java.util.Objects;

public class JMessage extends JBaseEntity implements Comparable<JMessage>, Cloneable {

    public enum Status implements IEnumValue {
        @SerializedName("1") NOT_SENT(1),
        @SerializedName("2") SENT(2),
        @SerializedName("3") READ(3);

        private final int value;

        private Status(int value)
        {
            this.value = value;
        }

        @Override
        public int getValue()
        {
            return this.value;
        }

        /**
         * Passes all constants and the int to AEnumUtil for the lookup and casts the result to
         * Status. What an unmatched value yields is decided by that helper.
         */
        public static Status valueOf(int value)
        {
            return (Status) AEnumUtil.valueOf(Status.values(), value);
        }
    }

    @SerializedName("client_id")
    private long          mClientId;
    @SerializedName("user_from")
    private JUser         mUserFrom;
    @SerializedName("user_to")
    private JUser         mUserTo;
    @SerializedName("status")
    private Status        mStatus;
    @SerializedName("message")
    private String        mMessage;
    /**
     * Creation time in epoch milliseconds. It is kept when the JSON has no date key and replaced
     * when it has one.
     */
    @SerializedName("date")
    private long          mDate = System.currentTimeMillis();

    public JMessage()
    {
        super();
        // Gson builds through this constructor too, so a status in the payload overwrites
        // NOT_SENT.
        this.mStatus = Status.NOT_SENT;
    }

    public long getClientId()
    {
        return mClientId;
    }

    public void setClientId(long localId)
    {
        this.mClientId = localId;
    }

    public JUser getUserFrom()
    {
        return mUserFrom;
    }

    public void setUserFrom(JUser userFrom)
    {
        this.mUserFrom = userFrom;
    }

    public JUser getUserTo()
    {
        return mUserTo;
    }

    public void setUserTo(JUser userTo)
    {
        this.mUserTo = userTo;
    }

    public JMessage.Status getStatus()
    {
        return mStatus;
    }

    public void setStatus(JMessage.Status status)
    {
        this.mStatus = status;
    }

    public String getMessage()
    {
        return mMessage;
    }

    public void setMessage(String message)
    {
        this.mMessage = message;
    }

    public long getDate()
    {
        return mDate;
    }

    public void setDate(long date)
    {
        this.mDate = date;
    }

    public String getDatePretty()
    {
        return JTimeUtils.toDateTimeShortString(mDate);
    }

    @Override
    public int compareTo(JMessage another)
    {
        // Newest first: with dates 500 and 300, the message at 500 gets -1 and sorts ahead.
        long thisDate = this.getDate();
        long entityDate = another.getDate();
        if (thisDate > entityDate)
        {
            return -1;
        }
        else if (thisDate < entityDate)
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }

    @Override
    public int hashCode()
    {
        return 7;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final JMessage other = (JMessage) obj;

        if (this.mClientId != other.mClientId)
            return false;
        if (this.mStatus != other.mStatus)
            return false;
        if (this.mDate != other.mDate)
            return false;
        if (!Objects.equals(this.mMessage, other.mMessage))
            return false;
        // Both messages need userFrom and userTo set, because getId is called on each without a
        // null check.
        if (!Objects.equals(this.mUserFrom.getId(), other.mUserFrom.getId()))
            return false;
        if (!Objects.equals(this.mUserTo.getId(), other.mUserTo.getId()))
            return false;

        if (!Objects.equals(this.id, other.id))
        {
            return false;
        }
        return true;
    }

    /**
     * Object.clone copies the fields one by one, so the clone shares its JUser objects with the
     * original. The class implements Cloneable, so the declared exception is not raised for it.
     */
    public JMessage getClone() throws CloneNotSupportedException
    {
        return (JMessage)clone();
    }
}
