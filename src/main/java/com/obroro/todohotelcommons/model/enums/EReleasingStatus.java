/*
 * Release states of a room, each with a numeric code that Gson writes and reads as its quoted
 * form.
 */
package com.obroro.todohotelcommons.model.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Provides releasing status.
 */
public enum EReleasingStatus implements IEnumValue {

    @SerializedName("1") WAITING_RELEASE(1), 
    @SerializedName("2") RELEASED(2), 
    @SerializedName("3") NOT_RELEASED(3);

    private final int value;

    private EReleasingStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for a code outside 1 to 3; toString keeps the default constant name.
     */
    public static EReleasingStatus valueOf(int value) {
        return (EReleasingStatus) AEnumUtil.valueOf(EReleasingStatus.values(), value);
    }
}
