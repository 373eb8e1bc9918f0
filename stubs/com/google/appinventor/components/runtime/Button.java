// Stands in for the builder's runtime: a button; pressing it fires Click.
package com.google.appinventor.components.runtime;

public class Button extends Component {
  public Button(Component container) {
    super(container);
  }

  public void Text(String text) {
    set("Text", text);
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
