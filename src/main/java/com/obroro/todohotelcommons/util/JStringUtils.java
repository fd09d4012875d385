package com.obroro.todohotelcommons.util;

public class JStringUtils {

	/**
	 * Corta a String até o limite passado em 'limit'; retorna "" se for null.
	 */

	public static String truncate(String string, int limit) {
		return string == null ? "" : string.length() > limit ? string.substring(0, limit) : string;
	}


	public static boolean isEmpty(String string) {
		return string == null || string.isEmpty();
	}


	public static String setIfEmpty(String currentString, String newString) {
		if (isEmpty(currentString)) {
			return newString;
		} else {
			return currentString;
		}
	}


	/**
	 * Implementation of <code>equals</code> that deals with <code>null</code> values
	 */
	public static final boolean equalsWithNulls(Object a, Object b) {
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		return a.equals(b);
	}



}
