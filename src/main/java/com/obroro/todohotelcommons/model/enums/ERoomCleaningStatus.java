/*
 * Room cleaning and blocking states, each with a numeric code, a CSS label class and a display
 * text. Gson maps each constant to its quoted code. valueOf(int) maps a code back to a constant.
 */
package com.obroro.todohotelcommons.model.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Provides room cleaning status.
 */
public enum ERoomCleaningStatus implements IEnumValue {
        
    /**
     * Several constants share a class, so getCssClass cannot be used to tell states apart.
     */
    @SerializedName("1") CLEAN(1, "label-success")     { @Override public String toString() { return "Limpo";                    } },
    @SerializedName("2") DIRTY(2, "label-danger")      { @Override public String toString() { return "Sujo";                     } },
    /**
     * Uses label-danger like DIRTY.
     */
    @SerializedName("3") BLOCKED_DIRTY(3, "label-danger") { @Override public String toString() { return "Bloqueado Sujo";           } },
    @SerializedName("4") BLOCKED_MAINTENANCE(4, "label-default") { @Override public String toString() { return "Bloqueado Manutenção";    } },
    /**
     * SITE, RESERVED and GROUP share label-site.
     */
    @SerializedName("5") SITE(5, "label-site")         { @Override public String toString() { return "Site";                     } },
    @SerializedName("6") RESERVED(6, "label-site")     { @Override public String toString() { return "Reservado";                } },
    @SerializedName("7") GROUP(7, "label-site")        { @Override public String toString() { return "Grupo";                    } },
    ;

    private final int value;
    private final String cssClass;

    private ERoomCleaningStatus(int value, String cssClass) {
        this.value = value;
        this.cssClass = cssClass;
    }

    public int getValue() {
        return this.value;
    }
    
    public String getCssClass() {
        return this.cssClass;
    }

    /**
     * Returns null for any code outside 1 to 7.
     */
    public static ERoomCleaningStatus valueOf(int value) {
        return (ERoomCleaningStatus) AEnumUtil.valueOf(ERoomCleaningStatus.values(), value);
    }
}
