/*
 * Room occupancy, occupied or vacant, with a numeric code, a CSS class and a display text. Gson
 * maps each constant to its quoted code.
 */
package com.obroro.todohotelcommons.model.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Provides occupation status.
 */
public enum EOccupationStatus implements IEnumValue {
    
    @SerializedName("1") OCCUPIED(1, "label-occupied") { @Override public String toString() { return "Ocupado"; } },
    @SerializedName("2") VACANT(2, "label-vacant")     { @Override public String toString() { return "Vago";    } },
    ;
    
    private final int value;
    private final String cssClass;

    private EOccupationStatus(int value, String cssClass) {
        this.value = value;
        this.cssClass = cssClass;
    }

    @Override
    public int getValue() {
        return this.value;
    }
    
    /**
     * Returns label-occupied or label-vacant, one class per constant.
     */
    public String getCssClass() {
        return this.cssClass;
    }

    /**
     * Returns null for a code other than 1 or 2.
     */
    public static EOccupationStatus valueOf(int value) {
        return (EOccupationStatus) AEnumUtil.valueOf(EOccupationStatus.values(), value);
    }
}
