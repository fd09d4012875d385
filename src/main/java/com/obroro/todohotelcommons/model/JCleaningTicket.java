/*
 * Models one cleaning assignment of a room to a user, with its timing, status and checklist data,
 * and Gson JSON names on most fields. The (user, room) constructor copies a snapshot of the room's
 * state onto the ticket. cancel later writes the saved cleaning status back to the room and clears
 * the progress fields. Display text for dates, durations, pauses and the balance against the room
 * type's time goal comes from mDateStart, mDateFinish and mTime through JTimeUtils. Tickets sort
 * by room number and are equal by their content fields plus user and room ids.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;
import com.obroro.todohotelcommons.model.enums.ECheckoutStatus;
import com.obroro.todohotelcommons.model.enums.ECleaningStatus;
import com.obroro.todohotelcommons.model.enums.ECleaningType;
import com.obroro.todohotelcommons.model.enums.EOccupationStatus;
import com.obroro.todohotelcommons.model.enums.EReleasingStatus;
import com.obroro.todohotelcommons.model.enums.ERoomCleaningStatus;
import com.obroro.todohotelcommons.util.JTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

public class JCleaningTicket extends JBaseEntity implements Comparable<JCleaningTicket>, Cloneable {


    public static final int INSPECION_MODE_DISABLE = 0;
    public static final int INSPECION_MODE_VAGUE_CLEAN = 1;
    public static final int INSPECION_MODE_CLEAN_OUTPUT = 2;
    public static final int INSPECION_MODE_ALL = 3;

    @SerializedName("user")
    private JUser mUser;

    @SerializedName("room")
    private JRoom mRoom;

    @SerializedName("time")
    private long mTime;

    @SerializedName("stopped_time")
    private long mStoppedTime;

    @SerializedName("date_start")
    private long mDateStart;

    @SerializedName("date_finish")
    private long mDateFinish;

    @SerializedName("cleaning_status")
    private ECleaningStatus mCleaningStatus;

    @SerializedName("appointed_status")
    private JAppointedStatus mAppointedStatus;


    @SerializedName("clothes_ok")
    private boolean mClothesOk;

    @SerializedName("minibar_ok")
    private boolean mMinibarOk;

    @SerializedName("note")
    private String mNote;

    @SerializedName("wifi_signal_level")
    private int mWifiSignalLevel;

    /**
     * Defaults to midnight at the start of the current day in the JVM's default time zone, not the
     * exact creation instant, so isCreatedOn(new LocalDate()) holds for a ticket built today in
     * that zone.
     */
    @SerializedName("created_time")
    private long mCreatedTime = new LocalDate().toDateTimeAtStartOfDay().getMillis();

    @SerializedName("cleaning_checklists")
    private List<JCleaningChecklist> mCleaningChecklistTickets;

    /**
     * Snapshot of the room's cleaning status taken by the (user, room) constructor; cancel writes
     * it back to the room, undoing any change made while the ticket was in progress.
     */
    @SerializedName("room_cleaning_status")
    private ERoomCleaningStatus mRoomCleaningStatus;

    @SerializedName("room_occupation_status")
    private EOccupationStatus mRoomOccupationStatus;


    /**
     * Chooses which goal getBalancePretty uses: the room type's checkout cleaning goal when true,
     * its regular cleaning goal otherwise.
     */
    @SerializedName("has_provided_checkout")
    private boolean mHasProvidedCheckout;

    @SerializedName("responsible_release")
    private JUser mResponsibleRelease;

    @SerializedName("releasing_status")
    private EReleasingStatus mReleasingStatus;

    /**
     * Stays null until set, since no constructor assigns it, so isSendedPms can return null.
     */
    @SerializedName("sended_pms")
    private Boolean mSendedPms;

    @SerializedName("cleaning_type")
    private ECleaningType mCleaningType;

    @SerializedName("checkout_status")
    private ECheckoutStatus checkoutStatus;

    @SerializedName("excluded_from_distribution")
    private Boolean excludedFromDistribution;

    private String expRoomStatus;

    private Long mBalance;

    private boolean inspection;

    private String observation;


    /**
     * Defaults give a waiting, light-dirty ticket that awaits checkout and is included in
     * distribution; user, room, dates and appointed status stay unset.
     */
    public JCleaningTicket() {
        mCleaningStatus = ECleaningStatus.WAITING;
        mCleaningType = ECleaningType.DIRTY_LIGHT;
        this.checkoutStatus = ECheckoutStatus.WAITING_CHECKOUT;
        this.excludedFromDistribution = Boolean.FALSE;
    }

    /**
     * room must be non-null because its state is read at once; values copied here do not follow
     * later changes made to the room.
     */
    public JCleaningTicket(JUser user, JRoom room) {
        this();

        this.mUser = user;
        this.mRoom = room;
        this.mHasProvidedCheckout = room.isNextCleaningCheckout();
        this.mRoomCleaningStatus = room.getCleaningStatus();
        this.mRoomOccupationStatus = room.getRoomStatus();
        this.mCleaningType = room.getCleaningType();
        setCheckoutStatus(room.getCheckoutStatus());

        // Only a same-day check-in that is not a day use is pre-marked as check-in; every other
        // room leaves the appointed status null.
        if (room.isCheckinToday() && !room.isDayUse())
            this.mAppointedStatus = JAppointedStatus.APPOINTED_STATUS_CHECKIN;
    }


    /**
     * Builds a ticket that is already completed, with zero counted time and identical start and
     * finish instants, so its time, span and pause texts all format as zero; the given appointed
     * status replaces any check-in mark set by the constructor.
     */
    public static JCleaningTicket excludeFromDistribution(JUser user, JRoom room, JAppointedStatus appointedStatus) {
        JCleaningTicket ticket = new JCleaningTicket(user, room);

        ticket.mAppointedStatus = appointedStatus;
        ticket.mCleaningStatus = ECleaningStatus.COMPLETED;
        ticket.mDateStart = System.currentTimeMillis();
        ticket.mDateFinish = ticket.mDateStart;
        ticket.mTime = 0;
        ticket.excludedFromDistribution = Boolean.TRUE;

        return ticket;
    }

    public JUser getUser() {
        return this.mUser;
    }

    public void setUser(JUser user) {
        mUser = user;
    }

    public JRoom getRoom() {
        return this.mRoom;
    }

    public void setRoom(JRoom room) {
        this.mRoom = room;
    }


    public long getTime() {
        return mTime;
    }


    public void setTime(long time) {
        this.mTime = time;
    }

    public long getStoppedTime() {
        return mStoppedTime;
    }

    public void setStoppedTime(long mStoppedTime) {
        this.mStoppedTime = mStoppedTime;
    }


    public long getDateStart() {
        return mDateStart;
    }


    public void setDateStart(long mDateStart) {
        this.mDateStart = mDateStart;
    }

    /**
     * A new SimpleDateFormat per call keeps formatter state unshared between threads; the date
     * uses the default time zone, and an unset start of 0 prints the epoch day in that zone.
     */
    public String getDateStartPretty() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(new Date(mDateStart));
    }


    public long getDateFinish() {
        return mDateFinish;
    }


    public void setDateFinish(long dateFinish) {
        this.mDateFinish = dateFinish;
    }

    public ECleaningStatus getCleaningStatus() {
        return mCleaningStatus;
    }

    public void setCleaningStatus(ECleaningStatus status) {
        this.mCleaningStatus = status;
    }

    public JAppointedStatus getAppointedStatus() {
        return mAppointedStatus;
    }


    public void setAppointedStatus(JAppointedStatus status) {
        this.mAppointedStatus = status;
    }


    public boolean isClothesOk() {
        return mClothesOk;
    }


    public void setClothesOk(boolean clothesOk) {
        this.mClothesOk = clothesOk;
    }

    public boolean isMinibarOk() {
        return mMinibarOk;
    }

    public void setMinibarOk(boolean mMinibarOk) {
        this.mMinibarOk = mMinibarOk;
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        this.mNote = note;
    }

    public int getWifiSignalLevel() {
        return mWifiSignalLevel;
    }

    public void setWifiSignalLevel(int wifiSignalLevel) {
        this.mWifiSignalLevel = wifiSignalLevel;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(long createdTime) {
        this.mCreatedTime = createdTime;
    }

    public String getTimeStartPretty() {
        return JTimeUtils.convertTimeToHHmm(this.mDateStart);
    }

    public String getTimeFinishPretty() {
        return JTimeUtils.convertTimeToHHmm(this.mDateFinish);
    }

    /**
     * Wall-clock span from start to finish, pauses included.
     */
    public String getTimeCalculatedPretty() {
        return JTimeUtils.convertTimeToHHMMss(this.mDateFinish - this.mDateStart);
    }


    /**
     * Wall-clock span minus counted time gives the paused part: start 10:00, finish 10:50 and an
     * mTime of 40 minutes leave 10 minutes.
     */
    public String getPausePretty() {

        return JTimeUtils.convertTimeToHHMMss((this.mDateFinish - this.mDateStart) - mTime);
    }

    public String getTimePretty() {
        return JTimeUtils.convertTimeToHHMMss(mTime);
    }

    /**
     * Uses none of this ticket's fields; gives the gap from one finish to the next start, e.g.
     * 09:30 to 09:45 formats 15 minutes, and "-" when either end is null.
     */
    public String calculateInterval(Long previousFinish, Long nextStart) {
        if (previousFinish != null && nextStart != null) {
            return JTimeUtils.convertTimeToHHMMss(nextStart - previousFinish);
        }

        return "-";
    }

    /**
     * Absolute distance between counted time and the room type's goal, so running 5 minutes over
     * or under a 30 minute goal both give 5 minutes; needs a room with a room type unless mTime is
     * 0, which returns fixed text without reading the room.
     */
    public String getBalancePretty() {
        if (this.mTime != 0) {

            if (!this.mHasProvidedCheckout) {
                return JTimeUtils.convertTimeToHHMMss(Math.abs(this.mRoom.getRoomType().getCleaningTimeGoal() - this.mTime));
            } else {
                return JTimeUtils.convertTimeToHHMMss(Math.abs(this.mRoom.getRoomType().getCheckoutCleaningTimeGoal() - this.mTime));

            }
        } else {
            return "00min 00s";
        }

    }

    /**
     * mBalance is only stored and returned; nothing in this class computes it from mTime.
     */
    public Long getBalance() {
        return mBalance;
    }

    public void setBalance(Long mBalance) {
        this.mBalance = mBalance;
    }

    public String getExpRoomStatus() {
        return expRoomStatus;
    }

    public void setExpRoomStatus(String expRoomStatus) {
        this.expRoomStatus = expRoomStatus;
    }

    //ordenado por numero de quarto
    @Override
    public int compareTo(JCleaningTicket cleaningTicket) {
        JRoom otherRoom = cleaningTicket.getRoom();
        JRoom thisRoom = this.getRoom();

        // Sorts by room number in ascending order: integers by value, then the other numbers as
        // text, then the rooms without a number.
        return compareRoomNumber(otherRoom.getNumber(), thisRoom.getNumber());
    }

    /**
     * Acts on the ticket passed in, not on this one, and changes that ticket's room itself by
     * replacing a null guest name with "-"; the room and its occupation status must be non-null.
     */
    public void configureExportAttributes(JCleaningTicket jCleaningTicket) {
        jCleaningTicket.setExpRoomStatus(jCleaningTicket.getRoom().getRoomStatus().toString());

        if (jCleaningTicket.getRoom().getGuestName() == null) {
            jCleaningTicket.getRoom().setGuestName("-");
        }
    }

    /**
     * Parameters arrive as (other, this). If both parse as integers, a larger other returns -1 so
     * this sorts first, and equal values return 0, so "07" ties with "7". If either fails to
     * parse, null included, the comparator below gets (this, other). There an integer beats a
     * non-integer, e.g. "101" before "A1", two non-integers go by String order, and null goes
     * last.
     */
    private int compareRoomNumber(String otherNumber, String thisNumber) {
        try {
            if (Integer.valueOf(otherNumber) > Integer.valueOf(thisNumber)) {
                return -1;
            } else if (Integer.valueOf(otherNumber) >= Integer.valueOf(thisNumber)) {
                return 0;
            } else {
                return 1;
            }
        } catch (NumberFormatException ex) {
            return Comparator.nullsLast(Comparator.comparing(JCleaningTicket::isNotInteger)
                    .thenComparing(Comparator.<String>naturalOrder())).compare(thisNumber, otherNumber);
        }

    }

    /**
     * Also true for null and for digit strings outside the int range, since Integer.valueOf throws
     * NumberFormatException for both.
     */
    private static boolean isNotInteger(String number) {
        try {
            Integer.valueOf(number);
            return false;
        } catch (NumberFormatException ex) {
            return true;
        }
    }

    public List<JCleaningChecklist> getCleaningChecklist() {
        return mCleaningChecklistTickets;
    }

    /**
     * Stores the given list itself, so later changes to that list show through this ticket.
     */
    public void setCleaningChecklist(List<JCleaningChecklist> cleaningChecklist) {
        this.mCleaningChecklistTickets = cleaningChecklist;
    }


    public String getCreatedTimePretty() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(new Date(mCreatedTime));
    }

    /**
     * Needs a non-null id on the appointed status; every other case, null status included, yields
     * "-".
     */
    public String getWaitingMaidPretty() {
        if (mAppointedStatus != null) {
            // 5 = "do not disturb" appointed status
            if (mAppointedStatus.getId().longValue() == 5L) {
                return "Não perturbe";
            } else {
                return "-";
            }

        }

        return "-";
    }

    /**
     * Every ticket returns the same hash, so equal tickets share a hash code even though equals
     * reads mutable fields; hash sets and maps then rely on equals for each lookup.
     */
    @Override
    public int hashCode() {

        return 7;
    }

    /**
     * Compares timing, status, checks, Wi-Fi level, creation time and note directly, and user and
     * room through idOf. Appointed status, room snapshots, cleaning type, checkout, release,
     * exclusion, checklists, balance, inspection and observation are ignored, and a subclass
     * instance never equals a JCleaningTicket.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final JCleaningTicket other = (JCleaningTicket) obj;
        if (this.mTime != other.mTime) {
            return false;
        }
        if (this.mDateStart != other.mDateStart) {
            return false;
        }
        if (this.mDateFinish != other.mDateFinish) {
            return false;
        }
        if (this.mCleaningStatus != other.mCleaningStatus) {
            return false;
        }
        if (this.mClothesOk != other.mClothesOk) {
            return false;
        }
        if (this.mMinibarOk != other.mMinibarOk) {
            return false;
        }
        if (this.mWifiSignalLevel != other.mWifiSignalLevel) {
            return false;
        }
        if (this.mCreatedTime != other.mCreatedTime) {
            return false;
        }
        if (!Objects.equals(this.mNote, other.mNote)) {
            return false;
        }
        if (!Objects.equals(idOf(this.mUser), idOf(other.mUser))) {
            return false;
        }
        if (!Objects.equals(idOf(this.mRoom), idOf(other.mRoom))) {
            return false;
        }

        return true;
    }

    public ERoomCleaningStatus getRoomCleaningStatus() {
        return mRoomCleaningStatus;
    }

    public void setRoomCleaningStatus(ERoomCleaningStatus roomCleaningStatus) {
        this.mRoomCleaningStatus = roomCleaningStatus;
    }

    public EOccupationStatus getRoomOccupationStatus() {
        return this.mRoomOccupationStatus;
    }

    public void setRoomOccupationStatus(EOccupationStatus roomOccupationStatus) {
        this.mRoomOccupationStatus = roomOccupationStatus;
    }

    public boolean isHasProvidedCheckout() {
        return mHasProvidedCheckout;
    }

    public void setHasProvidedCheckout(boolean hasProvidedCheckout) {
        this.mHasProvidedCheckout = hasProvidedCheckout;
    }

    public JUser getResponsibleRelease() {
        return mResponsibleRelease;
    }

    public void setResponsibleRelease(JUser responsibleRelease) {
        this.mResponsibleRelease = responsibleRelease;
    }

    public void setReleasingStatus(EReleasingStatus releasingStatus) {
        this.mReleasingStatus = releasingStatus;
    }

    public EReleasingStatus getReleasingStatus() {
        return mReleasingStatus;
    }

    public void setSendedPms(Boolean sendedToPms) {
        this.mSendedPms = sendedToPms;
    }

    public Boolean isSendedPms() {
        return mSendedPms;
    }

    /**
     * The cast relies on clone() returning this class; with Object.clone, which the Cloneable
     * marker enables, the copy is shallow, so user, room and checklist list are shared with the
     * original.
     */
    public JCleaningTicket getClone() throws CloneNotSupportedException {
        return (JCleaningTicket) this.clone();
    }

    public ECleaningType getCleaningType() {
        return mCleaningType;
    }

    public void setCleaningType(ECleaningType cleaningType) {
        this.mCleaningType = cleaningType;
    }

    public ECheckoutStatus getCheckoutStatus() {
        return checkoutStatus;
    }

    public void setCheckoutStatus(ECheckoutStatus checkoutStatus) {
        this.checkoutStatus = checkoutStatus;
    }

    /**
     * Resets a started or finished ticket back to waiting while keeping its user, room, creation
     * time, cleaning type, checkout status, exclusion flag, observation and checklists.
     */
    public void cancel() {
        // Runs first so the room gets the status saved when the ticket was created; a ticket whose
        // snapshot was never filled passes null to the room.
        getRoom().setCleaningStatus(getRoomCleaningStatus());

        setCleaningStatus(ECleaningStatus.WAITING);
        setDateStart(0);
        setDateFinish(0);
        setTime(0);
        setStoppedTime(0);
        setClothesOk(false);
        setMinibarOk(false);
        // Empty string rather than null, so a canceled ticket's note no longer equals that of a
        // fresh ticket, whose note is null.
        setNote("");
        setWifiSignalLevel(0);
        setResponsibleRelease(null);
        setReleasingStatus(null);
        setAppointedStatus(null);
        setInspection(false);
    }

    /**
     * Converts the stored millis to a day in the default time zone before comparing, so any
     * instant within the given day matches.
     */
    public boolean isCreatedOn(LocalDate date) {
        return new LocalDate(this.getCreatedTime()).equals(date);
    }

    public Boolean isExcludedFromDistribution() {
        return excludedFromDistribution;
    }

    /**
     * Same Boolean as isExcludedFromDistribution; null only if set to null, since the constructors
     * start it at FALSE.
     */
    public Boolean getExcludedFromDistribution() {
        return excludedFromDistribution;
    }

    public void setExcludedFromDistribution(Boolean excludedFromDistribution) {
        this.excludedFromDistribution = excludedFromDistribution;
    }

    public boolean isDone() {
        return mCleaningStatus == ECleaningStatus.COMPLETED;
    }

    /**
     * Reads the appointed status without a null check, so it must be set first; the no-arg
     * constructor and cancel leave it null.
     */
    public boolean isClean() {
        return mAppointedStatus.getRoomCleaningStatus() == ERoomCleaningStatus.CLEAN;
    }

    public String getObservation() {
        return observation;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public boolean isInspection() {
        return inspection;
    }

    public void setInspection(boolean inspection) {
        this.inspection = inspection;
    }

}
