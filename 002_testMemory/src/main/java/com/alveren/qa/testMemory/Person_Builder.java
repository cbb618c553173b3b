/*
 * Builds Person values step by step. Each setter stores a value and removes its Property from
 * _unsetProperties, and the getters, merges and build methods all check that set. build() requires
 * every property to be set and returns an immutable Value. buildPartial() snapshots whatever is
 * set into a Partial, whose getters throw for unset properties. clear() restores the state of a
 * fresh builder.
 */
package com.alveren.qa.testMemory;

import java.util.Arrays;
import java.util.EnumSet;

abstract class Person_Builder {
  
  /**
   * Copies every property of value; this throws if value's own getters throw, such as on a Partial
   * with an unset property.
   */
  public static Person.Builder from(Person value) {
    return new Person.Builder()
      .mergeFrom(value);
  }

  /**
   * toString gives the lowercase name, so build() reports errors like Not set: [name, age].
   */
  private enum Property {
    NAME("name"),

    AGE("age");

    private final String name;

    private Property(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }
  
  private String name;
  private int age;
  /**
   * Starts with every property, so a new builder is wholly unset; build() needs this set to be
   * empty.
   */
  private final EnumSet<Property> _unsetProperties = EnumSet.allOf(Property.class);
  public Person.Builder name(String name) {
    // Rejecting null means a set name is never null, which Value.equals relies on.
    if (name == null) { throw new NullPointerException(); }
    this.name = name;
    _unsetProperties.remove(Property.NAME);
    return (Person.Builder) this;
  }

  /**
   * @throws IllegalStateException if the field was not set
   */
  public String name() {
    if (_unsetProperties.contains(Property.NAME)) {
      throw new IllegalStateException("name not set");
    }
    return name;
  }

  public Person.Builder age(int age) {
    this.age = age;
    _unsetProperties.remove(Property.AGE);
    return (Person.Builder) this;
  }

  /**
   * @throws IllegalStateException if the field was not set
   */
  public int age() {
    // Without this check, an unset age would return the default 0, which looks the same as a real
    // zero.
    if (_unsetProperties.contains(Property.AGE)) {
      throw new IllegalStateException("age not set");
    }
    return age;
  }

  /**
   * Sets all property values using the given {@code Person} as a
   * template.
   */
  public Person.Builder mergeFrom(Person value) {
    // A fresh builder has both properties unset, so each first test below is true and every value
    // is copied.
    Person_Builder _defaults = new Person.Builder();
    if (_defaults._unsetProperties.contains(Property.NAME) || (!value.name().equals(_defaults.name()))) {
      name(value.name());
    }
    if (_defaults._unsetProperties.contains(Property.AGE) || (value.age() != _defaults.age())) {
      age(value.age());
    }
    return (Person.Builder) this;
  }

  /**
   * Sets all property values using the given {@code Person.Builder} as a
   * template. It is safe to use this method if properties of the template are unset;
   * unset properties will simply have no effect on the builder.
   */
  public Person.Builder mergeFrom(Person.Builder template) {
    // Upcast to access the private _unsetProperties field
    Person_Builder base = template;
    // The set check comes first because template.name() or template.age() throws when unset.
    // Example: with name "Ann" set and age unset, only the name is copied.
    Person_Builder _defaults = new Person.Builder();
    if ((!base._unsetProperties.contains(Property.NAME)) && ((_defaults._unsetProperties.contains(Property.NAME) || (!template.name().equals(_defaults.name()))))) {
      name(template.name());
    }
    if ((!base._unsetProperties.contains(Property.AGE)) && ((_defaults._unsetProperties.contains(Property.AGE) || (template.age() != _defaults.age())))) {
      age(template.age());
    }
    return (Person.Builder) this;
  }

  /**
   * Resets the state of this builder.
   */
  public Person.Builder clear() {
    // A fresh builder supplies the defaults: name null, age 0, and every property unset.
    Person_Builder _defaults = new Person.Builder();
    this.name = _defaults.name;
    this.age = _defaults.age;
    _unsetProperties.clear();
    _unsetProperties.addAll(_defaults._unsetProperties);
    return (Person.Builder) this;
  }

  public Person build() {
    // Example: after only name("Ann"), this throws with the message Not set: [age].
    if (!_unsetProperties.isEmpty()) {
      throw new IllegalStateException("Not set: " + _unsetProperties);
    }
    return new Value(this);
  }

  public Person buildPartial() {
    return new Partial(this);
  }

  private static final class Value implements Person {

    private final String name;
    private final int age;

    private Value(Person_Builder builder) {
      this.name = builder.name;
      this.age = builder.age;
    }

    @Override
    public String name() {
      return name;
    }

    @Override
    public int age() {
      return age;
    }

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof Value)) {
        return false;
      }
      Value other = (Value) obj;
      if (!(name.equals(other.name))) {
        return false;
      }
      if (age != other.age) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // age is boxed so both fields feed one array hash, which matches equals.
      return Arrays.hashCode(new Object[]{name, age});
    }

    @Override
    public String toString() {
      return "Person{"
        + "name=" + name
        + ", age=" + age
        + "}";
    }

  }

  private static final class Partial implements Person {

    private final String name;
    private final int age;
    private final EnumSet<Property> _unsetProperties;

    Partial(Person_Builder builder) {
      this.name = builder.name;
      this.age = builder.age;
      // The set is cloned so that later setter calls on the builder leave this snapshot unchanged.
      this._unsetProperties = builder._unsetProperties.clone();
    }

    @Override
    public String name() {
      if (_unsetProperties.contains(Property.NAME)) {
        throw new UnsupportedOperationException("name not set");
      }
      return name;
    }

    @Override
    public int age() {
      if (_unsetProperties.contains(Property.AGE)) {
        throw new UnsupportedOperationException("age not set");
      }
      return age;
    }

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof Partial)) {
        return false;
      }
      Partial other = (Partial) obj;
      // This comparison handles null, because an unset name stays null here.
      if ((name != other.name) && ((name == null) || !(name.equals(other.name)))) {
        return false;
      }
      if (age != other.age) {
        return false;
      }
      // A partial with age unset differs from one with age set to 0, even though both hold 0.
      return _unsetProperties.equals(other._unsetProperties);
    }

    @Override
    public int hashCode() {
      return Arrays.hashCode(new Object[]{name, age, _unsetProperties});
    }

    @Override
    public String toString() {
      // Only set properties are printed: with age 30 set and name unset, the result is partial
      // Person{age=30}.
      StringBuilder result = new StringBuilder("partial Person{");
      String separator = "";
      if (!_unsetProperties.contains(Property.NAME)) {
        result.append("name=").append(name);
        separator = ", ";
      }
      if (!_unsetProperties.contains(Property.AGE)) {
        result.append(separator).append("age=").append(age);
      }
      result.append("}");
      return result.toString();
    }

  }

}
