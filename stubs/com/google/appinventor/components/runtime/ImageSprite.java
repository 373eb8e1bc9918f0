// Stands in for the builder's runtime: a picture placed on a canvas.
package com.google.appinventor.components.runtime;

public class ImageSprite extends Component {
  public ImageSprite(Component container) {
    super(container);
  }

  public void Height(int height) {
    set("Height", height);
  }

  public void Width(int width) {
    set("Width", width);
  }

  public void Picture(String name) {
    setPicture("Picture", name);
  }

  public void X(int x) {
    set("X", x);
  }

  public void Y(int y) {
    set("Y", y);
  }
}
