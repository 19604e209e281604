/*
 * Classifies a column type string by case-insensitive substring match: date or timestamp for
 * isDate, decimal for isDecimal.
 */
package org.meltelio.maven.plugin.utils;

public class BeanUtil {

	/**
	 * 是否为日期类型
	 */
	public static  boolean isDate(String type) {
		// For example, DATETIME lowercases to datetime, which contains date, so the result is
		// true.
		String t = type.toLowerCase();
		if (t.contains("date") || t.contains("timestamp")) {
			return true;
		}
		return false;
	}
	
	public static  boolean isDecimal(String type){
		String t = type.toLowerCase();
		if (t.contains("decimal")) {
			return true;
		}
		return false;
	}
}
