// Stands in for the builder's runtime: a row that holds other components.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement extends Component {
  public HorizontalArrangement(Component container) {
    super(container);
  }

  public void AlignHorizontal(int alignment) {
    set("AlignHorizontal", alignment);
  }

  public void AlignVertical(int alignment) {
    set("AlignVertical", alignment);
  }

  public void Width(int width) {
    set("Width", width);
  }
}
