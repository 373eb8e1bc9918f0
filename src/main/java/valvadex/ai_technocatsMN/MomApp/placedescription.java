/*
 * Builds a screen with two labels and a button whose click opens the screen named "directions".
 * Loading the form calls run(CallContext), which either applies each property and component
 * straight to the live REPL or queues them in four lists: after-creation thunks, components to
 * create, global variables and events. $define then runs that setup, registers the queued events,
 * computes the global variables and forces the thunks. After that it creates each component inside
 * its container, runs each component's property thunk and calls callInitialize on it. Events come
 * back through dispatchEvent, which finds the handler bound in the form environment under the
 * component and event names. Every ModuleMethod is served by placedescription$frame according to
 * its selector.
 */
package valvadex.ai_technocatsMN.MomApp;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The chosen nursing place, and the button that opens the directions to it.
 */
public class placedescription extends Form implements Runnable {
  /**
   * The form's own name. It keys the form itself in the form environment, names both environments
   * and is the container symbol for every component.
   */
  static final SimpleSymbol placedescriptionSymbol;

  static final SimpleSymbol getMessageSymbol;

  static final SimpleSymbol theNullValueSymbol;

  /**
   * Type tag passed with each property value so that the runtime coerces the value as text. It is
   * also the single argument type for opening another screen.
   */
  static final SimpleSymbol textType;

  static final SimpleSymbol titleSymbol;

  /**
   * Class names for the components. The ForRepl copy goes to the runtime when a component is added
   * in the REPL; the other is queued, and $define creates an instance from it.
   */
  static final FString labelTypeForRepl;

  static final FString labelType;

  static final FString buttonTypeForRepl;

  static final FString buttonType;

  static final SimpleSymbol label1Symbol;

  static final SimpleSymbol textSymbol;

  static final SimpleSymbol label2Symbol;

  static final SimpleSymbol getDirectionsSymbol;

  /**
   * One-element list of argument types for the open-another-screen primitive, matching its single
   * screen-name argument.
   */
  static final Pair openScreenArgTypes;

  static final SimpleSymbol androidLogFormSymbol;

  static final SimpleSymbol addToFormEnvironmentSymbol;

  static final SimpleSymbol lookupInFormEnvironmentSymbol;

  static final SimpleSymbol isBoundInFormEnvironmentSymbol;

  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;

  static final SimpleSymbol addToEventsSymbol;

  static final SimpleSymbol addToComponentsSymbol;

  static final SimpleSymbol addToGlobalVarsSymbol;

  static final SimpleSymbol addToFormDoAfterCreationSymbol;

  static final SimpleSymbol sendErrorSymbol;

  static final SimpleSymbol dispatchEventSymbol;

  static final SimpleSymbol lookupHandlerSymbol;

  static final SimpleSymbol clickSymbol;

  /**
   * Name the click handler is bound under. lookupHandler only finds the handler if
   * EventDispatcher.makeFullEventName gives this same name for "GetDirections" and "Click".
   */
  static final SimpleSymbol getDirectionsClickHandlerSymbol;

  /**
   * Set to null at the start of run and to this form once $define has run the setup.
   */
  public static placedescription formInstance;

  /**
   * Thunk that returns null. $define stores its result as the global variable *the-null-value*.
   */
  static ModuleMethod nullValueProc;

  /**
   * Queued inside a Promise to set the form title after creation when the REPL is not active.
   */
  static ModuleMethod formSetupProc;

  /**
   * Property thunks for each component. A ForRepl thunk goes to the REPL runtime at once; the
   * other is queued with its component and run by $define after every component exists.
   */
  static ModuleMethod label1SetupForReplProc;

  static ModuleMethod label1SetupProc;

  static ModuleMethod label2SetupForReplProc;

  static ModuleMethod label2SetupProc;

  static ModuleMethod getDirectionsSetupForReplProc;

  static ModuleMethod getDirectionsSetupProc;

  public Boolean $Stdebug$Mnform$St;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * Maps symbols to the form, its components and its event handlers. dispatchEvent and
   * lookupHandler read from it.
   */
  public Environment form$Mnenvironment;

  /**
   * Holds the values that $define computes for global variables.
   */
  public Environment global$Mnvar$Mnenvironment;

  /**
   * These four lists are built by prepending during run, so each holds its newest entry first.
   * $define reverses all of them except the event list before walking them.
   */
  public LList events$Mnto$Mnregister;

  public LList components$Mnto$Mncreate;

  public LList global$Mnvars$Mnto$Mncreate;

  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Null until $define creates the components and stores each one into the field whose name equals
   * its symbol.
   */
  public Label Label1;

  public Label Label2;

  public Button GetDirections;

  /**
   * Scheme-callable wrappers for this form's procedures. The selector given to each in the
   * constructor picks its branch in placedescription$frame.
   */
  public final ModuleMethod android$Mnlog$Mnform;

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnevents;

  public final ModuleMethod add$Mnto$Mncomponents;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  public final ModuleMethod send$Mnerror;

  public final ModuleMethod process$Mnexception;

  public final ModuleMethod dispatchEvent;

  public final ModuleMethod lookup$Mnhandler;

  public final ModuleMethod $define;

  public final ModuleMethod GetDirections$Click;

  /**
   * Registers the module and builds every ModuleMethod over one shared frame. Each selector number
   * here must match a case in placedescription$frame, with a matching argument count. The static
   * setup thunks are reassigned each time a form is constructed, so they always refer to the
   * newest form's frame.
   */
  public placedescription() {
    ModuleInfo.register(this);
    placedescription$frame frame = new placedescription$frame();
    // Set before any ModuleMethod exists, because the frame forwards each call to $main.
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    nullValueProc = new ModuleMethod(frame, 15, null, 0);
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formSetupProc = new ModuleMethod(frame, 17, null, 0);
    label1SetupForReplProc = new ModuleMethod(frame, 18, null, 0);
    label1SetupProc = new ModuleMethod(frame, 19, null, 0);
    label2SetupForReplProc = new ModuleMethod(frame, 20, null, 0);
    label2SetupProc = new ModuleMethod(frame, 21, null, 0);
    getDirectionsSetupForReplProc = new ModuleMethod(frame, 22, null, 0);
    getDirectionsSetupProc = new ModuleMethod(frame, 23, null, 0);
    this.GetDirections$Click = new ModuleMethod(frame, 24, getDirectionsClickHandlerSymbol, 0);
  }

  @Override
  public void run() {
    // Runnable entry point. It swaps in VoidConsumer so that output is discarded, runs the setup,
    // and passes any exception, together with the saved consumer, to ModuleBody.runCleanup instead
    // of throwing it here.
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    Throwable exception = null;
    $ctx.consumer = VoidConsumer.instance;
    try {
      run($ctx);
    } catch (Throwable ex) {
      exception = ex;
    }
    ModuleBody.runCleanup($ctx, exception, $result);
  }

  /**
   * Resets the form's state and declares its contents. Each setting and component checks whether
   * the REPL is active. If it is, the item is applied at once through the runtime and the result
   * is written to the caller's consumer; otherwise it is queued for $define. Label1, Label2 and
   * GetDirections are queued in that order, and after $define reverses the list they are created
   * in that order too.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(placedescriptionSymbol));
    FString string = strings.stringAppend(misc.symbol$To$String(placedescriptionSymbol), "-global-vars");
    // Global variables live in a separate environment named after the form plus a suffix, for
    // example placedescription-global-vars.
    this.global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
    formInstance = null;
    this.form$Mnname$Mnsymbol = placedescriptionSymbol;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Any value other than FALSE means the REPL is active.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.setAndCoerceProperty$Ex(placedescriptionSymbol, titleSymbol, "placedescription", textType), $result);
    } else {
      // Wrapped in a Promise so that $define can force it after the global variables exist and
      // before any component is created.
      addToFormDoAfterCreation(new Promise(formSetupProc));
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(placedescriptionSymbol, labelTypeForRepl, label1Symbol, label1SetupForReplProc), $result);
    } else {
      addToComponents(placedescriptionSymbol, labelType, label1Symbol, label1SetupProc);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(placedescriptionSymbol, labelTypeForRepl, label2Symbol, label2SetupForReplProc), $result);
    } else {
      addToComponents(placedescriptionSymbol, labelType, label2Symbol, label2SetupProc);
    }
    this.GetDirections = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(placedescriptionSymbol, buttonTypeForRepl, getDirectionsSymbol, getDirectionsSetupForReplProc), $result);
    } else {
      addToComponents(placedescriptionSymbol, buttonType, getDirectionsSymbol, getDirectionsSetupProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(getDirectionsClickHandlerSymbol, this.GetDirections$Click);
    } else {
      // The handler is bound before its event is queued, under the name lookupHandler will build
      // when a click arrives.
      addToFormEnvironment(getDirectionsClickHandlerSymbol, this.GetDirections$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "GetDirections", "Click");
    } else {
      addToEvents(getDirectionsSymbol, clickSymbol);
    }
    // Runs after every declaration, whichever path was taken.
    runtime.initRuntime();
  }

  /**
   * Value thunk for *the-null-value*.
   */
  static Object lambda2() {
    return null;
  }

  /**
   * Sets the form's Title to "placedescription". When the REPL is not active it runs through
   * formSetupProc.
   */
  static Object lambda3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(placedescriptionSymbol, titleSymbol, "placedescription", textType);
  }

  /**
   * Sets Label1's text; lambda4 serves the REPL path and lambda5 the queued path, with the same
   * value.
   */
  static Object lambda4() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "Apache mall", textType);
  }

  static Object lambda5() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "Apache mall", textType);
  }

  /**
   * Label2's text; lambda6 serves the REPL path and lambda7 the queued path.
   */
  static Object lambda6() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "a location where you can nurse your baby", textType);
  }

  static Object lambda7() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "a location where you can nurse your baby", textType);
  }

  /**
   * GetDirections' text; lambda8 serves the REPL path and lambda9 the queued path.
   */
  static Object lambda8() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(getDirectionsSymbol, textSymbol, "directions", textType);
  }

  static Object lambda9() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(getDirectionsSymbol, textSymbol, "directions", textType);
  }

  /**
   * Click handler for GetDirections. It makes this the current form, then opens the screen named
   * "directions" through the runtime's primitive caller. openScreenArgTypes types that one
   * argument as text, and the last string names the operation.
   */
  public Object GetDirections$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("directions"), openScreenArgTypes, "open another screen");
  }

  /**
   * Discards its message, so the logging calls in this class have no effect beyond building their
   * strings.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binds the symbol to the object in the form environment after formatting a log line. Each ~A is
   * filled with the name, the environment and the value in turn.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default when the environment is still null or the name is unbound, so it can be
   * called before run creates the environment.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Defaults to FALSE, so a caller cannot tell an unbound name from one bound to FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike the lookup, this does not guard against a null environment, so it must not be called
   * before run has created it.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair. $define walks this list without reversing it, so events
   * are registered newest first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Records container, class name, component name and setup thunk as one list. $define reads them
   * back with car, cadr, caddr and cadddr, so this field order must stay as it is.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Stores a (variable thunk) list. $define calls the thunk and puts its result into the
   * global-variable environment.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Sends the error's text through RetValManager, or null when the error is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls the exception's getMessage through a named-part lookup. It uses the error type of a
   * YailRuntimeError, or "Runtime Error" for anything else, and shows an alert whose button reads
   * "End Application". Any failure along the way is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object object = GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol);
      object = Scheme.applyToArgs.apply1(object);
      String message = (object == null) ? null : object.toString();
      String error = (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, message, error, "End Application");
    } catch (Throwable ex0) {
      throw rethrow(ex0);
    }
  }

  /**
   * Delivers an event only when the component name is bound to the very object that fired it,
   * compared by identity. The handler receives the event arguments as a list; for example, two
   * arguments become a two-element list applied as the handler's two parameters. A handler
   * exception is logged, printed and shown through processException, and the result stays false.
   * If the name is not bound at all, the event is unregistered so this form stops receiving it. A
   * name bound to some other object leaves the registration in place and returns false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name from the component and event names, with null passed on as null. It
   * then looks up that symbol, returning FALSE when nothing is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String str = (componentName == null) ? null : componentName.toString();
    str = EventDispatcher.makeFullEventName(str, (eventName != null) ? eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(str));
  }

  /**
   * Finishes the form. It runs the declarations, and if they fail it shows the error and carries
   * on. It then registers events, computes global variables, forces the after-creation thunks and
   * creates every component. Only then do the property thunks run, so any thunk can refer to any
   * component; callInitialize comes last. A YailRuntimeError in these later steps is shown and
   * skips what remains; any other throwable is rethrown unchecked.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      formInstance = this;
      // Binds the form under its own name so that components whose container is placedescription
      // find this form as their parent.
      addToFormEnvironment(placedescriptionSymbol, this);
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr()) {
        Pair event = (Pair)events;
        Object eventInfo = event.getCar();
        Object name = lists.car.apply1(eventInfo);
        String componentName = (name == null) ? null : name.toString();
        name = lists.cdr.apply1(eventInfo);
        String eventName = (name == null) ? null : name.toString();
        EventDispatcher.registerEventForDelegation(this, componentName, eventName);
      }
      try {
        // Queued last, so after the reversal below it is computed after any variables queued
        // during run.
        addToGlobalVars(theNullValueSymbol, nullValueProc);
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object vars = varValPairs; vars != LList.Empty; vars = ((Pair)vars).getCdr()) {
          Pair sublist = (Pair)vars;
          Object varVal = sublist.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        LList afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        for (Object thunks = afterCreation; thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
          misc.force(((Pair)thunks).getCar());
        }
        LList componentsInfo = lists.reverse(this.components$Mnto$Mncreate);
        for (Object components = componentsInfo; components != LList.Empty; components = ((Pair)components).getCdr()) {
          Pair componentDetails = (Pair)components;
          Object componentInfo = componentDetails.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          // The container must already be bound; otherwise the lookup yields FALSE and that is
          // passed on as the container.
          Object container = lookupInFormEnvironment((Symbol)containerName);
          // Creates an instance of the class named by componentType, passing the container to it.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the object in the field named by the component symbol, such as Label1, so field
          // names and symbols must match.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        }
        for (Object inits = componentsInfo; inits != LList.Empty; inits = ((Pair)inits).getCdr()) {
          Pair initPair = (Pair)inits;
          Object initInfo = initPair.getCar();
          Object initFunc = lists.cadddr.apply1(initInfo);
          // FALSE marks a component that has no setup thunk.
          if (initFunc != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initFunc);
        }
        // Reads each component back from its field, not from the environment, before initializing
        // it.
        for (Object components = componentsInfo; components != LList.Empty; components = ((Pair)components).getCdr()) {
          Pair componentPair = (Pair)components;
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentObj = SlotGet.field.apply2(this, componentName);
          callInitialize(componentObj);
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  /**
   * Throws any Throwable, checked or not, without declaring it, by casting through the inferred
   * type parameter. The RuntimeException return type lets callers write throw rethrow(ex) so the
   * compiler treats the branch as ending there.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // Creates every symbol and class name before any instance exists. A failure here is rethrown,
    // which makes class initialization fail.
    try {
      placedescriptionSymbol = (SimpleSymbol)(new SimpleSymbol("placedescription")).readResolve();
      getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      theNullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      textType = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      // Each class name is held twice, once for the REPL path and once for the queued path.
      labelTypeForRepl = new FString("com.google.appinventor.components.runtime.Label");
      labelType = new FString("com.google.appinventor.components.runtime.Label");
      buttonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
      buttonType = new FString("com.google.appinventor.components.runtime.Button");
      label1Symbol = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
      textSymbol = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      label2Symbol = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
      getDirectionsSymbol = (SimpleSymbol)(new SimpleSymbol("GetDirections")).readResolve();
      openScreenArgTypes = LList.list1(textType);
      androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      clickSymbol = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
      getDirectionsClickHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("GetDirections$Click")).readResolve();
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }
}
