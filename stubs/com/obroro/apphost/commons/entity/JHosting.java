package com.obroro.apphost.commons.entity;

import org.joda.time.DateTime;

/**
 * Stand-in for the hosting (a guest's stay) entity of the PMS-integration host's own library,
 * which no registry serves: a plain holder of what todohotel-commons reads from it.
 */
public class JHosting {

    private final String guestName;
    private final String guestLastName;
    private final DateTime checkinDate;
    private final DateTime checkoutDate;

    public JHosting(String guestName, String guestLastName, DateTime checkinDate, DateTime checkoutDate) {
        this.guestName = guestName;
        this.guestLastName = guestLastName;
        this.checkinDate = checkinDate;
        this.checkoutDate = checkoutDate;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getGuestLastName() {
        return guestLastName;
    }

    public DateTime getCheckinDate() {
        return checkinDate;
    }

    public DateTime getCheckoutDate() {
        return checkoutDate;
    }
}
