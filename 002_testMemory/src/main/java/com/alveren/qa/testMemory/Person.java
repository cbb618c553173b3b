/*
 * Read-only view of a person's name and age, created through Builder.
 */
package com.alveren.qa.testMemory;

public interface Person {

    String name();

    int age();

    class Builder extends Person_Builder{}



}
