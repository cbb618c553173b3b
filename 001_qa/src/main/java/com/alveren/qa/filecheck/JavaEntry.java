/*
 * Plain mutable holder of three values, one string, an array of strings and one more string, each
 * read and written through its own getter and setter with no checks.
 */
package com.alveren.qa.filecheck;

public class JavaEntry {

	String javaFilePath;
	/**
	 * The setter stores and the getter returns the same array reference, and it stays null until
	 * it is set.
	 */
	String[] classFilePath;
	String javaToClass;
	
	public String getJavaFilePath() {
		return javaFilePath;
	}

	public void setJavaFilePath(String javaFilePath) {
		this.javaFilePath = javaFilePath;
	}

	public String[] getClassFilePath() {
		return classFilePath;
	}

	public void setClassFilePath(String[] classFilePath) {
		this.classFilePath = classFilePath;
	}

	public String getJavaToClass() {
		return javaToClass;
	}

	public void setJavaToClass(String javaToClass) {
		this.javaToClass = javaToClass;
	}


}
