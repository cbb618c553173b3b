/*
 * Drives the Person builder through complete, copied, merged, failing, partial and cleared builds
 * and logs each result, then fills a JavaEntry with sample paths and logs them back.
 */
package com.alveren.qa.example;

import java.util.Arrays;

import com.alveren.qa.filecheck.JavaEntry;
import com.alveren.qa.testMemory.Person;
import com.alveren.qa.util.LogUtil;

public class Example {
	private static final LogUtil log = new LogUtil(Example.class);

	public static void main(String[] args) {
		Person ann = new Person.Builder().name("Ann").age(30).build();
		Person bob = new Person.Builder().name("Bob").age(41).build();
		log.logInfo("built " + ann + " and " + bob);

		Person copy = Person.Builder.from(ann).build();
		log.logInfo("copied: " + copy + ", equal: " + copy.equals(ann));

		// Only age 7 comes from the source, so the merged builder holds Cid aged 7 and build
		// succeeds.
		Person.Builder merged = new Person.Builder().name("Cid").mergeFrom(new Person.Builder().age(7));
		log.logInfo("merged: " + merged.build());

		try {
			// Name is unset, so build throws and the message names it.
			new Person.Builder().age(5).build();
		} catch (IllegalStateException e) {
			log.logInfo("incomplete: " + e.getMessage());
		}

		log.logDebug("partial: " + new Person.Builder().age(3).buildPartial());
		// clear resets merged after its earlier build, so this partial carries no set properties.
		log.logDebug("cleared: " + merged.clear().buildPartial());

		JavaEntry entry = new JavaEntry();
		entry.setJavaFilePath("src/main/java/com/alveren/qa/example/Example.java");
		entry.setClassFilePath(new String[] {"Example.class", "Example$1.class"});
		entry.setJavaToClass("Example.java -> Example.class");
		log.logInfo("java file: " + entry.getJavaFilePath());
		log.logInfo("class files: " + Arrays.toString(entry.getClassFilePath()));
		log.logInfo("java to class: " + entry.getJavaToClass());
	}
}
