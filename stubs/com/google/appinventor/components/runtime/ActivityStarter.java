// Stands in for the builder's runtime: starts another app's activity; the phone shows what it starts.
package com.google.appinventor.components.runtime;

import phone.Phone;

public class ActivityStarter extends Component {
  public ActivityStarter(Component container) {
    super(container);
  }

  public void Action(String action) {
    set("Action", action);
  }

  public void DataUri(String uri) {
    set("DataUri", uri);
  }

  public void StartActivity() {
    Phone.say("activity started: " + properties.get("Action") + " " + properties.get("DataUri"));
  }
}
