// Stands in for the builder's runtime: a picture on the screen.
package com.google.appinventor.components.runtime;

public class Image extends Component {
  public Image(Component container) {
    super(container);
  }

  public void Picture(String name) {
    setPicture("Picture", name);
  }
}
