/*
 * Holds a user account. The role, hotel unit, login details and device token map to snake_case
 * JSON keys via Gson. The balance, distribution counts and time totals are filled in through
 * setters and read back through derived getters. Those getters divide totals by totalDaysAmount
 * for per-day figures and format millisecond values as text, either locally or through JTimeUtils.
 * Users sort by name, compare equal on identity and credential fields, and clone shallowly; most
 * m-prefixed accessors duplicate plain-named ones over the same fields.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;
import com.obroro.todohotelcommons.util.JStringUtils;
import com.obroro.todohotelcommons.util.JTimeUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class JUser extends JBaseEntity implements Comparable<JUser>, Cloneable {

    @SerializedName("role")
    private JRole mRole;

    @SerializedName("hotel_unit")
    private JHotelUnit mHotelUnit;

    @SerializedName("name")
    private String mName;

    @SerializedName("registration")
    private String mRegistration;

    @SerializedName("login")
    private String mLogin;

    @SerializedName("password")
    private String mPassword;

    @SerializedName("photo")
    private String mPhoto;

    @SerializedName("access_level")
    private int mAccessLevel;

    @SerializedName("cleaning_count")
    private Long mCleaningCount;

    @SerializedName("cleaning_time_count")
    private Long mCleaningTimeCount;

    @SerializedName("device_token")
    private String mDeviceToken;

    @SerializedName("active")
    private boolean mActive;

    @SerializedName("in_training")
    private boolean mInTraining;

    /**
     * Balance in milliseconds, as getBalancePretty reads it; it stays null until setBalance is
     * called, and the pretty getter needs it set.
     */
    private Long mBalance;

    private Long mTotalDistribution;

    /**
     * The count fields below are plain ints, zero until set; several matching getters box them as
     * Integer, so those getters never return null.
     */
    private int totalCleanDistributedAmountForThisUser;

    private int totalDirtyDistributedAmountForThisUser;

    private int totalDoneAmountForThisUser;

    private int totalNotClassifiedAmountForThisUser;

    private int totalDaysAmount;

    /**
     * Total cleaning time in milliseconds. The balance getters divide it by totalDaysAmount, and
     * the journey-time getters add it to pause and interval.
     */
    private long totalTimeSpent;

    /**
     * Both are also zeroed explicitly in the no-argument constructor, matching the Java default.
     */
    private int totalInGoalCleaning,totalOutGoalCleaning;

    private long totalInterval;

    private long totalPause;

    /**
     * Holds pause + interval + time spent, rewritten by both journey-time getters on each call, so
     * it is current only after one of them runs.
     */
    private long totalJourneyTime;

    /**
     * Starts empty rather than null; setTotalByCleaningType replaces the map reference instead of
     * merging into it.
     */
    private Map<Integer, Long> totalByCleaningType = new HashMap<>();

    /**
     * Starts empty; getPermissionMap hands out this same map, so a caller that puts entries into
     * it changes this user.
     */
    private Map<String,Boolean> permissionMap = new HashMap<>();

    /**
     * New users made this way start active and not in training.
     */
    public JUser() {
        this.mActive = true;
        this.mInTraining = false;
        this.totalInGoalCleaning = 0;
        this.totalOutGoalCleaning = 0;
    }

    /**
     * Does not run the no-argument constructor, so active is left false and every other field
     * keeps its Java default.
     */
    public JUser(String name) {
        setName(name);
    }

    /**
     * Assigns the inherited id directly and, like the name constructor, skips the no-argument
     * defaults.
     */
    public JUser(Long id) {
        this.id = id;
    }

    public String getRegistration() {
        return mRegistration;
    }

    public void setRegistration(String registration) {
        mRegistration = registration;
    }

    public String getLogin() {
        return mLogin;
    }

    public void setLogin(String login) {
        mLogin = login;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public JRole getRole() {
        return mRole;
    }

    public void setRole(JRole role) {
        mRole = role;
    }

    public JHotelUnit getHotelUnit() {
        return mHotelUnit;
    }

    public void setHotelUnit(JHotelUnit hotelUnit) {
        mHotelUnit = hotelUnit;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String photoPath) {
        mPhoto = photoPath;
    }

    public Long getCleaningCount() {
        return mCleaningCount;
    }

    public void setCleaningCount(Long cleaningCount) {
        this.mCleaningCount = cleaningCount;
    }

    public void setCleaningTimeCount(Long cleaningTimeCount) {
        this.mCleaningTimeCount = cleaningTimeCount;
    }

    public Long getCleaningTimeCount() {
        return mCleaningTimeCount;
    }

    /**
     * Orders by String.compareTo on names, which is case-sensitive: "Zoe" sorts before "adam"
     * because uppercase letters have lower codes. Both users need a non-null name.
     */
    @Override
    public int compareTo(JUser u) {
        return this.getName().compareTo(u.getName());
    }

    public int getAccessLevel() {
        return mAccessLevel;
    }

    public void setAccessLevel(int accessLevel) {
        mAccessLevel = accessLevel;
    }

    public String getDeviceToken() {
        return mDeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        mDeviceToken = deviceToken;
    }

    public boolean isActive() {
        return mActive;
    }

    public void setActive(boolean active) {
        mActive = active;
    }


    public Long getBalance() {
        return mBalance;
    }

    public void setBalance(Long balance) {
        mBalance = balance;
    }

    public String getBalancePretty() {
        return convertMillimmss(mBalance);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, each wrapped to its range. For
     * 3,725,000 ms this gives 1 h, 62 % 60 = 2 min and 3,725 % 60 = 5 s, printed "01h 02min 05s".
     * The argument is unboxed, so it must not be null.
     */
    private String convertMillimmss(Long millis) {
        long hours = millis / (1000 * 60 * 60) % 24;
        long minutes = millis / (1000 * 60) % 60;
        long seconds = millis / 1000 % 60;
        return String.format("%02dh %02dmin %02ds", hours, minutes, seconds);
    }

    @Override
    public String toString() {
        return "JUser{" + "mRole=" + mRole + ", mHotelUnit=" + mHotelUnit + ", mName=" + mName + ", mRegistration=" + mRegistration + ", mLogin=" + mLogin + ", mPassword=" + mPassword + ", mPhotoFileName=" + mPhoto + '}';
    }

    /**
     * Roles are matched by id only; a user without a role matches only another without one. Hotel
     * unit, photo, token, active flag and the totals are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (getClass() != obj.getClass()) {
            return false;
        }
        JUser other = (JUser) obj;
        // The primitive access level is checked first; the nullable strings go through
        // Objects.equals, where two nulls count as equal.
        if (mAccessLevel != other.mAccessLevel) { return false; }
        if (!Objects.equals(this.mName, other.mName)) { return false; }
        if (!Objects.equals(this.mRegistration, other.mRegistration)) { return false; }
        if (!Objects.equals(this.mLogin, other.mLogin)) { return false; }
        if (!Objects.equals(this.mPassword, other.mPassword)) { return false; }
        if (!Objects.equals(idOf(this.mRole), idOf(other.mRole))) { return false; }
        if (!Objects.equals(this.getId(), other.getId())) { return false; }

        return true;
    }

    /**
     * Each m-prefixed accessor from here on reads or writes the same field as its plain-named
     * counterpart above, where one exists, so mixing the two styles on one object stays
     * consistent.
     */
    public JRole getmRole() {
        return mRole;
    }

    public void setmRole(JRole mRole) {
        this.mRole = mRole;
    }

    public JHotelUnit getmHotelUnit() {
        return mHotelUnit;
    }

    public void setmHotelUnit(JHotelUnit mHotelUnit) {
        this.mHotelUnit = mHotelUnit;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmRegistration() {
        return mRegistration;
    }

    public void setmRegistration(String mRegistration) {
        this.mRegistration = mRegistration;
    }

    /**
     * Returns the registration run through JStringUtils.truncate with the given limit; the stored
     * field is not reassigned.
     */
    public String getRegistration(int limit){
        return JStringUtils.truncate(mRegistration, limit);
    }

    public String getmLogin() {
        return mLogin;
    }

    public void setmLogin(String mLogin) {
        this.mLogin = mLogin;
    }

    public String getmPassword() {
        return mPassword;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public String getmPhoto() {
        return mPhoto;
    }

    public void setmPhoto(String mPhoto) {
        this.mPhoto = mPhoto;
    }

    public int getmAccessLevel() {
        return mAccessLevel;
    }

    public void setmAccessLevel(int mAccessLevel) {
        this.mAccessLevel = mAccessLevel;
    }

    public Long getmCleaningCount() {
        return mCleaningCount;
    }

    public void setmCleaningCount(Long mCleaningCount) {
        this.mCleaningCount = mCleaningCount;
    }

    public Long getmCleaningTimeCount() {
        return mCleaningTimeCount;
    }

    public void setmCleaningTimeCount(Long mCleaningTimeCount) {
        this.mCleaningTimeCount = mCleaningTimeCount;
    }

    public String getmDeviceToken() {
        return mDeviceToken;
    }

    public void setmDeviceToken(String mDeviceToken) {
        this.mDeviceToken = mDeviceToken;
    }

    public boolean ismActive() {
        return mActive;
    }

    public void setmActive(boolean mActive) {
        this.mActive = mActive;
    }

    public Long getmTotalDistribution() {
        return mTotalDistribution;
    }

    public void setmTotalDistribution(Long mTotalDistribution) {
        this.mTotalDistribution = mTotalDistribution;
    }

    public void setInTraining(boolean inTraining){
        this.mInTraining = inTraining;
    }

    public boolean isInTraining(){
        return this.mInTraining;
    }

    public Map<String, Boolean> getPermissionMap() {
        return permissionMap;
    }

    public void setPermissionMap(Map<String, Boolean> permissionMap) {
        this.permissionMap = permissionMap;
    }

    public Integer getTotalDoneAmountForThisUser() {
        return totalDoneAmountForThisUser;
    }

    public void setTotalDoneAmountForThisUser(int totalDoneAmountForThisUser) {
        this.totalDoneAmountForThisUser = totalDoneAmountForThisUser;
    }

    public Integer getTotalNotClassifiedAmountForThisUser() {
        return totalNotClassifiedAmountForThisUser;
    }

    public void setTotalNotClassifiedAmountForThisUser(int totalNotClassifiedAmountForThisUser) {
        this.totalNotClassifiedAmountForThisUser = totalNotClassifiedAmountForThisUser;
    }

    public Integer getTotalDaysAmount() {
        return totalDaysAmount;
    }

    public void setTotalDaysAmount(int totalDaysAmount) {
        this.totalDaysAmount = totalDaysAmount;
    }

    /**
     * Uses integer division of done items by days: 17 done over 4 days gives 4, not 4.25. With
     * zero days it returns 0 instead of dividing.
     */
    public Integer getTotalAverage() {
        int total = 0;
        if(totalDaysAmount != 0){
            total = totalDoneAmountForThisUser / totalDaysAmount;
        }
        return total;
    }

    /**
     * Gives per-day time in milliseconds by integer division. With zero days the undivided total
     * is returned, so zero days and one day give the same figure.
     */
    public Long getBalanceTimeSpent() {
        if(totalDaysAmount == 0) {
            return totalTimeSpent;
        }else{
            return totalTimeSpent / totalDaysAmount;
        }
    }

    /**
     * Makes the same zero-day choice as getBalanceTimeSpent, then formats with convertMillimmss,
     * so hours wrap past 24.
     */
    public String getBalanceTimeSpentPretty() {
        if(totalDaysAmount == 0) {
            return convertMillimmss(totalTimeSpent);
        }else{
            return convertMillimmss(totalTimeSpent / totalDaysAmount);
        }
    }

    public Long getTotalTimeSpent() {
        return totalTimeSpent;
    }

    public void setTotalTimeSpent(long totalTimeSpent) {
        this.totalTimeSpent = totalTimeSpent;
    }

    public String getTotalTimeSpentPretty() {
        return JTimeUtils.convertTimeToHHMMss(totalTimeSpent);
    }

    public Map<Integer,Long> getTotalByCleaningType() {
        return totalByCleaningType;
    }

    public void setTotalByCleaningType(Map<Integer,Long> totalByCleaningType) {
        this.totalByCleaningType = totalByCleaningType;
    }

    public int getTotalCleanDistributedAmountForThisUser() {
        return totalCleanDistributedAmountForThisUser;
    }

    public void setTotalCleanDistributedAmountForThisUser(int totalCleanDistributedAmountForThisUser) {
        this.totalCleanDistributedAmountForThisUser = totalCleanDistributedAmountForThisUser;
    }

    public int getTotalDirtyDistributedAmountForThisUser() {
        return totalDirtyDistributedAmountForThisUser;
    }

    public void setTotalDirtyDistributedAmountForThisUser(int totalDirtyDistributedAmountForThisUser) {
        this.totalDirtyDistributedAmountForThisUser = totalDirtyDistributedAmountForThisUser;
    }

    /**
     * Makes a shallow copy via Object.clone: the copy shares the role, hotel unit, permission map
     * and per-type totals map with this user.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            System.out.println("Cloning not allowed.");
            return this;
        }
    }

    public int getTotalInGoalCleaning() {
        return totalInGoalCleaning;
    }

    public void setTotalInGoalCleaning(int totalInGoalCleaning) {
        this.totalInGoalCleaning = totalInGoalCleaning;
    }

    public int getTotalOutGoalCleaning() {
        return totalOutGoalCleaning;
    }

    public void setTotalOutGoalCleaning(int totalOutGoalCleaning) {
        this.totalOutGoalCleaning = totalOutGoalCleaning;
    }

    public long getTotalInterval() {
        return totalInterval;
    }

    public void setTotalInterval(long totalInterval) {
        this.totalInterval = totalInterval;
    }

    public String getTotalIntervalPretty() {
        return JTimeUtils.convertTimeToHHMMss(totalInterval);
    }

    public long getTotalPause() {
        return totalPause;
    }

    public void setTotalPause(long totalPause) {
        this.totalPause = totalPause;
    }

    public String getTotalPausePretty() {
        return JTimeUtils.convertTimeToHHMMss(totalPause);
    }

    /**
     * Recomputes and stores the journey total before formatting. For example, pause 600,000 +
     * interval 1,800,000 + time spent 3,600,000 gives 6,000,000 ms.
     */
    public String getTotalJourneyTimePretty() {
        totalJourneyTime = totalPause + totalInterval + totalTimeSpent;
        return JTimeUtils.convertTimeToHHMMss(totalJourneyTime);
    }

    /**
     * Computes the same sum as the pretty getter, stores it in totalJourneyTime and returns it raw
     * in milliseconds.
     */
    public long getTotalJourneyTime() {
        totalJourneyTime = totalPause + totalInterval + totalTimeSpent;
        return totalJourneyTime;
    }

}
