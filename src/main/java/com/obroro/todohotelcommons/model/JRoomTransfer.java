/*
 * Records a guest's move from one room to another as a snapshot. The constructor copies the
 * guest's names and stay dates from the destination room at that moment, so later edits to either
 * room do not change them. The transfer time defaults to creation time. The getters with "Pretty"
 * in their names turn the stored epoch-millisecond values into display text.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.todohotelcommons.util.JTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class JRoomTransfer extends JBaseEntity {


    private JRoom oldRoom;
    private JRoom newRoom;
    /**
     * Epoch milliseconds, taken when the object is created; a transfer loaded from elsewhere keeps
     * whatever setDate gives it.
     */
    private Long date = System.currentTimeMillis();
    private String guestName, guestLastname;
    private Long checkoutDate, checkinDate;
    private String extraInformation;

    public JRoomTransfer() {

    }

    public JRoomTransfer(JRoom oldRoom, JRoom newRoom, String extraInformation){
        this();
        this.oldRoom = oldRoom;
        this.newRoom = newRoom;
        // Guest details come from newRoom, so it must already hold the guest being moved; a null
        // newRoom throws here before any guest field is set.
        this.guestName = newRoom.getGuestName();
        this.guestLastname = newRoom.getGuestLastName();
        this.checkoutDate = newRoom.getCheckOutDate();
        this.checkinDate = newRoom.getCheckInDate();
        this.extraInformation = extraInformation;
    }

    public JRoom getOldRoom() {
        return oldRoom;
    }

    public void setOldRoom(JRoom oldRoom) {
        this.oldRoom = oldRoom;
    }

    public JRoom getNewRoom() {
        return newRoom;
    }

    public void setNewRoom(JRoom newRoom) {
        this.newRoom = newRoom;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getGuestLastname() {
        return guestLastname;
    }

    public void setGuestLastname(String guestLastname) {
        this.guestLastname = guestLastname;
    }

    public Long getCheckoutDate() {
        return checkoutDate;
    }

    public String getCheckoutDatePretty() {
        return JTimeUtils.toDateString(checkoutDate);
    }

    public void setCheckoutDate(Long checkoutDate) {
        this.checkoutDate = checkoutDate;
    }

    public Long getCheckinDate() {
        return checkinDate;
    }

    public String getCheckinDatePretty() {
        return JTimeUtils.toDateString(checkinDate);
    }

    public void setCheckinDate(Long checkinDate) {
        this.checkinDate = checkinDate;
    }

    public String getExtraInformation() {
        return extraInformation;
    }

    public void setExtraInformation(String extraInformation) {
        this.extraInformation = extraInformation;
    }

    /**
     * Formats with the JVM default time zone; for example a date of 0 under UTC prints "01/01/1970
     * 00:00". A fresh formatter per call means no SimpleDateFormat instance is shared between
     * threads.
     */
    public String getDatePretty(){
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        return sdf.format(new Date(date));
    }

    @Override
    public String toString() {
        // Shows only the two room numbers rather than the whole rooms, and expects both oldRoom
        // and newRoom to be set.
        return "JRoomTransfer{" +
                "oldRoom=" + oldRoom.getNumber() +
                ", newRoom=" + newRoom.getNumber() +
                ", date=" + date +
                ", guestName=" + guestName +
                ", guestLastname=" + guestLastname +
                ", checkoutDate=" + checkoutDate +
                ", checkinDate=" + checkinDate +
                ", extraInformation=" + extraInformation +
                '}';
    }
}
