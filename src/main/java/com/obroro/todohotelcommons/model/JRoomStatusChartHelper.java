/*
 * Holds room counts for a status chart, split by occupation (vacant, occupied, unknown) and by
 * cleaning state (clean, dirty, blocked dirty, blocked maintenance, unknown), plus dirty rooms
 * split by occupancy. It contains no counting logic: every counter starts at zero and callers fill
 * them through the setters.
 */
package com.obroro.todohotelcommons.model;

public class JRoomStatusChartHelper {

    /**
     * Occupation counters, which group rooms by whether they are vacant, occupied or of unknown
     * occupancy.
     */
    private int amountVacant = 0;
    private int amountOccupied = 0;
    private int amountUnknow = 0;
    /**
     * Cleaning counters, one for each cleaning state plus a bucket for an unknown state.
     */
    private int amountClean = 0;
    private int amountDirty = 0;
    private int amountBlockedDirty = 0;
    private int amountBlockedMaintenance = 0;
    private int amountUnknowCleaning = 0;
    /**
     * Dirty rooms divided by whether they are occupied or vacant.
     */
    private int amountDirtyOccupied = 0;
    private int amountDirtyVacant = 0;

    /**
     * Sets every counter to zero, the same value the field initializers already give.
     */
    public JRoomStatusChartHelper() {
        this.amountVacant = 0;
        this.amountOccupied = 0;
        this.amountUnknow = 0;
        this.amountClean = 0;
        this.amountDirty = 0;
        this.amountBlockedDirty = 0;
        this.amountBlockedMaintenance = 0;
        this.amountUnknowCleaning = 0;
        this.amountDirtyOccupied = 0;
        this.amountDirtyVacant = 0;
    }

    public int getAmountVacant() {
        return amountVacant;
    }

    public void setAmountVacant(int amountVacant) {
        this.amountVacant = amountVacant;
    }

    public int getAmountOccupied() {
        return amountOccupied;
    }

    public void setAmountOccupied(int amountOccupied) {
        this.amountOccupied = amountOccupied;
    }

    public int getAmountUnknow() {
        return amountUnknow;
    }

    public void setAmountUnknow(int amountUnknow) {
        this.amountUnknow = amountUnknow;
    }

    public int getAmountClean() {
        return amountClean;
    }

    public void setAmountClean(int amountClean) {
        this.amountClean = amountClean;
    }

    public int getAmountDirty() {
        return amountDirty;
    }

    public void setAmountDirty(int amountDirty) {
        this.amountDirty = amountDirty;
    }

    public int getAmountBlockedDirty() {
        return amountBlockedDirty;
    }

    public void setAmountBlockedDirty(int amountBlockedDirty) {
        this.amountBlockedDirty = amountBlockedDirty;
    }

    public int getAmountBlockedMaintenance() {
        return amountBlockedMaintenance;
    }

    public void setAmountBlockedMaintenance(int amountBlockedMaintenance) {
        this.amountBlockedMaintenance = amountBlockedMaintenance;
    }

    public int getAmountUnknowCleaning() {
        return amountUnknowCleaning;
    }

    public void setAmountUnknowCleaning(int amountUnknowCleaning) {
        this.amountUnknowCleaning = amountUnknowCleaning;
    }

    public int getAmountDirtyOccupied() {
        return amountDirtyOccupied;
    }

    public void setAmountDirtyOccupied(int amountDirtyOccupied) {
        this.amountDirtyOccupied = amountDirtyOccupied;
    }

    public int getAmountDirtyVacant() {
        return amountDirtyVacant;
    }

    public void setAmountDirtyVacant(int amountDirtyVacant) {
        this.amountDirtyVacant = amountDirtyVacant;
    }
}
