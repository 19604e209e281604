/*
 * Emptiness checks where null and "" count as empty, while whitespace-only text does not.
 */
package org.meltelio.maven.plugin.utils;

public class StringUtil {

	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}

	public static boolean isNotEmpty(String value) {
		return !isEmpty(value);
	}
}
