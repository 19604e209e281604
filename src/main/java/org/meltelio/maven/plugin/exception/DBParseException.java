/*
 * Checked exception that carries only a message text to its caller.
 */
package org.meltelio.maven.plugin.exception;

/**
 * @desc:数据库表解析异常
 */
public class DBParseException extends Exception {

	public DBParseException(String message) {
		super(message);
	}
}
