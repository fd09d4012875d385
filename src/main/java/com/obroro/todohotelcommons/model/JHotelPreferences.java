/*
 * Holds per-hotel settings read and written with Gson. It covers the hotel unit, whether the guest
 * name is shown, which of clothes, minibar and checklist are mandatory or hidden as tabs, two
 * alert times, a default PMS user, and a swap time with its enable flag. Field initializers supply
 * the defaults, and Gson builds the object through the no-arg constructor, so any key missing from
 * the JSON keeps its default. getMicrosSwapTimePretty turns the stored swap time into hour:minute
 * text. equals compares the flags, the default user, the hotel unit and both alert times, and
 * hashCode returns a constant.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;
import com.obroro.todohotelcommons.util.JStringUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class JHotelPreferences extends JBaseEntity {
    /**
     * Starting value of mAlertCleaningTime; this class stores and returns the value as is and
     * never converts it.
     */
    private static final long TEN_O_CLOCK = 36028672L;
    /**
     * Starting value of mAlertExitRouteTime, handled the same way.
     */
    private static final long NOON = 43228625L;
    
    @SerializedName("hotel_unit")
    private JHotelUnit mHotelUnit;    
    /**
     * Starts true, the only flag in this class that starts enabled.
     */
    @SerializedName("show_guest_name")    
    private boolean mShowGuestName = true;    
    @SerializedName("clothes_mandatory")    
    private boolean mClothesMandatory = false;
    @SerializedName("minibar_mandatory")    
    private boolean mMinibarMandatory = false;    
    @SerializedName("checklist_mandatory")    
    private boolean mChecklistMandatory = false;   
    /**
     * Boxed Long, so an explicit JSON null or a setter call with null replaces the default with
     * null.
     */
    @SerializedName("alert_cleaning_time")
    private Long mAlertCleaningTime = TEN_O_CLOCK;    
    @SerializedName("alert_exit_route_time")
    private Long mAlertExitRouteTime = NOON;
    /**
     * Has no default, so it stays null until set.
     */
    @SerializedName("micros_swap_time")
    private Long microsSwapTime;
    @SerializedName("micros_swap_enabled")    
    private boolean microsSwapEnabled = false;    
    @SerializedName("default_pms_user")    
    private String mDefaultPmsUser;    
    /**
     * The hide flags are independent of the mandatory flags, and nothing here ties a hidden tab to
     * its mandatory setting.
     */
    @SerializedName("hide_checklist_tab")
    private boolean mHideChecklistTab = false;    
    @SerializedName("hide_clothes_tab")
    private boolean mHideClothesTab = false;    
    @SerializedName("hide_minibar_tab")
    private boolean mHideMinibarTab = false;

    /**
     * Field initializers run before this body, so every default above is already in place when it
     * starts.
     */
    public JHotelPreferences() {
        microsSwapEnabled = false;
    }

    public boolean isShowGuestName() {
        return mShowGuestName;
    }

    public void setShowGuestName(boolean mShowGuestName) {
        this.mShowGuestName = mShowGuestName;
    }

    public JHotelUnit getHotelUnit() {
        return mHotelUnit;
    }

    public void setHotelUnit(JHotelUnit hotelUnit) {
        this.mHotelUnit = hotelUnit;
    }

    public boolean isClothesMandatory() {
        return mClothesMandatory;
    }

    public void setClothesMandatory(boolean clothesMandatory) {
        this.mClothesMandatory = clothesMandatory;
    }

    public boolean isChecklistMandatory() {
        return this.mChecklistMandatory;
    }

    public void setChecklistMandatory(boolean checklistMandatory) {
        this.mChecklistMandatory = checklistMandatory;
    }    

    public void setMinibarMandatory(boolean minibarMandatory) {
        mMinibarMandatory = minibarMandatory;
    }

    public boolean isMinibarMandatory() {
        return mMinibarMandatory;
    }

    public Long getAlertCleaningTime() {
        return this.mAlertCleaningTime;
    }

    public void setAlertCleaningTime(Long alertCleaningTime) {
        this.mAlertCleaningTime = alertCleaningTime;
    }

    public Long getAlertExitRouteTime() {
        return this.mAlertExitRouteTime;
    }

    public void setAlertExitRouteTime(Long alertExitRouteTime) {
        this.mAlertExitRouteTime = alertExitRouteTime;
    }

    public String getDefaultPmsUser() {
        return this.mDefaultPmsUser;
    }    

    public String getDefaultPmsUser(int limit) {
        // Overload that passes the stored user through JStringUtils.truncate with the given limit
        // and leaves the field itself unchanged.
        return JStringUtils.truncate(this.mDefaultPmsUser, limit);
    }

    public void setDefaultPmsUser(String mDefaultPmsUser) {
        this.mDefaultPmsUser = mDefaultPmsUser;
    }

    public void setHideClothesTab(boolean mHideClothesTab) {
        this.mHideClothesTab = mHideClothesTab;
    }

    public boolean isHideClothesTab() {
        return this.mHideClothesTab;
    }

    public void setHideChecklistTab(boolean mHideChecklistTab) {
        this.mHideChecklistTab = mHideChecklistTab;
    }

    public boolean isHideChecklistTab() {
        return this.mHideChecklistTab;
    }

    public void setHideMinibarTab(boolean mHideMinibarTab) {
        this.mHideMinibarTab = mHideMinibarTab;
    }

    public boolean isHideMinibarTab() {
        return this.mHideMinibarTab;
    }    

    public Long getMicrosSwapTime() {
        return microsSwapTime;
    }

    public boolean isMicrosSwapEnabled() {
        return microsSwapEnabled;
    }

    public void setMicrosSwapTime(Long microsSwapTime) {
        this.microsSwapTime = microsSwapTime;
    }

    /**
     * Reads the value as milliseconds and splits it into hours and leftover minutes. For example,
     * 5,400,000 gives 1 h and 90 − 60 = 30 min, so "01:30". Hours do not wrap: 90,000,000 gives
     * "25:00". No value, zero or a negative value gives "--:--".
     */
    public String getMicrosSwapTimePretty() {
        if (microsSwapTime != null && microsSwapTime > 0L) {
            return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(microsSwapTime),
                TimeUnit.MILLISECONDS.toMinutes(microsSwapTime) - 
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(microsSwapTime)));
        }
        return "--:--";
    }

    public void setMicrosSwapEnabled(boolean microsSwapEnabled) {
        this.microsSwapEnabled = microsSwapEnabled;
    }    

    @Override
    public int hashCode() {
        // Every instance hashes to 7, so equal objects always have equal hashes whatever fields
        // equals compares. In a HashMap or HashSet, all instances share one bucket and lookups
        // rely on equals.
        return 7;
    }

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
        JHotelPreferences other = (JHotelPreferences) obj;
        if (this.mShowGuestName != other.mShowGuestName) {
            return false;
        }
        if (this.mClothesMandatory != other.mClothesMandatory) {
            return false;
        }
        if (this.mMinibarMandatory != other.mMinibarMandatory) {
            return false;
        }
        if (this.mChecklistMandatory != other.mChecklistMandatory) {
            return false;
        }
        if (this.mHideChecklistTab != other.mHideChecklistTab) {
            return false;
        }
        if (this.mHideClothesTab != other.mHideClothesTab) {
            return false;
        }
        if (this.mHideMinibarTab != other.mHideMinibarTab) {
            return false;
        }
        if (!Objects.equals(this.mDefaultPmsUser, other.mDefaultPmsUser)) {
            return false;
        }
        // The hotel unit is compared with its own equals, not by id as the other model classes do
        // with their entity references.
        if (!Objects.equals(this.mHotelUnit, other.mHotelUnit)) {
            return false;
        }
        // Boxed Longs go through Objects.equals, so two nulls match and a null never equals a set
        // time.
        if (!Objects.equals(this.mAlertCleaningTime, other.mAlertCleaningTime)) {
            return false;
        }
        if (!Objects.equals(this.mAlertExitRouteTime, other.mAlertExitRouteTime)) {
            return false;
        }
        return true;
    }    

}
