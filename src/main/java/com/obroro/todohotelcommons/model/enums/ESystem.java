/*
 * Apps and services that can be a source, each with a numeric code and an upper-case display text.
 * valueOf(int) maps a code back to a constant with a stream filter. No Gson annotations appear, so
 * Gson uses constant names.
 */
package com.obroro.todohotelcommons.model.enums;

import java.util.stream.Stream;

/**
 * Provides systems.
 */
public enum ESystem implements IEnumValue {

    HOUSE_KEEPER(1) {
        @Override public String toString() {
            return "APP GOVERNANTA";
        }
    },
    ROOM_MAID(2) {
        @Override public String toString() {
            return "APP CAMAREIRA";
        }
    },
    WEB(3) {
        @Override public String toString() {
            return "WEB";
        }
    },
    BACKEND(4) {
        @Override public String toString() {
            return "BACKEND";
        }
    },
    GUEST_CENTER(5) {
        @Override public String toString() {
            return "GUEST CENTER";
        }
    },
    INTEGRATOR(6) {
        @Override public String toString() {
            return "INTEGRADOR";
        }
    },
    FIREBASE(7) {
        @Override public String toString() {
            return "FIREBASE";
        }
    },
    APP(8) {
        @Override public String toString() {
            return "APP";
        }
    },
    /**
     * A normal constant with code 9; unmatched codes return null and never map here.
     */
    UNKNOWN(9) {
        @Override public String toString() {
            return "DESCONHECIDO";
        }
    }
    ;
    
    private final int value;

    private ESystem(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
    
    /**
     * Example: valueOf(3) gives WEB, valueOf(9) gives UNKNOWN, valueOf(10) gives null. Each call
     * builds a fresh values() array and stops at the first match.
     */
    public static ESystem valueOf(int value) {
        return Stream.of(ESystem.values())
                .filter(e -> e.getValue() == value)
                .findFirst()
                .orElse(null);
    }
}
