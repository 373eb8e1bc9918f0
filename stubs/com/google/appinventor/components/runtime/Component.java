// Stands in for the builder's runtime: a component; it keeps the properties set on it for the phone to show.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashMap;
import java.util.Map;
import phone.Phone;

public class Component {
  public final Map<String, Object> properties = new LinkedHashMap<>();

  public Component(Component container) {
  }

  void set(String property, Object value) {
    properties.put(property, value);
  }

  /** A picture is read from the app's assets. */
  void setPicture(String property, String name) {
    set(property, name);
    if (Component.class.getResource("/assets/" + name) == null)
      Phone.say("error: " + getClass().getSimpleName() + " has no picture " + name + " in the assets");
  }
}
