/*
 * Models a maintenance job on a room: category, type, reporting user, description, start and
 * finish times, photo names and an integer status. New tickets start as WAITING, and setStatus
 * accepts any int without checking it. Tickets sort by start time with the latest first. Equality
 * looks only at the two dates, the status, and the ids of category and type; the entity id, room,
 * user, description and photos are ignored.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unused")
public class JMaintenanceTicket extends JBaseEntity implements Comparable<JMaintenanceTicket> {

    /**
     * Status codes stored in mStatus and sent under the status key. They are plain ints, so
     * nothing restricts a stored value to these four.
     */
    public static final int WAITING     = 1;
    public static final int IN_PROGRESS = 2;
    public static final int PAUSED      = 3;
    public static final int COMPLETED   = 4;

    @SerializedName("maintenance_category")
    private JMaintenanceCategory mMaintenanceCategory;
    @SerializedName("maintenance_type")
    private JMaintenanceType     mMaintenanceType;
    @SerializedName("date_start")
    private long                 mDateStart;
    @SerializedName("date_finish")
    private long                 mDateFinish;
    @SerializedName("room")
    private JRoom                mRoom;
    @SerializedName("user")
    private JUser                mUser;
    @SerializedName("description")
    private String               mDescription;
    @SerializedName("status")
    private int                  mStatus;
    /**
     * Starts as an empty list, so a new ticket returns an empty list rather than null. setPhotos
     * stores whatever it is given, and getPhotos hands out this same list, so a caller that adds
     * to it changes the ticket.
     */
    @SerializedName("photos")
    private List<String>         mPhotos = new ArrayList<>();

    public JMaintenanceTicket()
    {
        super();
        // Set after super() so a fresh ticket is WAITING rather than 0. Gson also builds through
        // this constructor, so a status in the JSON overwrites the default when present.
        this.mStatus = WAITING;
    }

    public JMaintenanceCategory getMaintenanceCategory()
    {
        return mMaintenanceCategory;
    }

    public void setMaintenanceCategory(JMaintenanceCategory maintenanceCategory)
    {
        this.mMaintenanceCategory = maintenanceCategory;
    }

    public JMaintenanceType getMaintenanceType()
    {
        return mMaintenanceType;
    }

    public void setMaintenanceType(JMaintenanceType maintenanceType)
    {
        this.mMaintenanceType = maintenanceType;
    }

    public int getStatus()
    {
        return mStatus;
    }

    public void setStatus(int status)
    {
        this.mStatus = status;
    }

    public long getDateFinish()
    {
        return mDateFinish;
    }

    public void setDateFinish(long mDateFinish)
    {
        this.mDateFinish = mDateFinish;
    }

    public long getDateStart()
    {
        return mDateStart;
    }

    public void setDateStart(long mDateStart)
    {
        this.mDateStart = mDateStart;
    }

    public JRoom getRoom()
    {
        return mRoom;
    }

    public void setRoom(JRoom mRoom)
    {
        this.mRoom = mRoom;
    }

    public JUser getUser()
    {
        return mUser;
    }

    public void setUser(JUser mUser)
    {
        this.mUser = mUser;
    }

    public void setDescription(String mDescription)
    {
        this.mDescription = mDescription;
    }

    public String getDescription()
    {
        return mDescription;
    }

    @Override
    public int compareTo(JMaintenanceTicket another)
    {
        // Sorts by start time, descending. If this ticket starts at 100 and another at 200, the
        // result is 1, so this ticket sorts after the other and the newest comes first.
        long anotherDateStart = another.getDateStart();
        if (anotherDateStart > this.getDateStart())
        {
            return 1;
        }
        else if (anotherDateStart < this.getDateStart())
        {
            return -1;
        }
        else
        {
            return 0;
        }
    }

    public void setPhotos(List<String> photos)
    {
        this.mPhotos = photos;
    }

    public List<String> getPhotos()
    {
        return mPhotos;
    }

    @Override
    public int hashCode()
    {
        // A constant hash stays consistent with equals no matter which fields change.
        return 3;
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
        final JMaintenanceTicket other = (JMaintenanceTicket) obj;
        if (this.mDateStart != other.mDateStart)
            return false;
        if (this.mDateFinish != other.mDateFinish)
            return false;
        if (this.mStatus != other.mStatus)
        {
            return false;
        }
        // Both tickets need a category and a type set, because getId is called on each without a
        // null check.
        if (!Objects.equals(this.mMaintenanceCategory.getId(), other.mMaintenanceCategory.getId()))
            return false;
        if (!Objects.equals(this.mMaintenanceType.getId(), other.mMaintenanceType.getId()))
            return false;
        return true;
    }

}
