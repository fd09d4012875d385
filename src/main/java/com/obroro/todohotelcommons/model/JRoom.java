/*
 * Models a hotel room's occupancy, guest and housekeeping state, serialized with Gson under
 * snake_case keys. The guest lifecycle methods (checkin, updateGuestInfo, changeGuestTo, checkout)
 * rewrite the guest fields, occupation status, cleaning status and next-cleaning set together. The
 * derived queries (isNextCleaningCheckout, getCleaningType, getCheckoutStatus) read that combined
 * state back. Dates are epoch milliseconds, with 0 meaning no date. Several queries compare them
 * against the current clock in the default time zone, so their answers change from day to day.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;
import com.obroro.todohotelcommons.model.enums.ECheckoutStatus;
import com.obroro.todohotelcommons.model.enums.ECleaningType;
import com.obroro.todohotelcommons.model.enums.EOccupationStatus;
import com.obroro.todohotelcommons.model.enums.EPMS;
import com.obroro.todohotelcommons.model.enums.ERoomCleaningStatus;
import com.obroro.todohotelcommons.util.JRoomUtils;
import com.obroro.todohotelcommons.util.JTimeUtils;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class JRoom extends JBaseEntity {

    @SerializedName("hotel_section")
    private JHotelSection mHotelSection;
    @SerializedName("room_type")
    private JRoomType mRoomType;
    @SerializedName("number")
    private String mNumber;
    @SerializedName("room_status")
    private EOccupationStatus mRoomStatus;
    @SerializedName("cleaning_status")
    private ERoomCleaningStatus mCleaningStatus;
    /**
     * Written by setBlocked and by the no-argument constructor, but isBlocked derives its answer
     * from the cleaning status instead of this flag.
     */
    @SerializedName("blocked")
    private boolean mBlocked;
    /**
     * Epoch milliseconds, with 0 meaning no guest date, as set by clearGuestInfo and by the copy
     * constructor for a room it does not treat as occupied.
     */
    @SerializedName("checkin_date")
    private long mCheckInDate;
    @SerializedName("checkout_date")
    private long mCheckOutDate;
    @SerializedName("guest_name")
    private String mGuestName;
    @SerializedName("guest_lastname")
    private String mGuestLastName;
    @SerializedName("extra_information")
    private String mExtraInformation;
    /**
     * Ids of the next cleaning periods. Both checkin and configureCheckoutCleaning modify this
     * set, so they need it to be non-null and mutable.
     */
    @SerializedName("next_cleaning_type")
    private Set<Long> mNextCleaningType;
    @SerializedName("last_appointed_status")
    private JAppointedStatus mLastAppointedStatus;
    @SerializedName("last_event")
    private JRoomEvent lastEvent;

    /**
     * This and the fields below have no SerializedName, so Gson uses the Java field names;
     * whenCheckin and hasProvidedCheckoutOnDay are overwritten by their getters on each call.
     */
    private String whenCheckin;
    private Boolean hasProvidedCheckoutOnDay;

    private String pinCode;
    private String houseKeeperStatus;

    private Boolean active;

    /**
     * Unlike the no-argument constructor, this and the Long constructor set no defaults: the
     * statuses, active and the next-cleaning set all stay null.
     */
    public JRoom(String number) {
        mNumber = number;
    }

    public JRoom() {
        mBlocked = false;
        mRoomStatus = EOccupationStatus.VACANT;
        mCleaningStatus = ERoomCleaningStatus.CLEAN;
        mNextCleaningType = new HashSet<>();
        active = Boolean.TRUE;
    }

    public JRoom(Long id) {
        this.id = id;
    }

    public JRoom(final com.obroro.apphost.commons.entity.JRoom room,
                 JHotelSection hotelSection,
                 JRoomType roomType) {
        this();

        mNumber = room.getNumber();
        // The dates come from the first guest only when JRoomUtils.isOccupied accepts the guest
        // list; otherwise they stay 0, so checkOutDateVerify reports no date.
        mCheckInDate = JRoomUtils.isOccupied(room.getGuest()) ? room.getGuest().get(0).getCheckinDate().getMillis() : 0;
        mCheckOutDate = JRoomUtils.isOccupied(room.getGuest()) ? room.getGuest().get(0).getCheckoutDate().getMillis() : 0;
        // Names are taken whenever the list is non-null and non-empty, which is a separate test
        // from the isOccupied one used for the dates and statuses.
        mGuestName = room.getGuest() != null && !room.getGuest().isEmpty() ? room.getGuest().get(0).getGuestName() : null;
        mGuestLastName = room.getGuest() != null && !room.getGuest().isEmpty() ? room.getGuest().get(0).getGuestLastName() : null;
        // An occupied room starts OCCUPIED and DIRTY; any other starts VACANT and CLEAN.
        mRoomStatus = JRoomUtils.isOccupied(room.getGuest()) ? EOccupationStatus.OCCUPIED : EOccupationStatus.VACANT;
        mCleaningStatus = JRoomUtils.isOccupied(room.getGuest()) ? ERoomCleaningStatus.DIRTY : ERoomCleaningStatus.CLEAN;
        mExtraInformation = room.getNote();
        houseKeeperStatus = room.getHouseKeeperStatus();
        mHotelSection = hotelSection;
        mRoomType = roomType;
    }

    /**
     * Goes through the no-argument constructor, so the result carries the default statuses, an
     * empty next-cleaning set and active TRUE, none of which JRoom(Long) sets.
     */
    public static JRoom createWithOnlyId(Long id) {
        JRoom room = new JRoom();
        room.setId(id);
        return room;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String mRoomNumber) {
        this.mNumber = mRoomNumber;
    }

    public EOccupationStatus getRoomStatus() {
        return mRoomStatus;
    }

    public void setRoomStatus(EOccupationStatus mRoomStatus) {
        this.mRoomStatus = mRoomStatus;
    }

    public ERoomCleaningStatus getCleaningStatus() {
        return mCleaningStatus;
    }

    public void setCleaningStatus(ERoomCleaningStatus mCleaningStatus) {
        // A null argument keeps the current status, which changeGuestTo relies on when it is given
        // a null old-room status.
        if (mCleaningStatus != null)
            this.mCleaningStatus = mCleaningStatus;
    }

    public long getCheckInDate() {
        return mCheckInDate;
    }

    public void setCheckInDate(long checkInDate) {
        this.mCheckInDate = checkInDate;
    }

    public long getCheckOutDate() {
        return mCheckOutDate;
    }

    public void setCheckOutDate(long checkOutDate) {
        this.mCheckOutDate = checkOutDate;
    }

    public String getGuestName() {
        // Trims on read, so stored whitespace is kept but never returned; null stays null.
        return mGuestName != null ? mGuestName.trim() : mGuestName;
    }

    public void setGuestName(String occupierName) {
        this.mGuestName = occupierName;
    }

    public String getGuestLastName() {
        return mGuestLastName != null ? mGuestLastName.trim() : mGuestLastName;
    }

    public void setGuestLastName(String guestLastName) {
        this.mGuestLastName = guestLastName;
    }

    public JRoomType getRoomType() {
        return mRoomType;
    }

    public void setRoomType(JRoomType roomType) {
        this.mRoomType = roomType;
    }

    public JHotelSection getHotelSection() {
        return mHotelSection;
    }

    public void setHotelSection(JHotelSection hotelSection) {
        this.mHotelSection = hotelSection;
    }

    public String getExtraInformation() {
        return mExtraInformation;
    }

    public void setExtraInformation(String extraInformation) {
        this.mExtraInformation = extraInformation;
    }

    public boolean isBlocked() {
        // BLOCKED_DIRTY also counts in isDirty, so such a room is both blocked and dirty for the
        // cleaning queries.
        return this.mCleaningStatus == ERoomCleaningStatus.BLOCKED_DIRTY ||
                this.mCleaningStatus == ERoomCleaningStatus.BLOCKED_MAINTENANCE;
    }

    public void setBlocked(boolean blocked) {
        this.mBlocked = blocked;
    }

    public String getCheckInDatePretty() {
        return JTimeUtils.toDateString(mCheckInDate);
    }

    public String getCheckOutDatePretty() {
        return JTimeUtils.toDateString(mCheckOutDate);
    }

    public String getCheckInFullDatePretty() {
        return JTimeUtils.toDateTimeString(mCheckInDate);
    }

    public String getCheckOutFullDatePretty() {
        return JTimeUtils.toDateTimeString(mCheckOutDate);
    }

    // 0: checkout today or later, 1: checkout date already passed, 2: no checkout date
    public int checkOutDateVerify() {

        // Example for code 1: with a checkout at 23:00 yesterday and a current time of 08:00
        // today, the start-of-day values are a day apart and the method returns 1. A checkout at
        // any hour today returns 0.
        if (mCheckOutDate != 0) {

            DateTime dateNow = DateTime.now();
            DateTime dateCheckout = new DateTime(this.mCheckOutDate, DateTimeZone.getDefault());

            if (dateCheckout.withTimeAtStartOfDay().getMillis() < dateNow.withTimeAtStartOfDay().getMillis()) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 2;
        }

    }

    public boolean isNextCleaningCheckout() {
        // A vacant room qualifies when DIRTY or BLOCKED_DIRTY. An occupied room qualifies only
        // when its checkout date falls today.
        final boolean vacantDirty = isDirty() && !isOccupied();
        return vacantDirty ||hasProvidedCheckoutOnDay();
    }

    public boolean isCheckinToday() {
        return JTimeUtils.isToday(getCheckInDate());
    }

    public boolean hasProvidedCheckoutOnDay() {
        return JTimeUtils.isToday(getCheckOutDate());
    }

    public Boolean getHasProvidedCheckoutOnDay() {
        // Recomputes on each call and stores the answer in the field. Both sides are cut to the
        // start of the day in the default zone, so a checkout at any hour today yields TRUE.
        DateTime checkoutDate = new LocalDate(getCheckOutDate()).toDateTimeAtStartOfDay();
        DateTime today =  new LocalDate().toDateTime(LocalTime.now());
        hasProvidedCheckoutOnDay = today.withTimeAtStartOfDay().equals(checkoutDate.withTimeAtStartOfDay());
        return hasProvidedCheckoutOnDay;
    }

    public boolean isOccupied() {
        return mRoomStatus == EOccupationStatus.OCCUPIED;
    }

    public Set<Long> getNextCleaningType() {
        return mNextCleaningType;
    }

    public void setNextCleaningType(Set<Long> nextCleaningType) {
        mNextCleaningType = nextCleaningType;
    }

    public JAppointedStatus getLastAppointedStatus() {
        return mLastAppointedStatus;
    }

    public void setLastAppointedStatus(JAppointedStatus lastAppointedStatus) {
        this.mLastAppointedStatus = lastAppointedStatus;
    }

    public String getWhenCheckin() {

        DateTime dt = new DateTime();

        // A check-in after today's midnight is labelled "(Hoje)" and one after yesterday's
        // midnight "(Ontem)". A check-in exactly at today's midnight fails the strict first test
        // and gets "(Ontem)". Older or zero dates leave the field untouched, so an earlier label
        // or a setWhenCheckin value is returned.
        if(mCheckInDate > dt.withTimeAtStartOfDay().getMillis()) {
            whenCheckin = "(Hoje)";
        }else if (mCheckInDate > dt.plusDays(-1).withTimeAtStartOfDay().getMillis()) {
            whenCheckin = "(Ontem)";
        }
        return whenCheckin;
    }

    public void setWhenCheckin(String whenCheckin) {
        this.whenCheckin = whenCheckin;
    }

    private boolean isDirty() {
        return mCleaningStatus == ERoomCleaningStatus.DIRTY || mCleaningStatus == ERoomCleaningStatus.BLOCKED_DIRTY;
    }

    public ECleaningType getCleaningType() {
        // Example: an occupied DIRTY room with checkout tomorrow is not a checkout cleaning, so
        // the room type's cleaning weight is asked with false. This branch needs a non-null room
        // type; a CLEAN room with no checkout today gets ARRANGEMENT without touching it.
        if (isDirty() || hasProvidedCheckoutOnDay()) {
            return getRoomType().getCleaningWeight().getCleaningType(isNextCleaningCheckout());
        } else {
            return ECleaningType.ARRANGEMENT;
        }
    }

    public JRoomEvent getLastEvent() {
        return lastEvent;
    }

    public void setLastEvent(JRoomEvent lastEvent) {
        this.lastEvent = lastEvent;
    }

    /**
     * Equality covers statuses, housekeeper status, dates, number, names, extra information, section
     * id, room type id and entity id. A room without a hotel section or room type matches only
     * another without one.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // JRoom.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final JRoom other = (JRoom) obj;
        // Not compared: mBlocked, the next-cleaning set, the last appointed status, the last
        // event, the pin code, active and the two fields cached by getters.
        if (this.mRoomStatus != other.mRoomStatus) {
            return false;
        }
        if (this.mCleaningStatus != other.mCleaningStatus) {
            return false;
        }
        if (this.mCheckInDate != other.mCheckInDate) {
            return false;
        }
        if (this.mCheckOutDate != other.mCheckOutDate) {
            return false;
        }
        if (!Objects.equals(this.mNumber, other.mNumber)) {
            return false;
        }
        if (!Objects.equals(this.mGuestName, other.mGuestName)) {
            return false;
        }
        if (!Objects.equals(this.mGuestLastName, other.mGuestLastName)) {
            return false;
        }
        if (!Objects.equals(this.mExtraInformation, other.mExtraInformation)) {
            return false;
        }
        if (!Objects.equals(this.houseKeeperStatus, other.houseKeeperStatus)) {
            return false;
        }
        if (!Objects.equals(idOf(this.mHotelSection), idOf(other.mHotelSection))) {
            return false;
        }
        if (!Objects.equals(idOf(this.mRoomType), idOf(other.mRoomType))) {
            return false;
        }
        if (!Objects.equals(this.getId(), other.getId())) {
            return false;
        }
        return true;
    }

    /**
     * Verifica checkout antecipado
     */
    public boolean checkout() {
        // Evaluated before clearGuestInfo zeroes the dates. It is true only when the checkout day
        // is strictly after today: a checkout tomorrow gives true, while a checkout today or a
        // date of 0 gives false.
        boolean earlyCheckout = this.mCheckOutDate > 0 && LocalDate.now().isBefore(new LocalDate(this.mCheckOutDate));
        clearGuestInfo();
        setRoomStatus(EOccupationStatus.VACANT);
        setCleaningStatus(ERoomCleaningStatus.DIRTY);
        configureCheckoutCleaning();
        // clearGuestInfo blanked the pin code to an empty string; this leaves it null instead.
        setPinCode(null);
        return earlyCheckout;
    }

    public void updateGuestInfo(final String firstName,
                                final String lastName,
                                final long checkinDate,
                                final long checkoutDate,
                                final boolean hasDistributionToday,
                                final boolean extendedCheckout,
                                final EPMS pms) {
        updateGuestInfo(firstName, lastName, checkinDate, checkoutDate, hasDistributionToday, pms);
    }

    private void updateGuestInfo(String firstName,
                                 String lastName,
                                 long checkinDate,
                                 long checkoutDate,
                                 boolean hasDistributionToday,
                                 EPMS pms) {
        setGuestName(firstName);
        setGuestLastName(lastName);
        setCheckInDate(checkinDate);
        setCheckOutDate(checkoutDate);
        setRoomStatus(EOccupationStatus.OCCUPIED);
        // Only CMNET rooms change cleaning status here. For any other PMS value the room becomes
        // OCCUPIED but keeps its current cleaning status.
        if (pms == EPMS.CMNET) {
            if (hasDistributionToday == false) {
                setCleaningStatus(ERoomCleaningStatus.DIRTY);
            } else {
                // With a distribution today, a check-in before today gives DIRTY and a check-in
                // today or later gives CLEAN; for example, a check-in yesterday gives DIRTY.
                setCleaningStatus(new LocalDate(checkinDate).isBefore(LocalDate.now()) ? ERoomCleaningStatus.DIRTY: ERoomCleaningStatus.CLEAN);
            }
        }
    }

    public void checkin(String firstName,
                        String lastName,
                        long checkinDate,
                        long checkoutDate,
                        boolean occupied,
                        boolean roomAlreadyCleanedByRoomMaid) {

        setGuestName(firstName);
        setGuestLastName(lastName);
        setCheckInDate(checkinDate);
        setCheckOutDate(checkoutDate);
        // Must run before isDayUse below, which requires OCCUPIED; once this is set, a day use
        // just means equal check-in and checkout millis.
        this.setRoomStatus(EOccupationStatus.OCCUPIED);

        DateTime dateTime = new DateTime();

        // The cleaning status changes only when the room was not already occupied and the check-in
        // is at or after today's midnight; otherwise the room keeps its current status.
        if (!occupied && checkinDate >= dateTime.withTimeAtStartOfDay().getMillis()) {
            if (!roomAlreadyCleanedByRoomMaid) {
                this.setCleaningStatus(isDayUse() ? ERoomCleaningStatus.DIRTY : ERoomCleaningStatus.CLEAN);
            } else {
                this.setCleaningStatus(ERoomCleaningStatus.CLEAN);
            }
        }

        // Drops the checkout-only period that an earlier checkout may have added; this needs the
        // next-cleaning set to be non-null.
        getNextCleaningType().remove(JCleaningChecklist.PERIOD_ONLY_CHECKOUT);
    }

    public void changeGuestTo(final JRoom newRoom,
                              final ERoomCleaningStatus oldRoomCleaningStatus,
                              final boolean newRoomOccupationStatus,
                              final boolean newRoomAlreadyCleanedByRoomMaid,
                              final String... guestRemainedInOldRoom) {

        // Runs first, while this room still holds the guest data, because the vacating branch
        // below clears those fields.
        newRoom.checkin(getGuestName(),
                getGuestLastName(),
                getCheckInDate(),
                getCheckOutDate(),
                newRoomOccupationStatus,
                newRoomAlreadyCleanedByRoomMaid);

        // With no extra names, the old room is vacated. A null old status keeps its current
        // cleaning status, and a dirty result gets checkout cleaning.
        if (guestRemainedInOldRoom == null || guestRemainedInOldRoom.length == 0) {
            clearGuestInfo();
            setRoomStatus(EOccupationStatus.VACANT);
            setCleaningStatus(oldRoomCleaningStatus);
            if (isDirty()) configureCheckoutCleaning();
        } else {
            // Otherwise the first two entries become the remaining guest's first and last name, so
            // at least two entries are required. The old room keeps its dates and occupation
            // status.
            setGuestName(guestRemainedInOldRoom[0]);
            setGuestLastName(guestRemainedInOldRoom[1]);
        }
    }

    public void configureCheckoutCleaning() {
        // Clearing first makes the checkout-only period the sole entry, whatever was planned
        // before.
        getNextCleaningType().clear();
        getNextCleaningType().add(JCleaningChecklist.PERIOD_ONLY_CHECKOUT);
    }

    private void clearGuestInfo() {
        // Uses 0 and empty strings rather than null, so checkOutDateVerify returns 2 and the name
        // getters return "".
        setCheckInDate(0);
        setCheckOutDate(0);
        setGuestName("");
        setGuestLastName("");
        setExtraInformation("");
        setPinCode("");
    }

    public ECheckoutStatus getCheckoutStatus() {
        // For a vacant room, isNextCleaningCheckout reduces to being dirty or having a checkout
        // today. A vacant CLEAN room with no checkout today therefore stays WAITING_CHECKOUT.
        if (isNextCleaningCheckout() && !isOccupied()) {
            return ECheckoutStatus.CHECKOUT_DONE;
        } else {
            return ECheckoutStatus.WAITING_CHECKOUT;
        }
    }

    /**
     * Verifica se a data informada está depois da data atual
     */
    public static boolean isExtendedCheckout(long checkoutDate) {
        // Compares calendar days in the default zone, strictly: a checkout later today is not
        // extended, but one tomorrow is.
        return new LocalDate(checkoutDate).isAfter(LocalDate.now());
    }

    /**
     * Verifica se o o checkout diferente "para mais" (depois da data antiga)
     */
    public static boolean isExtendedCheckout(final long checkoutDateNew, final long checkoutDateOld) {
        // Compares raw millis, unlike the single-argument form, so a later hour on the same day
        // already counts as extended.
        return checkoutDateNew > checkoutDateOld;
    }

    /**
     * Verifica se a data informada está antes da data atual
     */
    public static boolean isEarlyCheckout(long checkoutDate) {
        // Strict day comparison: any time today returns false, and any time yesterday returns
        // true.
        return new LocalDate(checkoutDate).isBefore(LocalDate.now());
    }

    /**
     * Verifica se o o checkout diferente "para menos" (antes da data antiga)
     */
    public static boolean isEarlyCheckout(final long checkoutDateNew, final long checkoutDateOld) {
        // Raw millis comparison, so an earlier hour on the same day already counts as early.
        return checkoutDateNew < checkoutDateOld;
    }

    public boolean isInGoalCleaning(JCleaningTicket ticket) {
        // A time equal to the goal still counts as in goal. Both branches need a non-null room
        // type.
        if (ticket.isHasProvidedCheckout()) {
            return ticket.getTime() <= getRoomType().getCheckoutCleaningTimeGoal();
        } else {
            return ticket.getTime() <= getRoomType().getCleaningTimeGoal();
        }
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public boolean isDayUse() {
        // Requires exactly equal millis, so a check-in at 10:00 and a checkout at 18:00 on the
        // same day is not a day use. A vacant room never is.
        return isOccupied() && mCheckInDate == mCheckOutDate;
    }

    public void setHouseKeeperStatus(String houseKeeperStatus) {
        this.houseKeeperStatus = houseKeeperStatus;
    }

    public String getHouseKeeperStatus() {
        return this.houseKeeperStatus;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, so equal rooms always hash alike.
        // The long dates are folded by XOR of their high and low 32 bits.
        int hash = 5;
        hash = 71 * hash + Objects.hashCode(this.mNumber);
        hash = 71 * hash + (int) (this.mCheckInDate ^ (this.mCheckInDate >>> 32));
        hash = 71 * hash + (int) (this.mCheckOutDate ^ (this.mCheckOutDate >>> 32));
        hash = 71 * hash + Objects.hashCode(this.mGuestName);
        hash = 71 * hash + Objects.hashCode(this.mGuestLastName);
        hash = 71 * hash + Objects.hashCode(this.houseKeeperStatus);
        return hash;
    }
}
