/*
 * Alert kinds, each with a numeric code, a display label returned by toString and an icon class.
 * Gson writes and reads each constant as its quoted code, for example DO_NOT_DISTURB as "2".
 */
package com.obroro.todohotelcommons.model.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Provides alert types.
 */
public enum EAlertType implements IEnumValue {

    @SerializedName("1") SYSTEM (1, "Sistema",          "fa-warning"), 
    @SerializedName("2") DO_NOT_DISTURB (2, "Não perturbe", "fa-ban");

    private final int value;
    private final String description;
    private final String cssIcon;

    private EAlertType(int value, String description, String cssIcon) {
        this.value = value;
        this.description = description;
        this.cssIcon = cssIcon;
    }

    @Override
    public int getValue() {        
        return this.value;
    }

    public String getCssIcon() {
        return this.cssIcon;
    }

    @Override
    public String toString() {
        return this.description;
    }
    
    /**
     * Returns null for a code with no constant, such as 3; the cast holds because only EAlertType
     * values are searched.
     */
    public static EAlertType valueOf(int value) {
        return (EAlertType) AEnumUtil.valueOf(EAlertType.values(), value);
    }
}
