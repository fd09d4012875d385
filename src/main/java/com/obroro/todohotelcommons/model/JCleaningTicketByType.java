/*
 * Holds per-user counts of clean and dirty tickets handed out and of tickets done, tagged with a
 * cleaning type; it only stores values and computes nothing.
 */
package com.obroro.todohotelcommons.model;

public class JCleaningTicketByType {

    private JUser user;
    private long cleanDistributedAmount;
    private long dirtyDistributedAmount;
    private long doneAmount;
    /**
     * A plain int, unlike the ECleaningType enum on JCleaningTicket; no conversion between the two
     * happens here.
     */
    private int cleaningType;

    public JUser getUser() {
        return user;
    }

    public void setUser(JUser user) {
        this.user = user;
    }

    public long getDoneAmount() {
        return doneAmount;
    }

    public void setDoneAmount(long doneAmount) {
        this.doneAmount = doneAmount;
    }

    public int getCleaningType() {
        return cleaningType;
    }

    public void setCleaningType(int cleaningType) {
        this.cleaningType = cleaningType;
    }

    public long getCleanDistributedAmount() {
        return cleanDistributedAmount;
    }

    public void setCleanDistributedAmount(long cleanDistributedAmount) {
        this.cleanDistributedAmount = cleanDistributedAmount;
    }

    public long getDirtyDistributedAmount() {
        return dirtyDistributedAmount;
    }

    public void setDirtyDistributedAmount(long dirtyDistributedAmount) {
        this.dirtyDistributedAmount = dirtyDistributedAmount;
    }
}
