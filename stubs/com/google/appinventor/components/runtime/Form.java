// Stands in for the builder's runtime: a screen, and the stack of screens open on the phone.
package com.google.appinventor.components.runtime;

import com.google.youngandroid.runtime;
import java.util.ArrayList;
import java.util.List;
import phone.Phone;

public abstract class Form extends Component implements HandlesEventDispatching {
  public static final List<Form> screens = new ArrayList<>();

  public Object startValue = "";

  protected Form() {
    super(null);
  }

  public abstract void $define();

  public void callInitialize(Object component) {
  }

  public void Title(String title) {
    set("Title", title);
  }

  public void AppName(String name) {
    set("AppName", name);
  }

  public static Form active() {
    return screens.isEmpty() ? null : screens.get(screens.size() - 1);
  }

  /** The form becomes the active screen and this-form, builds itself and shows on the phone. */
  public static void start(Form form, Object startValue) {
    form.startValue = startValue;
    screens.add(form);
    runtime.$Stthis$Mnform$St = form;
    form.$define();
    Phone.show(form);
  }

  /** Opens the screen of that name from the active screen's package. */
  public static void open(String name, Object startValue) throws ReflectiveOperationException {
    Class<?> screen = Class.forName(active().getClass().getPackage().getName() + "." + name);
    start((Form) screen.getDeclaredConstructor().newInstance(), startValue);
  }

  /** Closes the active screen; the one below shows again, or the app ends. */
  public static void close() {
    screens.remove(screens.size() - 1);
    runtime.$Stthis$Mnform$St = active();
    if (active() == null)
      Phone.say("the last screen closed: the app ends");
    else
      Phone.show(active());
  }

  /** Back fires BackPressed, and closes the screen when no handler took it. */
  public void back() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
      close();
  }
}
