/*
 * Contract for enums carrying an integer code, which AEnumUtil.valueOf compares to find a
 * constant.
 */
package com.obroro.todohotelcommons.model.enums;

public interface IEnumValue {
    
    public abstract int getValue();
}
