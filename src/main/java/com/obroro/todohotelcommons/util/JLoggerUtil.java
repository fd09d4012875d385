package com.obroro.todohotelcommons.util;

public class JLoggerUtil {

	/**
	 * The level names of log4j 1.2, read by name from the LOG_LEVEL setting.
	 */
	public enum LogLevel {
		OFF, FATAL, ERROR, WARN, INFO, DEBUG, TRACE, ALL
	}
}
