/*
 * Module tags with a numeric code and an upper-case display text. valueOf(int) maps a code back to
 * a constant using a stream filter, not AEnumUtil; both return the first match or null.
 */
package com.obroro.todohotelcommons.model.enums;

import java.util.stream.Stream;

/**
 * Provides modules.
 */
public enum EModule implements IEnumValue {
    
    ROOM_EVENT(1) {
        @Override public String toString() {
            return "EVENTO DE QUARTO";
        }
    },
    SYNC(2) {
        @Override public String toString() {
            return "SINCRONISMO";
        }
    },
    ERROR(3) {
        @Override public String toString() {
            return "ERRO";
        }
    },
    DISTRIBUTION(4) {
        @Override public String toString() {
            return "DISTRIBUIÇÃO";
        }       
    },
    SETTING(5) {
        @Override public String toString() {
            return "CONFIGURAÇÃO";
        }
    },
    TRANSMISSION(6) {
        @Override public String toString() {
            return "TRANSMISSÃO";
        }
    },
    AUTO_CHANGE(7) {
        @Override public String toString() {
            return "ALTERAÇÃO AUTOMÁTICA";
        }
    },
    CONNECTION(8) {
        @Override public String toString() {
            return "CONEXÃO";
        }
    },
    /**
     * A normal constant with code 9; it is not a fallback, since unmatched codes return null, not
     * UNKNOWN.
     */
    UNKNOWN(9) {
        @Override public String toString() {
            return "DESCONHECIDO";
        }
    }
    ;
    
    private final int value;

    private EModule(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
    
    /**
     * Example: valueOf(4) gives DISTRIBUTION, valueOf(9) gives UNKNOWN, valueOf(0) gives null.
     * Each call streams values(), which builds a fresh array, and stops at the first match.
     */
    public static EModule valueOf(int value) {
        return Stream.of(EModule.values())
                .filter(e -> e.getValue() == value)
                .findFirst()
                .orElse(null);
    }
}
