/*
 * Cleaning kinds, each with a numeric code, a label style class, an inline colour for charts and a
 * display text. Constants are declared in an order different from their codes. Lookups and Gson go
 * by code, so that order affects only values(), ordinal() and natural sorting. ECleaningWeight
 * picks among the first four.
 */
package com.obroro.todohotelcommons.model.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Provides cleaning types.
 */
public enum ECleaningType implements IEnumValue {
        
    /**
     * Declaration order gives codes 4, 2, 3, 1, 5, so ordinal() does not equal code minus one;
     * CHECKOUT_HEAVY has ordinal 0 but code 4.
     */
    @SerializedName("4") CHECKOUT_HEAVY(4, "label-checkout-heavy", "color: #B20202")    { @Override public String toString() { return "Saída pesada";       } },    
    @SerializedName("2") DIRTY_HEAVY(2, "label-dirty-heavy", "color: #EC6464")          { @Override public String toString() { return "Ocupado pesado";     } },    
    @SerializedName("3") CHECKOUT_LIGHT(3, "label-checkout-light", "color: #F57F17")    { @Override public String toString() { return "Saída leve";          } },    
    @SerializedName("1") DIRTY_LIGHT(1, "label-dirty-light", "color: #FFB34E")          { @Override public String toString() { return "Ocupado leve";    } },    
    @SerializedName("5") ARRANGEMENT(5, "label-arrangement", "color: #43A047")          { @Override public String toString() { return "Limpo";           } },
    ;

    private final int value;
    private final String cssStyle;
    /**
     * Holds a CSS declaration such as "color: #B20202", not a bare colour value.
     */
    private final String googleChartStyle;

    private ECleaningType(int value, String cssStyle, String googleChartStyle) {
        this.value = value;
        this.cssStyle = cssStyle;
        this.googleChartStyle = googleChartStyle;
    }

    @Override
    public int getValue() {
        return this.value;
    }
    
    public String getCssStyle() {
        return this.cssStyle;
    }

    /**
     * Looks up by code, so declaration order does not matter; an unknown code gives null.
     */
    public static ECleaningType valueOf(int value) {
        return (ECleaningType) AEnumUtil.valueOf(ECleaningType.values(), value);
    }

    public String getGoogleChartStyle() {
        return this.googleChartStyle;
    }
}
