/*
 * Property management systems keyed by numeric code, with NONE as an explicit choice. valueOf(int)
 * finds a constant by code with a stream filter.
 */
package com.obroro.todohotelcommons.model.enums;

import java.util.stream.Stream;

/**
 * Provides PMS.
 */
public enum EPMS implements IEnumValue {

    CMNET(1),
    MICROS(2),
    NONE(3);

    private final int value;

    private EPMS(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
    
    /**
     * Returns null for unknown codes; valueOf(3) gives NONE, not null.
     */
    public static EPMS valueOf(int value) {
        return Stream.of(EPMS.values())
                .filter(e -> e.getValue() == value)
                .findFirst()
                .orElse(null);
    }
}
