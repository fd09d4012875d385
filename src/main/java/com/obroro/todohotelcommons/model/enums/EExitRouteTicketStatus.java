/*
 * States of an exit-route ticket, each with a numeric code and a display text. Gson has no
 * annotations here and uses constant names. valueOf(int) maps a stored code back to a constant.
 */
package com.obroro.todohotelcommons.model.enums;

/**
 * Provides exit route ticket status.
 */
public enum EExitRouteTicketStatus implements IEnumValue {

    NOT_CHECKED(1) {
        @Override public String toString() {
            return "Aguardando camareira";
        }
    },
    FREE_ROOM(2) {
        @Override public String toString() {
            return "Sem hóspede";
        }
    },
    BAGGAGE(3) {
        @Override public String toString() {
            return "Bagagem";
        }
    },
    GUEST_AND_BAGGAGE(4) {
        @Override public String toString() {
            return "Hóspede e bagagem";
        }
    }
    ;

    private final int value;
    
    private EExitRouteTicketStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
    
    /**
     * Returns null for codes outside 1 to 4.
     */
    public static EExitRouteTicketStatus valueOf(int value) {
        return (EExitRouteTicketStatus) AEnumUtil.valueOf(EExitRouteTicketStatus.values(), value);
    }
}
