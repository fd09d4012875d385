/*
 * Links one photo file name and a timestamp to a maintenance ticket. It is a plain holder with no
 * equality, ordering or JSON key annotations of its own.
 */
package com.obroro.todohotelcommons.model;

public class JMaintenancePhotoTicket extends JBaseEntity {

    private JMaintenanceTicket mMaintenanceTicket;
    /**
     * Primitive, so an unset date reads as 0.
     */
    private long               mDate;
    private String             mPhotoFileName;

    public JMaintenanceTicket getMaintenanceTicket()
    {
        return mMaintenanceTicket;
    }

    public void setMaintenanceTicket(JMaintenanceTicket maintenanceTicket)
    {
        this.mMaintenanceTicket = maintenanceTicket;
    }

    public long getDate()
    {
        return mDate;
    }

    public void setDate(long date)
    {
        this.mDate = date;
    }

    public String getPhotoFileName()
    {
        return mPhotoFileName;
    }

    public void setPhotoFileName(String photoFileName)
    {
        this.mPhotoFileName = photoFileName;
    }

}
