/*
 * Carries the result of inspecting a cleaning ticket: the inspecting user, the linked cleaning
 * ticket, an integer status, separate pass flags for the clothes and minibar checks, and a free
 * note. It defines no equals, hashCode or ordering of its own.
 */
package com.obroro.todohotelcommons.model;

@SuppressWarnings("unused")
public class JInspectionTicket extends JBaseEntity {

    private JUser           mUser;
    private JCleaningTicket mCleaningTicket;
    /**
     * No status constants are declared for this field, and setStatus stores any int as given.
     */
    private int             mStatus;
    /**
     * Both flags start false, so a new ticket reports neither check as ok until one is set.
     */
    private boolean         mClothesInspectionOk;
    private boolean         mMinibarInspectionOk;
    private String          mNote;

    public JUser getUser()
    {
        return mUser;
    }

    public void setUser(JUser user)
    {
        this.mUser = user;
    }

    public JCleaningTicket getCleaningTicket()
    {
        return mCleaningTicket;
    }

    public void setCleaningTicket(JCleaningTicket cleaningTicket)
    {
        this.mCleaningTicket = cleaningTicket;
    }

    public int getStatus()
    {
        return mStatus;
    }

    public void setStatus(int status)
    {
        this.mStatus = status;
    }

    public boolean isClothesInspectionOk()
    {
        return mClothesInspectionOk;
    }

    public void setClothesInspectionOk(boolean clothesInspectionOk)
    {
        this.mClothesInspectionOk = clothesInspectionOk;
    }

    public boolean isMinibarInspectionOk()
    {
        return mMinibarInspectionOk;
    }

    public void setMinibarInspectionOk(boolean minibarInspectionOk)
    {
        this.mMinibarInspectionOk = minibarInspectionOk;
    }

    public String getNote()
    {
        return mNote;
    }

    public void setNote(String note)
    {
        this.mNote = note;
    }

}
