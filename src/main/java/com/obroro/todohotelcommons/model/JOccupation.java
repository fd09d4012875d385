/*
 * Holds a room's occupancy for a given date: whether it is occupied, the guest's first and last
 * name, and the check-in and check-out timestamps. toString renders its three dates through a
 * local helper that prints unset dates as a placeholder, while getDatePretty goes through
 * JTimeUtils. Equality covers every field, with the room compared by its id field.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.todohotelcommons.util.JTimeUtils;

import java.util.Objects;

import org.joda.time.LocalDate;

public class JOccupation extends JBaseEntity {
    private JRoom mRoom;
    private long mDate;
    private boolean mOccupied;
    private String mGuestName;
    private String mGuestLastname;
    private long mCheckinDate;
    private long mCheckoutDate;

    /**
     * Treats 0 as no date and returns the fixed placeholder. Any other epoch-millisecond value
     * becomes a day/month/year string through Joda's LocalDate in the default time zone; for
     * example, 86400000 gives 02/01/1970 in UTC.
     */
    private String dateToString(long timestamp) {
        String dateString = "vazio";
        if (timestamp != 0) {
            dateString = new LocalDate(timestamp).toString("dd/MM/yyyy");
        }

        return dateString;
    }

    @Override
    public String toString() {
        // Requires a room, because its id is read without a null check. Unset guest names print as
        // "null".
        return "roomId: " + mRoom.getId() +
                " date: " + dateToString(mDate) +
                " ocuppied: " + mOccupied +
                " guestName: " + mGuestName +
                " mGuestLastname: " + mGuestLastname +
                " checkinDate: " + dateToString(mCheckinDate) +
                " checkoutDate: " + dateToString(mCheckoutDate);
    }

    public JRoom getRoom()
    {
        return mRoom;
    }

    public void setRoom(JRoom room)
    {
        this.mRoom = room;
    }

    public long getDate()
    {
        return mDate;
    }

    public void setDate(long date)
    {
        this.mDate = date;
    }

    public boolean isOccupied()
    {
        return mOccupied;
    }

    public void setOccupied(boolean occupied)
    {
        this.mOccupied = occupied;
    }

    public String getGuestName()
    {
        return mGuestName;
    }

    public void setGuestName(String guestName)
    {
        this.mGuestName = guestName;
    }

    public String getGuestLastname() {
        return mGuestLastname;
    }

    public void setGuestLastname(String guestLastname) {
        this.mGuestLastname = guestLastname;
    }

    public long getCheckinDate()
    {
        return mCheckinDate;
    }

    public void setCheckinDate(long checkinDate)
    {
        this.mCheckinDate = checkinDate;
    }

    public long getCheckoutDate()
    {
        return mCheckoutDate;
    }

    public void setCheckoutDate(long checkoutDate)
    {
        this.mCheckoutDate = checkoutDate;
    }

    public String getDatePretty() {
        return JTimeUtils.toDateString(mDate);
    }

    @Override
    public int hashCode()
    {
        // A constant hash never disagrees with equals, though it gives every occupation the same
        // hash.
        return 7;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final JOccupation other = (JOccupation) obj;
        if (this.mDate != other.mDate)
        {
            return false;
        }
        if (this.mOccupied != other.mOccupied)
        {
            return false;
        }
        if (this.mCheckinDate != other.mCheckinDate)
        {
            return false;
        }
        if (this.mCheckoutDate != other.mCheckoutDate)
        {
            return false;
        }
        if (!Objects.equals(this.mGuestName, other.mGuestName))
        {
            return false;
        }
        if (!Objects.equals(this.mGuestLastname, other.mGuestLastname))
        {
            return false;
        }
        // Reads JRoom's id field directly, so both occupations need a room set.
        if (!Objects.equals(this.mRoom.id, other.mRoom.id))
        {
            return false;
        }

        return true;
    }
}
