// Stands in for Kawa: Scheme's string-append.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

public class strings {
  public static final Procedure string$Mnappend = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return stringAppend(args);
    }
  };

  public static FString stringAppend(Object... parts) {
    StringBuilder text = new StringBuilder();
    // This stub appends any object's text, while Kawa's string-append takes only strings.
    for (Object part : parts)
      text.append(part);
    return new FString(text.toString());
  }
}
