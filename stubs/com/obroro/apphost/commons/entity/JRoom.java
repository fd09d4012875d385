package com.obroro.apphost.commons.entity;

import java.util.List;

/**
 * Stand-in for the room entity of the PMS-integration host's own library, which no registry
 * serves: a plain holder of what todohotel-commons reads from it.
 */
public class JRoom {

    private final String number;
    private final List<JHosting> guest;
    private final String note;
    private final String houseKeeperStatus;

    public JRoom(String number, List<JHosting> guest, String note, String houseKeeperStatus) {
        this.number = number;
        this.guest = guest;
        this.note = note;
        this.houseKeeperStatus = houseKeeperStatus;
    }

    public String getNumber() {
        return number;
    }

    public List<JHosting> getGuest() {
        return guest;
    }

    public String getNote() {
        return note;
    }

    public String getHouseKeeperStatus() {
        return houseKeeperStatus;
    }
}
