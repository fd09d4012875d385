/*
 * Cleaning weights that choose a cleaning type. Each constant implements getCleaningType, pairing
 * its weight with whether the next cleaning is a check-out. Gson maps constants to their quoted
 * codes.
 */
package com.obroro.todohotelcommons.model.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Provides cleaning weight.
 */
public enum ECleaningWeight implements IEnumValue {

    @SerializedName("1") LIGHT_CLEAN(1) {
        // true gives CHECKOUT_LIGHT (code 3); false gives DIRTY_LIGHT (code 1).
        @Override public ECleaningType getCleaningType(boolean isNextCleaningCheckout) {
            return isNextCleaningCheckout ? ECleaningType.CHECKOUT_LIGHT : ECleaningType.DIRTY_LIGHT;
        }
        
        @Override public String toString() {
            return "Limpeza leve";
        }
    },
    @SerializedName("2") HEAVY_CLEAN(2) {
        // true gives CHECKOUT_HEAVY (code 4); false gives DIRTY_HEAVY (code 2).
        @Override public ECleaningType getCleaningType(boolean isNextCleaningCheckout) {
            return isNextCleaningCheckout ? ECleaningType.CHECKOUT_HEAVY : ECleaningType.DIRTY_HEAVY;
        }
        
        @Override public String toString() {
            return "Limpeza pesada";
        }
    };
    
    private final int value;
    
    private ECleaningWeight(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
    
    /**
     * Being abstract, every new constant must supply a body that implements it, or the enum will
     * not compile.
     */
    public abstract ECleaningType getCleaningType(boolean isNextCleaningCheckout);
    
    /**
     * Returns null for a code other than 1 or 2.
     */
    public static ECleaningWeight valueOf(int value) {
        return (ECleaningWeight) AEnumUtil.valueOf(ECleaningWeight.values(), value);
    }
}
