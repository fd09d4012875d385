/*
 * Cleaning progress states keyed by numeric code; Gson maps each constant to its quoted code, and
 * valueOf(int) turns a code back into a constant.
 */
package com.obroro.todohotelcommons.model.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Provides cleaning status.
 */
public enum ECleaningStatus implements IEnumValue {

    @SerializedName("1") WAITING(1)         { @Override public String toString() { return "Aguardando camareira";   } },
    @SerializedName("2") IN_PROGRESS(2)     { @Override public String toString() { return "Em limpeza";            } },
    @SerializedName("3") PAUSED(3)          { @Override public String toString() { return "Parado";                } },
    @SerializedName("4") COMPLETED(4)       { @Override public String toString() { return "Realizado";              } },
    /**
     * Has no body, so toString falls back to Enum's default and yields the constant name
     * "WAITING_RELEASE" instead of a translated text.
     */
    @SerializedName("5") WAITING_RELEASE(5)
    ;
    
    private final int value;

    private ECleaningStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any code outside 1 to 5.
     */
    public static ECleaningStatus valueOf(int value) {
        return (ECleaningStatus) AEnumUtil.valueOf(ECleaningStatus.values(), value);
    }
}
