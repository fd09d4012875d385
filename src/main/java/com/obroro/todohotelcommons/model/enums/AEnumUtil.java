/*
 * Finds an enum constant by numeric code, scanning in array order and returning the first match,
 * or null when none matches.
 */
package com.obroro.todohotelcommons.model.enums;

/**
 * Provides enum utilities.
 */
public abstract class AEnumUtil {

    /**
     * Any array of IEnumValue works; an empty array yields null, and with duplicate codes the
     * earliest element wins.
     */
    public static IEnumValue valueOf(IEnumValue[] enums, int value) {
        for (IEnumValue e : enums)
            if (e.getValue() == value)
                return e;
        return null;
    }
}
