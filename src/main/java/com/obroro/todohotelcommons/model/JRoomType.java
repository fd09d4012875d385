/*
 * Describes a category of room within a hotel unit: its capacity, a cleaning weight, and four time
 * goals in milliseconds for regular and checkout cleaning and inspection. Fields map to snake_case
 * JSON keys through Gson. Two getters render the cleaning goals as "HH:mm". equals compares every
 * value field except the weight, plus the hotel unit's id and the entity id.
 */
package com.obroro.todohotelcommons.model;

import com.google.gson.annotations.SerializedName;
import com.obroro.todohotelcommons.model.enums.ECleaningWeight;

import java.util.Objects;

public class JRoomType extends JBaseEntity {

	@SerializedName("hotel_unit")
	private JHotelUnit mHotelUnit;
	@SerializedName("name")
	private String mName;
	@SerializedName("description")
	private String mDescription;
	@SerializedName("max_occupation")
	private int mMaxOccupation;

	@SerializedName("cleaning_time_goal")
	private long mCleaningTimeGoal;

	@SerializedName("inspection_time_goal")
	private long mInspectionTimeGoal;

	@SerializedName("checkout_cleaning_time_goal")
	private long mCheckoutCleaningTimeGoal;

	@SerializedName("checkout_inspection_time_goal")
	private long mCheckoutInspectionTimeGoal;


	/**
	 * New types start as LIGHT_CLEAN; the full constructor never touches this field, so it keeps
	 * that default unless setCleaningWeight is called.
	 */
	@SerializedName("cleaning_weight")
	private ECleaningWeight mCleaningWeight = ECleaningWeight.LIGHT_CLEAN;


	public JRoomType() {

	}

	public JRoomType(JHotelUnit hotelUnit, String name, String description, int maxOccupation, long cleaningTimeGoal, long inspectionTimeGoal, long checkoutCleaningTimeGoal, long checkoutInspectionTimeGoal) {
		this();
		setHotelUnit(hotelUnit);
		setName(name);
		setDescription(description);
		setMaxOccupation(maxOccupation);
		setCleaningTimeGoal(cleaningTimeGoal);
		setInspectionTimeGoal(inspectionTimeGoal);
		setCheckoutCleaningTimeGoal(checkoutCleaningTimeGoal);
		setCheckoutInspectionTimeGoal(checkoutInspectionTimeGoal);
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getDescription() {
		return mDescription;
	}

	public void setDescription(String description) {
		mDescription = description;
	}

	public int getMaxOccupation() {
		return mMaxOccupation;
	}

	public void setMaxOccupation(int maxOccupation) {
		mMaxOccupation = maxOccupation;
	}

	public long getInspectionTimeGoal() {
		return mInspectionTimeGoal;
	}

	public void setInspectionTimeGoal(long inspectionTimeGoal) {
		mInspectionTimeGoal = inspectionTimeGoal;
	}

	public long getCleaningTimeGoal() {
		return mCleaningTimeGoal;
	}

	public void setCleaningTimeGoal(long cleaningTimeGoal) {
		mCleaningTimeGoal = cleaningTimeGoal;
	}

	public JHotelUnit getHotelUnit() {
		return mHotelUnit;
	}

	public void setHotelUnit(JHotelUnit hotelUnit) {
		mHotelUnit = hotelUnit;
	}

	public long getCheckoutCleaningTimeGoal() {
		return mCheckoutCleaningTimeGoal;
	}

	public void setCheckoutCleaningTimeGoal(long checkoutCleaningTimeGoal) {
		this.mCheckoutCleaningTimeGoal = checkoutCleaningTimeGoal;
	}

	public long getCheckoutInspectionTimeGoal() {
		return mCheckoutInspectionTimeGoal;
	}

	public void setCheckoutInspectionTimeGoal(long checkoutInspectionTimeGoal) {
		this.mCheckoutInspectionTimeGoal = checkoutInspectionTimeGoal;
	}

	public String getCheckoutCleaningTimeGoalPretty(){
		return convertMilliToHhMm(mCheckoutCleaningTimeGoal);
	}

	public String getCleaningTimeGoalPretty(){
		return convertMilliToHhMm(mCleaningTimeGoal);
	}

	/**
	 * Splits milliseconds into whole hours and minutes, dropping seconds. For 5,400,000 ms the
	 * total is 90 minutes, so minutes are 90 % 60 = 30 and hours are 1, printed "01:30". Hours are
	 * taken modulo 24. The Long argument is unboxed from a primitive field here, so it is never
	 * null.
	 */
	private String convertMilliToHhMm(Long millis){
		int minutes = (int)(millis / (1000 * 60) % 60);
		int hours = (int)(millis / (1000 * 60 * 60) % 24);

		return String.format("%02d:%02d",hours,minutes);
	}

	/**
	 * Cleaning weight is not compared, so two types that differ only in weight are equal. The
	 * hotel unit is matched by its id alone, which needs mHotelUnit set on both objects.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) { return true; }
		if (obj == null) { return false; }
		if (getClass() != obj.getClass()) {
			return false;
		}
		JRoomType other = (JRoomType) obj;
		// The primitive goals and occupation are checked first. Name and description go through
		// Objects.equals, where two nulls count as equal.
		if (mMaxOccupation != other.mMaxOccupation) { return false; }
		if (mCleaningTimeGoal != other.mCleaningTimeGoal) { return false; }
		if (mInspectionTimeGoal != other.mInspectionTimeGoal) { return false; }
		if (mCheckoutCleaningTimeGoal != other.mCheckoutCleaningTimeGoal) { return false; }
		if (mCheckoutInspectionTimeGoal != other.mCheckoutInspectionTimeGoal) { return false; }
		if (!Objects.equals(this.mName, other.mName)) { return false; }
		if (!Objects.equals(this.mDescription, other.mDescription)) { return false; }
		if (!Objects.equals(this.mHotelUnit.getId(), other.mHotelUnit.getId())) { return false; }
		if (!Objects.equals(this.getId(), other.getId())) { return false; }

		return true;
	}

	public ECleaningWeight getCleaningWeight() {
		return mCleaningWeight;
	}

	public void setCleaningWeight(ECleaningWeight cleaningWeight) {
		this.mCleaningWeight = cleaningWeight;
	}
}
