/*
 * Shared string constants: a web token prefix and two labels that each end in a space.
 */
package com.obroro.todohotelcommons.util;

public interface IConstants {
	
	public static final String WEB_TOKEN_PREFIX = "webToken";
	public static final String CREATED_ON_BACKEND = "(BACKEND) ";
	public static final String CREATED_ON_WEB = "(WEB) ";

}
