// Stands in for the phone and its launcher: shows the screens and dialogs, and takes typed commands.
package phone;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.function.Consumer;

public class Phone {
  private static List<String> buttons = List.of();

  private static Consumer<String> onChoice;

  /** java phone.Phone [--repl] SCREEN_CLASS, then commands on standard input. */
  public static void main(String[] args) throws Exception {
    boolean repl = args[0].equals("--repl");
    if (repl)
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    Form.start((Form) Class.forName(args[repl ? 1 : 0]).getDeclaredConstructor().newInstance(), "");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while (!Form.screens.isEmpty() && (line = in.readLine()) != null && !line.trim().equals("quit"))
      command(line);
  }

  public static void command(String line) {
    String[] words = line.trim().split("\\s+");
    String rest = line.trim().substring(words[0].length()).trim();
    Object target = words.length > 1 ? component(words[1]) : null;
    if (words[0].equals("click") && words.length == 2 && target instanceof Button)
      ((Button) target).Click();
    else if (words[0].equals("touch") && words.length == 4 && target instanceof Canvas && number(words[2]) != null && number(words[3]) != null)
      ((Canvas) target).TouchDown(number(words[2]), number(words[3]));
    else if (words[0].equals("choose") && buttons.contains(rest))
      choose(rest);
    else if (words[0].equals("back") && words.length == 1)
      Form.active().back();
    else if (words[0].equals("show") && words.length == 1)
      show(Form.active());
    else
      say("cannot do \"" + line.trim() + "\" here (click BUTTON, touch CANVAS X Y, choose TEXT of the open dialog, back, show, quit)");
  }

  private static void choose(String choice) {
    Consumer<String> answer = onChoice;
    buttons = List.of();
    answer.accept(choice);
  }

  private static Object component(String name) {
    try {
      return Form.active().getClass().getField(name).get(Form.active());
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  private static Double number(String text) {
    try {
      return Double.valueOf(text);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public static void show(Form form) {
    say("screen " + form.getClass().getSimpleName() + ", start value \"" + form.startValue + "\" " + form.properties);
    for (Field field : form.getClass().getFields()) {
      try {
        if (!Modifier.isStatic(field.getModifiers()) && field.get(form) instanceof Component)
          say("  " + field.getName() + " (" + field.getType().getSimpleName() + ") " + ((Component) field.get(form)).properties);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  public static void dialog(String title, String message, List<String> choices, Consumer<String> answer) {
    say("dialog \"" + title + "\": " + message + " " + choices);
    buttons = choices;
    onChoice = answer;
  }

  public static void say(String text) {
    System.out.println(text);
  }
}
