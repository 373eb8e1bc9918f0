/*
 * Defines one app screen whose setup happens in two passes: run(CallContext) declares the title, a
 * global destination, two labels, an activity starter, a row of three buttons, a notifier and
 * their event handlers, and $define then builds them. Outside the REPL, run only records these
 * declarations in four lists on the instance, newest first, and $define replays them: global
 * variables, after-creation thunks, component construction, property setters, then component
 * initialization. Inside the REPL the same declarations take effect at once through runtime calls.
 * Events reach handlers through dispatchEvent, which finds each handler in the form environment by
 * component and event name. The Directions handler builds a geo URI from the destination and
 * starts an activity, Cancel closes the screen, and done shows a choose dialog whose AfterChoosing
 * handler opens the map screen when okay is picked.
 */
package valvadex.ai_technocatsMN.MomApp;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The directions screen: Directions starts the maps app on the destination, Cancel closes the screen,
 * done asks whether to go back to the map.
 */
public class directions extends Form implements Runnable {
  /**
   * Symbol for this form; it names the form environment, gives the global variable environment its
   * name with "-global-vars" appended, and is the container named by every top-level component.
   */
  static final SimpleSymbol directionsSymbol;

  static final SimpleSymbol getMessageSymbol;

  /**
   * Name under which $define binds the result of nullValueProc among the global variables.
   */
  static final SimpleSymbol theNullValueSymbol;

  static final SimpleSymbol textType;

  static final SimpleSymbol titleSymbol;

  /**
   * Each ForRepl and plain pair holds the same component class name; the ForRepl string goes to
   * runtime.addComponentWithinRepl, the plain one into the deferred component list that $define
   * hands to Invoke.make.
   */
  static final FString labelTypeForRepl;

  static final FString labelType;

  static final FString activityStarterTypeForRepl;

  static final FString activityStarterType;

  static final FString horizontalArrangementTypeForRepl;

  static final FString horizontalArrangementType;

  static final FString buttonTypeForRepl;

  static final FString buttonType;

  static final FString notifierTypeForRepl;

  static final FString notifierType;

  static final SimpleSymbol label1Symbol;

  static final SimpleSymbol textSymbol;

  static final SimpleSymbol label2Symbol;

  static final SimpleSymbol activityStarter1Symbol;

  static final SimpleSymbol actionSymbol;

  static final SimpleSymbol horizontalArrangement1Symbol;

  static final SimpleSymbol alignHorizontalSymbol;

  static final SimpleSymbol numberType;

  /**
   * Passed, coerced as a number, to the AlignHorizontal property of HorizontalArrangement1.
   */
  static final IntNum alignCenterValue;

  static final SimpleSymbol widthSymbol;

  /**
   * Passed, coerced as a number, to the Width property of HorizontalArrangement1.
   */
  static final IntNum sizeFillParent;

  static final SimpleSymbol directionsButtonSymbol;

  static final SimpleSymbol cancelSymbol;

  static final SimpleSymbol doneSymbol;

  static final SimpleSymbol notifier1Symbol;

  static final SimpleSymbol destinationSymbol;

  static final SimpleSymbol dataUriSymbol;

  static final SimpleSymbol startActivitySymbol;

  /**
   * Argument types (text text) for the join call in Directions$Click.
   */
  static final Pair joinArgTypes;

  static final SimpleSymbol showChooseDialogSymbol;

  /**
   * Starts as the one-element list (text); the static block appends four more types so it matches
   * the five arguments built in done$Click.
   */
  static final Pair showChooseDialogArgTypes;

  /**
   * Used only to name the variable in the unbound-variable error that Notifier1$AfterChoosing can
   * signal.
   */
  static final SimpleSymbol choiceVarSymbol;

  static final SimpleSymbol anyType;

  /**
   * Argument types (any any) for the equality test on the chosen button text.
   */
  static final Pair equalArgTypes;

  /**
   * Argument type (text) for the screen name given to the open another screen primitive.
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

  static final SimpleSymbol directionsButtonClickHandlerSymbol;

  static final SimpleSymbol cancelClickHandlerSymbol;

  static final SimpleSymbol doneClickHandlerSymbol;

  static final SimpleSymbol afterChoosingSymbol;

  static final SimpleSymbol notifier1AfterChoosingHandlerSymbol;

  /**
   * Cleared at the start of run and set to this instance by $define only after run returns.
   */
  public static directions formInstance;

  /**
   * Each constructor call assigns these static procedures a new ModuleMethod over that instance's
   * frame; run passes them as thunks to the deferred lists or to the REPL calls.
   */
  static ModuleMethod nullValueProc;

  static ModuleMethod formSetupProc;

  static ModuleMethod destinationValueProc;

  static ModuleMethod label1SetupForReplProc;

  static ModuleMethod label1SetupProc;

  static ModuleMethod label2SetupForReplProc;

  static ModuleMethod label2SetupProc;

  static ModuleMethod activityStarter1SetupForReplProc;

  static ModuleMethod activityStarter1SetupProc;

  static ModuleMethod horizontalArrangement1SetupForReplProc;

  static ModuleMethod horizontalArrangement1SetupProc;

  static ModuleMethod directionsButtonSetupForReplProc;

  static ModuleMethod directionsButtonSetupProc;

  static ModuleMethod cancelSetupForReplProc;

  static ModuleMethod cancelSetupProc;

  static ModuleMethod doneSetupForReplProc;

  static ModuleMethod doneSetupProc;

  public Boolean $Stdebug$Mnform$St;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * Maps symbols to the form itself, to each created component and to each event handler
   * procedure; dispatchEvent and lookupHandler read handlers and components from it.
   */
  public Environment form$Mnenvironment;

  /**
   * Holds global variables such as destination, which Directions$Click reads through the runtime.
   */
  public Environment global$Mnvar$Mnenvironment;

  /**
   * The four deferred lists are filled newest first by the add-to methods and replayed by $define;
   * in REPL mode run takes the other branch and leaves them empty.
   */
  public LList events$Mnto$Mnregister;

  public LList components$Mnto$Mncreate;

  public LList global$Mnvars$Mnto$Mncreate;

  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Component fields stay null until $define creates each component and stores it with SlotSet by
   * its symbol, so each field name must match its component symbol exactly.
   */
  public Label Label1;

  public Label Label2;

  public ActivityStarter ActivityStarter1;

  public HorizontalArrangement HorizontalArrangement1;

  public Button Directions;

  public Button Cancel;

  public Button done;

  public Notifier Notifier1;

  /**
   * Procedure wrappers around the form's own methods, built in the constructor over the shared
   * frame.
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

  public final ModuleMethod Directions$Click;

  public final ModuleMethod Cancel$Click;

  public final ModuleMethod done$Click;

  public final ModuleMethod Notifier1$AfterChoosing;

  public directions() {
    ModuleInfo.register(this);
    // The frame links back through $main so the bodies it runs can reach this instance.
    directions$frame frame = new directions$frame();
    frame.$main = this;
    // The second argument is the selector the frame uses to choose which body to run; the symbol
    // is the name the procedure reports.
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
    // Anonymous procedures for the null value, form setup, the destination value and each
    // component's setters; these are the thunks run hands to the deferred lists or to the REPL.
    nullValueProc = new ModuleMethod(frame, 15, null, 0);
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formSetupProc = new ModuleMethod(frame, 17, null, 0);
    destinationValueProc = new ModuleMethod(frame, 18, null, 0);
    label1SetupForReplProc = new ModuleMethod(frame, 19, null, 0);
    label1SetupProc = new ModuleMethod(frame, 20, null, 0);
    label2SetupForReplProc = new ModuleMethod(frame, 21, null, 0);
    label2SetupProc = new ModuleMethod(frame, 22, null, 0);
    activityStarter1SetupForReplProc = new ModuleMethod(frame, 23, null, 0);
    activityStarter1SetupProc = new ModuleMethod(frame, 24, null, 0);
    horizontalArrangement1SetupForReplProc = new ModuleMethod(frame, 25, null, 0);
    horizontalArrangement1SetupProc = new ModuleMethod(frame, 26, null, 0);
    directionsButtonSetupForReplProc = new ModuleMethod(frame, 27, null, 0);
    directionsButtonSetupProc = new ModuleMethod(frame, 28, null, 0);
    // Handler procedures carry Component$Event symbols, the same names under which run stores them
    // in the form environment.
    this.Directions$Click = new ModuleMethod(frame, 29, directionsButtonClickHandlerSymbol, 0);
    cancelSetupForReplProc = new ModuleMethod(frame, 30, null, 0);
    cancelSetupProc = new ModuleMethod(frame, 31, null, 0);
    this.Cancel$Click = new ModuleMethod(frame, 32, cancelClickHandlerSymbol, 0);
    doneSetupForReplProc = new ModuleMethod(frame, 33, null, 0);
    doneSetupProc = new ModuleMethod(frame, 34, null, 0);
    this.done$Click = new ModuleMethod(frame, 35, doneClickHandlerSymbol, 0);
    this.Notifier1$AfterChoosing = new ModuleMethod(frame, 36, notifier1AfterChoosingHandlerSymbol, 4097);
  }

  @Override
  public void run() {
    // Runs the declarations with output discarded: the current consumer is swapped for
    // VoidConsumer, any throwable is caught, and runCleanup receives the saved consumer together
    // with that exception.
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

  public final void run(CallContext $ctx) throws Throwable {
    // In REPL mode the values of immediate setter and component calls are written to this consumer
    // with Values.writeValues.
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are made before any declaration below can add to them.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(directionsSymbol));
    FString string = strings.stringAppend(misc.symbol$To$String(directionsSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
    // Cleared here; $define assigns the instance once run has finished.
    formInstance = null;
    this.form$Mnname$Mnsymbol = directionsSymbol;
    // The deferred lists start empty each run, so the add-to calls below build them from scratch.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Every step from here branches on the REPL flag: any value other than Boolean.FALSE applies
    // the declaration immediately, otherwise it is queued for $define. The title setter is queued
    // wrapped in a Promise, which $define forces.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.setAndCoerceProperty$Ex(directionsSymbol, titleSymbol, "directions", textType), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formSetupProc));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode destination gets its fixed string now; otherwise destinationValueProc is
      // queued and $define binds whatever it returns.
      runtime.addGlobalVarToCurrentFormEnvironment(destinationSymbol, "Apache mall");
    } else {
      addToGlobalVars(destinationSymbol, destinationValueProc);
    }
    // Each component field is cleared before its declaration; the first argument names its
    // container, so Label1 sits directly in the form.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(directionsSymbol, labelTypeForRepl, label1Symbol, label1SetupForReplProc), $result);
    } else {
      addToComponents(directionsSymbol, labelType, label1Symbol, label1SetupProc);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(directionsSymbol, labelTypeForRepl, label2Symbol, label2SetupForReplProc), $result);
    } else {
      addToComponents(directionsSymbol, labelType, label2Symbol, label2SetupProc);
    }
    this.ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(directionsSymbol, activityStarterTypeForRepl, activityStarter1Symbol, activityStarter1SetupForReplProc), $result);
    } else {
      addToComponents(directionsSymbol, activityStarterType, activityStarter1Symbol, activityStarter1SetupProc);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(directionsSymbol, horizontalArrangementTypeForRepl, horizontalArrangement1Symbol, horizontalArrangement1SetupForReplProc), $result);
    } else {
      addToComponents(directionsSymbol, horizontalArrangementType, horizontalArrangement1Symbol, horizontalArrangement1SetupProc);
    }
    // The three buttons name HorizontalArrangement1 as container, so it must be declared before
    // them; $define builds components in declaration order and looks each container up by name.
    this.Directions = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, buttonTypeForRepl, directionsButtonSymbol, directionsButtonSetupForReplProc), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, buttonType, directionsButtonSymbol, directionsButtonSetupProc);
    }
    // The handler is stored under Directions$Click, the name lookupHandler derives from the
    // component and event names when the event fires.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(directionsButtonClickHandlerSymbol, this.Directions$Click);
    } else {
      addToFormEnvironment(directionsButtonClickHandlerSymbol, this.Directions$Click);
    }
    // Outside the REPL the (component . event) pair is queued and $define registers it for
    // delegation.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Directions", "Click");
    } else {
      addToEvents(directionsButtonSymbol, clickSymbol);
    }
    this.Cancel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, buttonTypeForRepl, cancelSymbol, cancelSetupForReplProc), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, buttonType, cancelSymbol, cancelSetupProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(cancelClickHandlerSymbol, this.Cancel$Click);
    } else {
      addToFormEnvironment(cancelClickHandlerSymbol, this.Cancel$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Cancel", "Click");
    } else {
      addToEvents(cancelSymbol, clickSymbol);
    }
    this.done = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, buttonTypeForRepl, doneSymbol, doneSetupForReplProc), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, buttonType, doneSymbol, doneSetupProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(doneClickHandlerSymbol, this.done$Click);
    } else {
      addToFormEnvironment(doneClickHandlerSymbol, this.done$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "done", "Click");
    } else {
      addToEvents(doneSymbol, clickSymbol);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Notifier1 gets Boolean.FALSE instead of a setup thunk, so the property pass in $define
      // skips it.
      Values.writeValues(runtime.addComponentWithinRepl(directionsSymbol, notifierTypeForRepl, notifier1Symbol, Boolean.FALSE), $result);
    } else {
      addToComponents(directionsSymbol, notifierType, notifier1Symbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(notifier1AfterChoosingHandlerSymbol, this.Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(notifier1AfterChoosingHandlerSymbol, this.Notifier1$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(notifier1Symbol, afterChoosingSymbol);
    }
    // Runs after every declaration above has been made or queued.
    runtime.initRuntime();
  }

  static Object lambda2() {
    return null;
  }

  /**
   * Sets the form Title with text coercion, the same call run makes directly in REPL mode.
   */
  static Object lambda3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(directionsSymbol, titleSymbol, "directions", textType);
  }

  /**
   * Returns the same fixed string run assigns to destination in REPL mode, so both modes start
   * with one destination.
   */
  static Object lambda4() {
    return "Apache mall";
  }

  /**
   * Sets Label1 Text, coerced as text.
   */
  static Object lambda5() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "directions to the location", textType);
  }

  /**
   * Same setter as lambda5.
   */
  static Object lambda6() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "directions to the location", textType);
  }

  /**
   * Sets Label2 Text, coerced as text.
   */
  static Object lambda7() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "click Directions to see the route in your maps app", textType);
  }

  static Object lambda8() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "click Directions to see the route in your maps app", textType);
  }

  /**
   * Sets the ActivityStarter1 Action to the VIEW intent action, which Directions$Click relies on
   * when it starts the activity with a geo data URI.
   */
  static Object lambda9() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textType);
  }

  static Object lambda10() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textType);
  }

  /**
   * Alignment is set before width; both go through number coercion and only the width setter's
   * result is returned.
   */
  static Object lambda11() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, alignCenterValue, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, sizeFillParent, numberType);
  }

  static Object lambda12() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, alignCenterValue, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, sizeFillParent, numberType);
  }

  /**
   * Sets the Directions button text; lambda14 repeats it.
   */
  static Object lambda13() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(directionsButtonSymbol, textSymbol, "Directions", textType);
  }

  static Object lambda14() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(directionsButtonSymbol, textSymbol, "Directions", textType);
  }

  public Object Directions$Click() throws Throwable {
    // setThisForm comes first so the global variable lookup below resolves against this form.
    runtime.setThisForm();
    // Joins the prefix with the current destination, both checked as text; with destination X the
    // DataUri becomes geo:0,0?q=X. It must be set before StartActivity reads it.
    runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("geo:0,0?q=", runtime.lookupGlobalVarInCurrentFormEnvironment(destinationSymbol)), joinArgTypes, "join"), textType);
    // StartActivity takes no arguments, hence the two empty lists for arguments and their types.
    return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, LList.Empty, LList.Empty);
  }

  static Object lambda15() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(cancelSymbol, textSymbol, "Cancel", textType);
  }

  static Object lambda16() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(cancelSymbol, textSymbol, "Cancel", textType);
  }

  public Object Cancel$Click() throws Throwable {
    runtime.setThisForm();
    // The close screen primitive takes no arguments, so both argument and type lists are empty.
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  static Object lambda17() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(doneSymbol, textSymbol, "done", textType);
  }

  static Object lambda18() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(doneSymbol, textSymbol, "done", textType);
  }

  public Object done$Click() throws Throwable {
    runtime.setThisForm();
    // The message is the first of five dialog arguments; chain4 below appends the rest.
    Pair args = LList.list1("go back to the map?");
    // Appends four items after the message, giving ("go back to the map?" "done" "okay" "Cancel"
    // #f), in the order of the five types in showChooseDialogArgTypes.
    LList.chain4(args, "done", "okay", "Cancel", Boolean.FALSE);
    return runtime.callComponentMethod(notifier1Symbol, showChooseDialogSymbol, args, showChooseDialogArgTypes);
  }

  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    // The choice is sanitized before setThisForm and before it is compared.
    Object sanitizedChoice = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    // Compares the choice with "okay" through yail-equal; only a match opens the screen named map,
    // and any other choice, such as "Cancel", returns Values.empty. A Package value signals an
    // unbound-variable runtime error in place of the comparison.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(choiceVarSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedChoice, "okay"), equalArgTypes, "=") != Boolean.FALSE ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("map"), openScreenArgTypes, "open another screen") : Values.empty;
  }

  /**
   * The body is empty, so the messages formatted for it by the environment methods and
   * dispatchEvent have no effect.
   */
  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, object }));
    // put replaces any binding already under the same name.
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Returns defaultValue when the environment does not exist yet or the name is unbound; under
    // the one-argument form a name bound to Boolean.FALSE looks the same as an unbound one.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Requires run to have made the environment; unlike lookupInFormEnvironment there is no null
    // check.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Conses (component . event) onto the front; $define walks this list without reversing, so
    // events are registered in reverse declaration order.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Each entry is the list (container type name thunk), which $define reads with car, cadr,
    // caddr and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Each entry is (var thunk); $define calls the thunk and binds its result to var.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Entries are Promises that $define forces in declaration order.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null rather than as the string "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // Reads the getMessage part of the exception and applies it with no arguments, which yields
      // its message.
      Object object = GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol);
      object = Scheme.applyToArgs.apply1(object);
      String message = (object == null) ? null : object.toString();
      // YailRuntimeError supplies its own error type; every other throwable is labelled "Runtime
      // Error".
      String error = (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, message, error, "End Application");
    } catch (Throwable ex0) {
      // Anything thrown while reporting is rethrown unchecked.
      throw rethrow(ex0);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // handled becomes true only when a matching handler runs without throwing.
    boolean handled = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    // An unbound name makes this form unregister that component and event, so later events for it
    // skip this form, and false is returned.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity check: an object registered under the same name that is not this exact component
      // is ignored without unregistering.
      if (lookupInFormEnvironment(componentSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The args array becomes a list from index 0 and is applied to the handler, so its arity
          // must match: none for the Click handlers, one for AfterChoosing.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          // A failing handler is logged, its stack trace printed and shown through
          // processException; handled stays false.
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

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name from component and event, e.g. Directions and Click, which must
    // equal the symbol the handler was stored under, such as Directions$Click; an unbound name
    // yields Boolean.FALSE.
    String str = (componentName == null) ? null : componentName.toString();
    str = EventDispatcher.makeFullEventName(str, (eventName != null) ? eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(str));
  }

  @Override
  public void $define() {
    try {
      // Sets Scheme as the default language before run executes the declarations.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is reported and setup continues; an Error goes to the outer catch.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // The form is bound under its own name before components are created, because top-level
      // components name directionsSymbol as their container.
      formInstance = this;
      addToFormEnvironment(directionsSymbol, this);
      // Walks the unreversed event list, pairing each component name with its event name as
      // strings for delegation.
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
        // Consed onto the front after destination, so after the reverse below it is bound last:
        // the list (null destination) becomes (destination null).
        addToGlobalVars(theNullValueSymbol, nullValueProc);
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object vars = varValPairs; vars != LList.Empty; vars = ((Pair)vars).getCdr()) {
          Pair sublist = (Pair)vars;
          Object varVal = sublist.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each value thunk is called with no arguments and its result is bound under the symbol.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Promises are forced in declaration order before any component exists; here this only
        // sets the form Title.
        LList afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        for (Object thunks = afterCreation; thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
          misc.force(((Pair)thunks).getCar());
        }
        // Creation pass: Invoke.make builds the type with its container as argument and the result
        // is stored in the field and the environment, so a later component can use it as
        // container, e.g. HorizontalArrangement1 before the Directions button.
        LList componentsInfo = lists.reverse(this.components$Mnto$Mncreate);
        for (Object components = componentsInfo; components != LList.Empty; components = ((Pair)components).getCdr()) {
          Pair componentDetails = (Pair)components;
          Object componentInfo = componentDetails.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Object container = lookupInFormEnvironment((Symbol)containerName);
          Object componentObject = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        }
        // Property pass, run only after every component exists; Boolean.FALSE entries, such as
        // Notifier1, are skipped.
        for (Object inits = componentsInfo; inits != LList.Empty; inits = ((Pair)inits).getCdr()) {
          Pair initPair = (Pair)inits;
          Object initInfo = initPair.getCar();
          Object initFunc = lists.cadddr.apply1(initInfo);
          if (initFunc != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initFunc);
        }
        // Initialization pass: callInitialize runs on each component in declaration order after
        // all properties are set.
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
   * The unchecked cast to T lets a checked throwable leave a method that does not declare it; the
   * RuntimeException return type lets callers write throw rethrow(ex) so Java treats that
   * statement as ending the branch, though rethrow never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    try {
      // readResolve gives the interned symbol for each name, so these symbols are the same objects
      // as any other symbols of equal name.
      directionsSymbol = (SimpleSymbol)(new SimpleSymbol("directions")).readResolve();
      getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      theNullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      textType = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      labelTypeForRepl = new FString("com.google.appinventor.components.runtime.Label");
      labelType = new FString("com.google.appinventor.components.runtime.Label");
      activityStarterTypeForRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      activityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      horizontalArrangementTypeForRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      buttonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
      buttonType = new FString("com.google.appinventor.components.runtime.Button");
      notifierTypeForRepl = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
      label1Symbol = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
      textSymbol = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      label2Symbol = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
      activityStarter1Symbol = (SimpleSymbol)(new SimpleSymbol("ActivityStarter1")).readResolve();
      actionSymbol = (SimpleSymbol)(new SimpleSymbol("Action")).readResolve();
      horizontalArrangement1Symbol = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
      alignHorizontalSymbol = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
      numberType = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      alignCenterValue = IntNum.make(3);
      widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      sizeFillParent = IntNum.make(-2);
      directionsButtonSymbol = (SimpleSymbol)(new SimpleSymbol("Directions")).readResolve();
      cancelSymbol = (SimpleSymbol)(new SimpleSymbol("Cancel")).readResolve();
      doneSymbol = (SimpleSymbol)(new SimpleSymbol("done")).readResolve();
      notifier1Symbol = (SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve();
      destinationSymbol = (SimpleSymbol)(new SimpleSymbol("destination")).readResolve();
      dataUriSymbol = (SimpleSymbol)(new SimpleSymbol("DataUri")).readResolve();
      startActivitySymbol = (SimpleSymbol)(new SimpleSymbol("StartActivity")).readResolve();
      // Built from textType, which must already be assigned above; the order of these assignments
      // matters.
      joinArgTypes = LList.list2(textType, textType);
      showChooseDialogSymbol = (SimpleSymbol)(new SimpleSymbol("ShowChooseDialog")).readResolve();
      showChooseDialogArgTypes = LList.list1(textType);
      choiceVarSymbol = (SimpleSymbol)(new SimpleSymbol("$choice")).readResolve();
      anyType = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
      equalArgTypes = LList.list2(anyType, anyType);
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
      directionsButtonClickHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("Directions$Click")).readResolve();
      cancelClickHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("Cancel$Click")).readResolve();
      doneClickHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("done$Click")).readResolve();
      afterChoosingSymbol = (SimpleSymbol)(new SimpleSymbol("AfterChoosing")).readResolve();
      notifier1AfterChoosingHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("Notifier1$AfterChoosing")).readResolve();
      // Appends four types to the one-element showChooseDialogArgTypes, giving (text text text
      // text boolean); it mutates the list made above, so it must run after that list exists.
      LList.chain4(showChooseDialogArgTypes, textType, textType, textType, (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve());
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }
}
