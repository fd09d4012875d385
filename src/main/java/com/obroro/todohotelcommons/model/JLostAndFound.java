/*
 * Records an item found in a room: when it was found, what it is, the cleaning ticket it came
 * from, the guest's name and a free observation. Gson maps these to snake_case JSON keys. Equality
 * uses the date-time, the item text, the room as reduced by idOf, and the entity id. The cleaning
 * ticket, guest name and observation do not affect equality.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;
import com.obroro.todohotelcommons.util.JTimeUtils;

import java.util.Objects;

@SuppressWarnings("unused")
public class JLostAndFound extends JBaseEntity {

    @SerializedName("room")
    private JRoom mRoom;
    /**
     * Defaults to the creation instant in epoch milliseconds, so a record built with no date set
     * still carries one. Gson builds through the no-arg constructor, so a date_time value in the
     * JSON replaces this default.
     */
    @SerializedName("date_time")
    private long mDateTime = System.currentTimeMillis();
    @SerializedName("item")
    private String mItem;
    @SerializedName("cleaning_ticket")
    private JCleaningTicket mCleaningTicket;
    @SerializedName("guest_full_name")
    private String mGuestName;
    private String observation;

    public JRoom getRoom()
    {
        return mRoom;
    }

    public void setRoom(JRoom room)
    {
        this.mRoom = room;
    }

    public long getDateTime()
    {
        return mDateTime;
    }

    public void setDateTime(long dateTime)
    {
        this.mDateTime = dateTime;
    }

    public String getItem()
    {
        return mItem;
    }

    public void setItem(String item)
    {
        this.mItem = item;
    }

    /**
     * Formats through JTimeUtils.toDateString, not through the date-time formatter that
     * JInspectionRegister uses.
     */
    public String getDateTimePretty()
    {
        return JTimeUtils.toDateString(mDateTime);
    }

    public void setCleaningTicket(JCleaningTicket cleaningTicket)
    {
        this.mCleaningTicket = cleaningTicket;
    }

    public JCleaningTicket getCleaningTicket()
    {
        return mCleaningTicket;
    }

    public void setGuestName(String guestName)
    {
        this.mGuestName = guestName;
    }

    public String getGuestName()
    {
        return mGuestName;
    }

    public String getObservation()
    {
        return observation;
    }

    public void setObservation(String observation)
    {
        this.observation = observation;
    }

    @Override
    public int hashCode()
    {
        // A constant hash means every pair that equals accepts always shares a hash code, but it
        // also puts all records in the same bucket.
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
        final JLostAndFound other = (JLostAndFound) obj;
        if (this.mDateTime != other.mDateTime)
            return false;
        if (!Objects.equals(this.mItem, other.mItem))
            return false;
        if (!Objects.equals(idOf(this.mRoom), idOf(other.mRoom)))
            return false;
        if (!Objects.equals(this.getId(), other.getId()))
        {
            return false;
        }
        return true;
    }
}
