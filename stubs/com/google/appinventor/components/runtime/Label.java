// Stands in for the builder's runtime: a label of text.
package com.google.appinventor.components.runtime;

public class Label extends Component {
  public Label(Component container) {
    super(container);
  }

  public void Text(String text) {
    set("Text", text);
  }
}
