// Stands in for the builder's runtime: the alert that shows a runtime error; its button ends the app.
package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.Form;
import java.util.List;
import phone.Phone;

public class RuntimeErrorAlert {
  public static void alert(Object context, String message, String title, String buttonText) {
    Phone.dialog(title, message, List.of(buttonText), choice -> {
      Form.screens.clear();
      Phone.say("the app ends");
    });
  }
}
