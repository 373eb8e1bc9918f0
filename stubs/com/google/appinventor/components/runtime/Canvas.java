// Stands in for the builder's runtime: a drawing area; a touch on it fires TouchDown x y.
package com.google.appinventor.components.runtime;

public class Canvas extends Component {
  public Canvas(Component container) {
    super(container);
  }

  public void BackgroundImage(String name) {
    setPicture("BackgroundImage", name);
  }

  public void Height(int height) {
    set("Height", height);
  }

  public void Width(int width) {
    set("Width", width);
  }

  public void TouchDown(double x, double y) {
    EventDispatcher.dispatchEvent(this, "TouchDown", x, y);
  }
}
