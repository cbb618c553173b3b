/*
 * Exercises the Person builder: complete builds compare by value whatever the setter order,
 * missing properties are named in the exception, partial builds keep only what was set, and
 * merging or clearing copies or resets the builder's set state.
 */
package com.alveren.qa.testMemory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class PersonTest {

  @Test
  void completeBuildGivesEqualValues() {
    Person ann = new Person.Builder().name("Ann").age(30).build();
    Person same = new Person.Builder().age(30).name("Ann").build();
    assertEquals(ann, same);
    assertEquals(ann.hashCode(), same.hashCode());
    assertEquals("Person{name=Ann, age=30}", ann.toString());
  }

  @Test
  void incompleteBuildNamesWhatIsMissing() {
    // Unset properties are listed in declaration order, name before age, so an empty builder gives
    // [name, age].
    assertEquals("Not set: [name]",
        assertThrows(IllegalStateException.class, () -> new Person.Builder().age(1).build()).getMessage());
    assertEquals("Not set: [name, age]",
        assertThrows(IllegalStateException.class, () -> new Person.Builder().build()).getMessage());
    // The no-argument name() reads the builder's current value and throws while it is unset, while
    // name(null) is refused outright.
    assertEquals("name not set",
        assertThrows(IllegalStateException.class, () -> new Person.Builder().name()).getMessage());
    assertThrows(NullPointerException.class, () -> new Person.Builder().name(null));
  }

  @Test
  void partialKeepsOnlySetProperties() {
    Person partial = new Person.Builder().age(3).buildPartial();
    assertEquals("partial Person{age=3}", partial.toString());
    // Reading a property a partial instance never received throws instead of returning a default.
    assertThrows(UnsupportedOperationException.class, partial::name);
    assertEquals(partial, new Person.Builder().age(3).buildPartial());
  }

  @Test
  void mergingCopiesSetProperties() {
    Person ann = new Person.Builder().name("Ann").age(30).build();
    assertEquals(ann, Person.Builder.from(ann).build());
    assertEquals(ann, new Person.Builder().name("Bob").age(1).mergeFrom(ann).build());
    // Only properties set on the source overwrite, so age 1 becomes 30 while name stays Bob.
    Person.Builder merged = new Person.Builder().name("Bob").age(1).mergeFrom(new Person.Builder().age(30));
    assertEquals("Person{name=Bob, age=30}", merged.build().toString());
    Person partial = new Person.Builder().age(3).buildPartial();
    assertThrows(UnsupportedOperationException.class, () -> new Person.Builder().mergeFrom(partial));
  }

  @Test
  void clearUnsetsEveryProperty() {
    Person.Builder builder = new Person.Builder().name("Ann").age(30).clear();
    assertEquals("Not set: [name, age]",
        assertThrows(IllegalStateException.class, builder::build).getMessage());
  }
}
