/*
 * Records one inspection of a room: when it happened, who inspected it, whether it was accepted
 * and the room's appointed status. getDatePretty turns the stored date into text through
 * JTimeUtils.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.todohotelcommons.util.JTimeUtils;

public class JInspectionRegister extends JBaseEntity {
    /**
     * Boxed Long, so a register can carry no date at all (null), unlike the primitive long dates
     * in the other entities.
     */
    private Long date;
    private JUser inspector;
    private boolean inspectionAccepted;
    private JRoom room;
    private JAppointedStatus appointedStatus;

    public Long getDate()
    {
        return date;
    }

    /**
     * Hands the boxed date to JTimeUtils.toDateTimeString as it is, so how a null date comes out
     * is decided by that utility.
     */
    public String getDatePretty()
    {
        return JTimeUtils.toDateTimeString(date);
    }

    public void setDate(Long date)
    {
        this.date = date;
    }

    public JUser getInspector()
    {
        return inspector;
    }

    public void setInspector(JUser user)
    {
        this.inspector = user;
    }

    public boolean isInspectionAccepted()
    {
        return inspectionAccepted;
    }

    public void setInspectionAccepted(boolean inspectionAccepted)
    {
        this.inspectionAccepted = inspectionAccepted;
    }

    public JRoom getRoom()
    {
        return room;
    }

    public void setRoom(JRoom room)
    {
        this.room = room;
    }

    public JAppointedStatus getAppointedStatus()
    {
        return appointedStatus;
    }

    public void setAppointedStatus(JAppointedStatus appointedStatus)
    {
        this.appointedStatus = appointedStatus;
    }
}
