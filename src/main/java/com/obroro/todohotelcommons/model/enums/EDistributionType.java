/*
 * Ways to split cleaning work, each with a numeric code and a display text from its constant body.
 * No Gson annotations appear here, so Gson uses the constant names. valueOf(int) is the code-based
 * lookup.
 */
package com.obroro.todohotelcommons.model.enums;

/**
 * Provides distribution types.
 */
public enum EDistributionType implements IEnumValue {

    BALANCED(1) {
        @Override public String toString() {
            return "Distribuição balanceada";
        }
    },
    EQUAL(2) {
        @Override public String toString() {
            return "Distribuição igualitária";
        }
    },
    BY_ROOM_MAID(3) {
        @Override public String toString() {
            return "Distribuição por madrinha de andar";
        }
    },
    BY_ROOM_MAID_ORDERING_BY_NAME(4) {
        @Override public String toString() {
            return "Distribuição por madrinha de andar (Prioriza madrinha por nome)";
        }
    }
    ;

    private final int value;

    private EDistributionType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {        
        return this.value;
    }
    
    /**
     * Returns null for a code outside 1 to 4; the inherited valueOf(String) still looks up by
     * name.
     */
    public static EDistributionType valueOf(int value) {
        return (EDistributionType) AEnumUtil.valueOf(EDistributionType.values(), value);
    }
}
