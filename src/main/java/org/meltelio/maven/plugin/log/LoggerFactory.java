/*
 * Lazily creates a SystemStreamLog on the first request and returns that same instance on later
 * calls.
 */
package org.meltelio.maven.plugin.log;

import org.apache.maven.plugin.logging.Log;
import org.apache.maven.plugin.logging.SystemStreamLog;

/**
 * @desc:日志工厂类
 * 
 */
public class LoggerFactory {

	private static Log log;

	public static Log getLogger() {
		if (log == null) {
			log = new SystemStreamLog();
		}
		return log;
	}

}
