/*
 * Checks that LogUtil writes through the logger named after the given class and repeats the level
 * as a bracketed prefix, by capturing System.err during three calls.
 */
package com.alveren.qa.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class LogUtilTest {

	@Test
	void prefixesTheLevelOnTheGivenClassLogger() {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			LogUtil log = new LogUtil(LogUtilTest.class);
			log.logInfo("started");
			log.logDebug(42);
			log.logInfo("with class", Object.class);
		} finally {
			// Restored in finally so a failing call cannot leave System.err redirected for later
			// tests.
			System.setErr(err);
		}
		String lines = out.toString();
		String logger = LogUtilTest.class.getName();
		assertTrue(lines.contains("INFO " + logger + " - [INFO] started"), lines);
		assertTrue(lines.contains("DEBUG " + logger + " - [DEBUG] 42"), lines);
		assertTrue(lines.contains("INFO " + logger + " - [INFO] with class"), lines);
	}
}
