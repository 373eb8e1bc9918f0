// Stands in for the builder's runtime: dialogs; the button chosen in a choose dialog fires AfterChoosing.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;
import phone.Phone;

public class Notifier extends Component {
  public Notifier(Component container) {
    super(container);
  }

  public void ShowChooseDialog(String message, String title, String button1, String button2, boolean cancelable) {
    List<String> buttons = new ArrayList<>(List.of(button1, button2));
    if (cancelable)
      buttons.add("Cancel");
    // Unlike App Inventor, which shows an Android alert, this stub only prints the dialog through
    // Phone.dialog and waits for a typed choose command.
    Phone.dialog(title, message, buttons, this::AfterChoosing);
  }

  public void ShowMessageDialog(String message, String title, String button) {
    Phone.dialog(title, message, List.of(button), choice -> {
    });
  }

  public void AfterChoosing(String choice) {
    EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
  }
}
