/*
 * Checked exception that carries only a message text to its caller.
 */
package org.meltelio.maven.plugin.exception;

/**
 * @desc:无效的命令
 */
public class InvalidCommandException extends Exception {

	public InvalidCommandException(String message) {
		super(message);
	}
}
