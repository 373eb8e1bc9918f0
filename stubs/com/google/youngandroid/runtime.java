// Stands in for the builder's runtime library: the REPL flag, this-form, properties, coercion and the primitives the screens call.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  public static Object $Stthis$Mnform$St;

  private static final Object notCoercible = new Object();

  public static final Procedure close$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Form.close();
      return Values.empty;
    }
  };

  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Form.open(args[0].toString(), "");
      return Values.empty;
    }
  };

  public static final Procedure open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Form.open(args[0].toString(), args[1]);
      return Values.empty;
    }
  };

  /** Numbers are equal by value, anything else by its text. */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      if (args[0] instanceof Number && args[1] instanceof Number)
        return ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue();
      return String.valueOf(args[0]).equals(String.valueOf(args[1]));
    }
  };

  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.active();
  }

  private static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** The form's own name is the form; any other name is looked up in its environment. */
  private static Object lookupComponent(Object name) throws Throwable {
    if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol"))
      return $Stthis$Mnform$St;
    return environment("form$Mnenvironment").get((Symbol) name);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
  }

  public static void addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name) throws Throwable {
    return environment("global$Mnvar$Mnenvironment").get(name);
  }

  /** Creates the component in its container at once and sets its properties, as the companion does. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE)
      Scheme.applyToArgs.apply1(initThunk);
    return component;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    Procedure call = (Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), method);
    return call.applyN(coerceArgs(args, types, method.toString()));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object operation) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs(args, types, operation.toString()));
  }

  private static Object[] coerceArgs(Object args, Object types, String operation) {
    Object[] values = ((LList) args).toArray();
    Object[] kinds = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], kinds[i].toString());
      if (values[i] == notCoercible)
        signalRuntimeError("The operation " + operation + " cannot accept the arguments: " + args, "Bad arguments to " + operation);
    }
    return values;
  }

  private static Object coerce(Object value, String type) {
    if (type.equals("text"))
      return value == null ? notCoercible : value.toString();
    if (type.equals("boolean"))
      return value instanceof Boolean ? value : notCoercible;
    if (type.equals("number") && !(value instanceof Number)) {
      try {
        return Double.valueOf(value.toString());
      } catch (RuntimeException e) {
        return notCoercible;
      }
    }
    return value;
  }

  /**
   * This stub returns the data unchanged, unlike the App Inventor runtime, which converts
   * component data such as Java lists into YAIL values.
   */
  public static Object sanitizeComponentData(Object data) {
    return data;
  }

  /** Runs the thunks in turn, and stops at the first that gives false. */
  public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
    Object result = Boolean.TRUE;
    for (int i = 0; i < thunks.length && result != Boolean.FALSE; i++)
      result = ((Procedure) thunks[i]).apply0();
    return result;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  /**
   * This stub prints the plain Java string, unlike the App Inventor runtime, which formats values
   * for display, for example showing the number 3.0 as 3.
   */
  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }
}
