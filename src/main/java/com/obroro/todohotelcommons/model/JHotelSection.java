/*
 * Holds a hotel section: the hotel unit it belongs to, its name and an optional godmother user.
 * Gson maps each field to a snake_case JSON key. Two sections are equal when the name, the unit
 * (as reduced by idOf) and the entity id all match. The godmother plays no part in equality.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressWarnings("unused")
public class JHotelSection extends JBaseEntity {

    @SerializedName("hotel_unit")
    private JHotelUnit mHotelUnit;
    @SerializedName("name")
    private String     mName;
    @SerializedName("godmother")
    private JUser      mGodmother;

    public JHotelSection()
    {
        super();
    }

    /**
     * Fills only unit and name, through the setters, and leaves the godmother null until
     * setGodmother is called.
     */
    public JHotelSection(JHotelUnit mHotelUnit, String mName)
    {
        setHotelUnit(mHotelUnit);
        setName(mName);
    }

    public JHotelUnit getHotelUnit()
    {
        return mHotelUnit;
    }

    public void setHotelUnit(JHotelUnit mHotelUnit)
    {
        this.mHotelUnit = mHotelUnit;
    }

    public String getName()
    {
        return mName;
    }

    public void setName(String mName)
    {
        this.mName = mName;
    }

    public JUser getGodmother()
    {
        return mGodmother;
    }

    public void setGodmother(JUser godmother)
    {
        this.mGodmother = godmother;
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
        final JHotelSection other = (JHotelSection) obj;
        if (!Objects.equals(this.mName, other.mName))
            return false;
        // Units are compared by what idOf returns for each, not through JHotelUnit.equals, so two
        // distinct unit objects can still match here.
        if (!Objects.equals(idOf(this.mHotelUnit), idOf(other.mHotelUnit)))
            return false;
        if (!Objects.equals(this.getId(), other.getId()))
        {
            return false;
        }
        return true;
    }
}
