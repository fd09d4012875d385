/*
 * Records one change to a room: who made it, a message, an optional appointed status and the
 * room's cleaning status as captured when the event is built. The timestamp defaults to the
 * creation time in epoch milliseconds and can be replaced with setDateTime.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.todohotelcommons.model.enums.ERoomCleaningStatus;
import com.obroro.todohotelcommons.util.JTimeUtils;

public class JRoomEvent extends JBaseEntity {

    private JRoom room;
    private JUser user;
    private ERoomCleaningStatus cleaningStatus;
    /**
     * Set from the system clock at construction, so an event built with the no-argument
     * constructor is also timestamped.
     */
    private Long dateTime = System.currentTimeMillis();
    private String message;
    private JAppointedStatus appointedStatus;

    public JRoomEvent() {
    }

    public JRoomEvent(JRoom room, JUser user, String message) {
        this();
        this.room = room;
        this.user = user;
        // Copies the status value at construction, so later changes to the room's cleaning status
        // do not alter this event. This constructor needs a non-null room.
        this.cleaningStatus = room.getCleaningStatus();
        this.message = message;
    }

    public JRoomEvent(JRoom room, JUser user, String message, JAppointedStatus appointedStatus) {
        this(room, user, message);
        this.appointedStatus = appointedStatus;
    }

    public JRoom getRoom() {
        return room;
    }

    public void setRoom(JRoom room) {
        this.room = room;
    }

    public JUser getUser() {
        return user;
    }

    public void setUser(JUser user) {
        this.user = user;
    }

    public ERoomCleaningStatus getCleaningStatus() {
        return cleaningStatus;
    }

    public void setCleaningStatus(ERoomCleaningStatus cleaningStatus) {
        this.cleaningStatus = cleaningStatus;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public String getDateTimePretty() {
        return JTimeUtils.toDateTimeString(dateTime);
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JAppointedStatus getAppointedStatus() {
        return appointedStatus;
    }

    public void setAppointedStatus(JAppointedStatus appointedStatus) {
        this.appointedStatus = appointedStatus;
    }
}
