/*
 * Wraps an SLF4J logger obtained for a given class and prefixes each message with a level tag
 * before passing it on.
 */
package com.alveren.qa.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtil {
	private Logger log;
	
	public LogUtil(Class<?> loggerName){
		this.log = LoggerFactory.getLogger(loggerName);
	}
	
	public void logInfo(Object message){
		// String concatenation turns the message into text, so a null message logs as "[INFO]
		// null".
		this.log.info("[INFO] " + message);
	}
	
	public void logDebug(Object message){
		this.log.debug("[DEBUG] " + message);
	}
	
	public void logInfo(Object message,Class<Object> clazz){
		this.log.info("[INFO] " + message);
	}
}
