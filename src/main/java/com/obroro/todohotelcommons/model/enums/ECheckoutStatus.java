/*
 * Check-out states, each with a numeric code, a label style class and a display text. Gson maps
 * each constant to its quoted code. valueOf(int) turns a stored code back into a constant.
 */
package com.obroro.todohotelcommons.model.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Provides check-out status.
 */
public enum ECheckoutStatus implements IEnumValue {
    
    /**
     * Each constant body overrides toString, so the display text lives in the body and not in a
     * field.
     */
    @SerializedName("1") WAITING_CHECKOUT(1, "label-warning")       { @Override public String toString() { return "Check-out pendente"; } },
    @SerializedName("2") CHECKOUT_DONE(2, "label-success") { @Override public String toString() { return "Check-out realizado"; }  },
    @SerializedName("3") CHECKOUT_EXTENDED(3, "label-white")     { @Override public String toString() { return "Check-out prorrogado"; } },
    /**
     * Shares label-success with CHECKOUT_DONE, so the style class alone does not tell these two
     * states apart.
     */
    @SerializedName("4") EARLY_CHECKOUT(4, "label-success")       { @Override public String toString() { return "Check-out antecipado"; } },
    ;
    
    private final int value;
    private final String cssStyle;

    private ECheckoutStatus(int value, String cssStyle) {
        this.value = value;
        this.cssStyle = cssStyle;
    }

    @Override
    public int getValue() {
        return this.value;
    }
    
    public String getCssStyle() {
        return this.cssStyle;
    }

    /**
     * Returns null for a code outside 1 to 4.
     */
    public static ECheckoutStatus valueOf(int value) {
        return (ECheckoutStatus) AEnumUtil.valueOf(ECheckoutStatus.values(), value);
    }
}
