/*
 * Describes one logged event: a room number, a module, a responsible name, a time in epoch
 * milliseconds, a description, origin and destination systems, and an imei. The full constructor
 * stores every value as given. The two shorter constructors stamp the current clock as the time
 * and put placeholder strings in place of a missing room number, name or imei. One of them names
 * "SISTEMA" as the responsible party, and the other takes the name from a JUser. The no-arg
 * constructor leaves every field null.
 */
package com.obroro.todohotelcommons.model;

import com.obroro.todohotelcommons.model.enums.EModule;
import com.obroro.todohotelcommons.model.enums.ESystem;
import com.obroro.todohotelcommons.util.JStringUtils;
import com.obroro.todohotelcommons.util.JTimeUtils;

import java.util.Date;

public class JEventTracker extends JBaseEntity {

    /**
     * Stores each argument unchanged, nulls included, and the caller supplies the timestamp.
     */
    public JEventTracker(String roomNumber, EModule module, String responsible, Long dateTime, String description, ESystem origin, ESystem destination, String imei) {
        this.roomNumber = roomNumber;
        this.module = module;
        this.responsible = responsible;
        this.dateTime = dateTime;
        this.description = description;
        this.origin = origin;
        this.destination = destination;
        this.imei = imei;
    }

    public JEventTracker(JRoom room, EModule module, String description, ESystem origin, ESystem destination, String imei) {
        // A null room or a room with no number yields "-1". Otherwise the number goes through
        // JStringUtils.setIfEmpty with "-1" as the fallback.
        if (room != null && room.getNumber() != null) {
            this.roomNumber = JStringUtils.setIfEmpty(room.getNumber(), "-1");
        } else {
            this.roomNumber = "-1";
        }        
        this.module = module;
        // Fixed responsible name for events created without a user.
        this.responsible = "SISTEMA";
        this.description = description;
        this.origin = origin;
        this.destination = destination;
        // The imei is passed straight to setIfEmpty with "-1" as the fallback.
        this.imei = JStringUtils.setIfEmpty(imei, "-1");
        // The time is taken when this object is built, so it records construction time, not a time
        // supplied by the caller.
        this.dateTime = new Date().getTime();
    }

    public JEventTracker(JRoom room, EModule module, JUser userResponsible, String description, ESystem origin, ESystem destination, String imei) {
        if (room != null && room.getNumber() != null) {
            this.roomNumber = JStringUtils.setIfEmpty(room.getNumber(), "-1");
        } else {
            this.roomNumber = "-1";
        }
        // Same pattern as the room: a null user or a null name gives "-", otherwise the name goes
        // through setIfEmpty with "-" as the fallback. The placeholder here is "-", while room and
        // imei use "-1".
        if (userResponsible != null && userResponsible.getName() != null) {
            this.responsible = JStringUtils.setIfEmpty(userResponsible.getName(), "-");
        } else {
            this.responsible = "-";
        }
        this.module = module;
        this.description = description;
        this.origin = origin;
        this.destination = destination;
        this.imei = JStringUtils.setIfEmpty(imei, "-1");
        this.dateTime = new Date().getTime();
    }

    private String roomNumber;
    private EModule module;
    private String responsible;
    private Long dateTime;
    private String description;
    private ESystem origin;
    private ESystem destination;
    private String imei;

    public JEventTracker() {

    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public EModule getModule() {
        return module;
    }

    public void setModule(EModule module) {
        this.module = module;
    }

    public String getResponsible() {
        return responsible;
    }

    public void setResponsible(String responsible) {
        this.responsible = responsible;
    }

    public Long getDateTime() {
        return dateTime;
    }
    
    public String getDateTimePretty() {
        // The pattern puts a literal " | " between the day/month/year date and a 24-hour time that
        // includes seconds.
        return JTimeUtils.toPattern(this.dateTime, "dd/MM/yyyy | HH:mm:ss");
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ESystem getOrigin() {
        return origin;
    }

    public void setOrigin(ESystem origin) {
        this.origin = origin;
    }

    public ESystem getDestination() {
        return destination;
    }

    public void setDestination(ESystem destination) {
        this.destination = destination;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

}
