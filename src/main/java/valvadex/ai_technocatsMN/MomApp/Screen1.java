/*
 * Builds the app's first screen as a form driven by Kawa Scheme. run(CallContext) describes four
 * rows, each a horizontal arrangement holding an image and a label, and then a button whose click
 * opens the screen named "map". When runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is FALSE, each
 * description is consed onto a queue held in an instance field. $define later reverses those
 * queues, builds every component inside its container, runs the queued property setters and calls
 * callInitialize on each component. Otherwise run(CallContext) applies the same descriptions at
 * once through the runtime. Events arrive at dispatchEvent, which finds the handler in
 * form$Mnenvironment by its full event name and applies it, sending any failure to
 * processException.
 */
package valvadex.ai_technocatsMN.MomApp;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The first screen: four rows of a baby icon and a line of help, then the Guest Access button that
 * opens the map.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Interned symbol "Screen1". It is the form's name, the name of form$Mnenvironment, the key this
   * form is stored under in that environment, and the container named by the four arrangements and
   * the button.
   */
  static final SimpleSymbol screen1Symbol;

  static final SimpleSymbol getMessageSymbol;

  static final SimpleSymbol theNullValueSymbol;

  /**
   * textType and numberType name the coercion passed to runtime.setAndCoerceProperty$Ex. textType
   * is also the only entry of openScreenArgTypes.
   */
  static final SimpleSymbol textType;

  static final SimpleSymbol titleSymbol;

  /**
   * Each ...ForRepl string holds the same class name as its partner. The non-FALSE branch of
   * run(CallContext) passes the ForRepl one to runtime.addComponentWithinRepl. The other branch
   * queues the partner for $define, where Invoke.make builds an instance from it.
   */
  static final FString horizontalArrangementTypeForRepl;

  static final FString horizontalArrangementType;

  static final FString imageTypeForRepl;

  static final FString imageType;

  static final FString labelTypeForRepl;

  static final FString labelType;

  static final FString buttonTypeForRepl;

  static final FString buttonType;

  static final SimpleSymbol horizontalArrangement1Symbol;

  static final SimpleSymbol alignVerticalSymbol;

  static final SimpleSymbol numberType;

  /**
   * The value that every AlignVertical setter below gives its arrangement.
   */
  static final IntNum alignCenterValue;

  static final SimpleSymbol image1Symbol;

  static final SimpleSymbol pictureSymbol;

  static final SimpleSymbol label1Symbol;

  static final SimpleSymbol textSymbol;

  static final SimpleSymbol horizontalArrangement2Symbol;

  static final SimpleSymbol image2Symbol;

  static final SimpleSymbol label2Symbol;

  static final SimpleSymbol horizontalArrangement3Symbol;

  static final SimpleSymbol image3Symbol;

  static final SimpleSymbol label3Symbol;

  static final SimpleSymbol horizontalArrangement4Symbol;

  static final SimpleSymbol image4Symbol;

  static final SimpleSymbol label4Symbol;

  static final SimpleSymbol guestAccessSymbol;

  /**
   * One-entry list of argument types for the "open another screen" primitive in
   * Guest_Access$Click, matching its single text argument "map".
   */
  static final Pair openScreenArgTypes;

  /**
   * Names given to the ModuleMethod handles that the constructor builds for this form's helper
   * methods. Each is interned in the static block.
   */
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
   * Key under which run(CallContext) stores the click handler in the form environment.
   * lookupHandler must rebuild exactly this key from "Guest_Access" and "Click", or the click
   * finds no handler.
   */
  static final SimpleSymbol guestAccessClickHandlerSymbol;

  /**
   * run(CallContext) resets this to null, and $define sets it to this form only after run()
   * returns.
   */
  public static Screen1 formInstance;

  /**
   * $define applies this to get the value stored for *the-null-value* in the global-variable
   * environment.
   */
  static ModuleMethod nullValueProc;

  /**
   * When the flag is FALSE, run(CallContext) wraps this in a Promise, and $define forces it before
   * any component is built.
   */
  static ModuleMethod formSetupProc;

  /**
   * Each component has a ForRepl proc, handed to runtime.addComponentWithinRepl, and a plain proc,
   * stored as the fourth element of its addToComponents entry. $define applies the plain proc only
   * after all components exist.
   */
  static ModuleMethod horizontalArrangement1SetupForReplProc;

  static ModuleMethod horizontalArrangement1SetupProc;

  static ModuleMethod image1SetupForReplProc;

  static ModuleMethod image1SetupProc;

  static ModuleMethod label1SetupForReplProc;

  static ModuleMethod label1SetupProc;

  static ModuleMethod horizontalArrangement2SetupForReplProc;

  static ModuleMethod horizontalArrangement2SetupProc;

  static ModuleMethod image2SetupForReplProc;

  static ModuleMethod image2SetupProc;

  static ModuleMethod label2SetupForReplProc;

  static ModuleMethod label2SetupProc;

  static ModuleMethod horizontalArrangement3SetupForReplProc;

  static ModuleMethod horizontalArrangement3SetupProc;

  static ModuleMethod image3SetupForReplProc;

  static ModuleMethod image3SetupProc;

  static ModuleMethod label3SetupForReplProc;

  static ModuleMethod label3SetupProc;

  static ModuleMethod horizontalArrangement4SetupForReplProc;

  static ModuleMethod horizontalArrangement4SetupProc;

  static ModuleMethod image4SetupForReplProc;

  static ModuleMethod image4SetupProc;

  static ModuleMethod label4SetupForReplProc;

  static ModuleMethod label4SetupProc;

  static ModuleMethod guestAccessSetupForReplProc;

  static ModuleMethod guestAccessSetupProc;

  public Boolean $Stdebug$Mnform$St;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * Maps symbols to this form, its components and its event handlers. run(CallContext) creates it,
   * so any method that reads it without a null check needs run to have happened first.
   */
  public Environment form$Mnenvironment;

  /**
   * Created in run(CallContext) under the name "Screen1-global-vars", built by appending to the
   * form's symbol text.
   */
  public Environment global$Mnvar$Mnenvironment;

  /**
   * Four queues, each grown by consing onto the front, so the newest entry comes first. $define
   * reverses the last three before use but walks this one as it stands.
   */
  public LList events$Mnto$Mnregister;

  public LList components$Mnto$Mncreate;

  public LList global$Mnvars$Mnto$Mncreate;

  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Each component field is set to null in run(CallContext). $define fills it through SlotSet
   * using the text of the component's symbol, so every field name must match its symbol exactly,
   * for example Guest_Access for "Guest_Access".
   */
  public HorizontalArrangement HorizontalArrangement1;

  public Image Image1;

  public Label Label1;

  public HorizontalArrangement HorizontalArrangement2;

  public Image Image2;

  public Label Label2;

  public HorizontalArrangement HorizontalArrangement3;

  public Image Image3;

  public Label Label3;

  public HorizontalArrangement HorizontalArrangement4;

  public Image Image4;

  public Label Label4;

  public Button Guest_Access;

  /**
   * Procedure handles on this form's methods, built in the constructor so the runtime can call
   * them through the frame.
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

  /**
   * Stored in form$Mnenvironment under guestAccessClickHandlerSymbol by run(CallContext).
   */
  public final ModuleMethod Guest_Access$Click;

  public Screen1() {
    ModuleInfo.register(this);
    // Every ModuleMethod below calls through this frame, whose $main points back to this form. The
    // int after the frame is the selector telling the frame which body to run, so selectors must
    // stay distinct.
    Screen1$frame frame = new Screen1$frame();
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
    // These procs are static fields but are assigned here, so each new Screen1 replaces them with
    // handles on its own frame.
    nullValueProc = new ModuleMethod(frame, 15, null, 0);
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formSetupProc = new ModuleMethod(frame, 17, null, 0);
    horizontalArrangement1SetupForReplProc = new ModuleMethod(frame, 18, null, 0);
    horizontalArrangement1SetupProc = new ModuleMethod(frame, 19, null, 0);
    image1SetupForReplProc = new ModuleMethod(frame, 20, null, 0);
    image1SetupProc = new ModuleMethod(frame, 21, null, 0);
    label1SetupForReplProc = new ModuleMethod(frame, 22, null, 0);
    label1SetupProc = new ModuleMethod(frame, 23, null, 0);
    horizontalArrangement2SetupForReplProc = new ModuleMethod(frame, 24, null, 0);
    horizontalArrangement2SetupProc = new ModuleMethod(frame, 25, null, 0);
    image2SetupForReplProc = new ModuleMethod(frame, 26, null, 0);
    image2SetupProc = new ModuleMethod(frame, 27, null, 0);
    label2SetupForReplProc = new ModuleMethod(frame, 28, null, 0);
    label2SetupProc = new ModuleMethod(frame, 29, null, 0);
    horizontalArrangement3SetupForReplProc = new ModuleMethod(frame, 30, null, 0);
    horizontalArrangement3SetupProc = new ModuleMethod(frame, 31, null, 0);
    image3SetupForReplProc = new ModuleMethod(frame, 32, null, 0);
    image3SetupProc = new ModuleMethod(frame, 33, null, 0);
    label3SetupForReplProc = new ModuleMethod(frame, 34, null, 0);
    label3SetupProc = new ModuleMethod(frame, 35, null, 0);
    horizontalArrangement4SetupForReplProc = new ModuleMethod(frame, 36, null, 0);
    horizontalArrangement4SetupProc = new ModuleMethod(frame, 37, null, 0);
    image4SetupForReplProc = new ModuleMethod(frame, 38, null, 0);
    image4SetupProc = new ModuleMethod(frame, 39, null, 0);
    label4SetupForReplProc = new ModuleMethod(frame, 40, null, 0);
    label4SetupProc = new ModuleMethod(frame, 41, null, 0);
    guestAccessSetupForReplProc = new ModuleMethod(frame, 42, null, 0);
    guestAccessSetupProc = new ModuleMethod(frame, 43, null, 0);
    this.Guest_Access$Click = new ModuleMethod(frame, 44, guestAccessClickHandlerSymbol, 0);
  }

  @Override
  public void run() {
    // The context's consumer is swapped for VoidConsumer, so values the body writes are discarded.
    // The caught Throwable and the saved consumer then go to ModuleBody.runCleanup instead of
    // being thrown here.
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
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
    FString string = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
    // Stays null until $define sets it after run() returns.
    formInstance = null;
    this.form$Mnname$Mnsymbol = screen1Symbol;
    // All four queues start empty, so running again does not add entries to an earlier run's
    // lists.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // If the flag is not FALSE, the Title is set now and the result is written to the caller's
    // consumer. Otherwise the setter is deferred as a Promise that $define forces before any
    // component exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textType), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formSetupProc));
    }
    // Every component follows this pattern: reset the field, then either add it within the runtime
    // at once or queue (container, type, name, setup proc). Each arrangement is queued before its
    // image and label. After $define reverses the queue, the arrangement is therefore already in
    // form$Mnenvironment when its children look it up as their container.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangementTypeForRepl, horizontalArrangement1Symbol, horizontalArrangement1SetupForReplProc), $result);
    } else {
      addToComponents(screen1Symbol, horizontalArrangementType, horizontalArrangement1Symbol, horizontalArrangement1SetupProc);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, imageTypeForRepl, image1Symbol, image1SetupForReplProc), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, imageType, image1Symbol, image1SetupProc);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, labelTypeForRepl, label1Symbol, label1SetupForReplProc), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, labelType, label1Symbol, label1SetupProc);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangementTypeForRepl, horizontalArrangement2Symbol, horizontalArrangement2SetupForReplProc), $result);
    } else {
      addToComponents(screen1Symbol, horizontalArrangementType, horizontalArrangement2Symbol, horizontalArrangement2SetupProc);
    }
    this.Image2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, imageTypeForRepl, image2Symbol, image2SetupForReplProc), $result);
    } else {
      addToComponents(horizontalArrangement2Symbol, imageType, image2Symbol, image2SetupProc);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Symbol, labelTypeForRepl, label2Symbol, label2SetupForReplProc), $result);
    } else {
      addToComponents(horizontalArrangement2Symbol, labelType, label2Symbol, label2SetupProc);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangementTypeForRepl, horizontalArrangement3Symbol, horizontalArrangement3SetupForReplProc), $result);
    } else {
      addToComponents(screen1Symbol, horizontalArrangementType, horizontalArrangement3Symbol, horizontalArrangement3SetupProc);
    }
    this.Image3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, imageTypeForRepl, image3Symbol, image3SetupForReplProc), $result);
    } else {
      addToComponents(horizontalArrangement3Symbol, imageType, image3Symbol, image3SetupProc);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, labelTypeForRepl, label3Symbol, label3SetupForReplProc), $result);
    } else {
      addToComponents(horizontalArrangement3Symbol, labelType, label3Symbol, label3SetupProc);
    }
    this.HorizontalArrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangementTypeForRepl, horizontalArrangement4Symbol, horizontalArrangement4SetupForReplProc), $result);
    } else {
      addToComponents(screen1Symbol, horizontalArrangementType, horizontalArrangement4Symbol, horizontalArrangement4SetupProc);
    }
    this.Image4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement4Symbol, imageTypeForRepl, image4Symbol, image4SetupForReplProc), $result);
    } else {
      addToComponents(horizontalArrangement4Symbol, imageType, image4Symbol, image4SetupProc);
    }
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement4Symbol, labelTypeForRepl, label4Symbol, label4SetupForReplProc), $result);
    } else {
      addToComponents(horizontalArrangement4Symbol, labelType, label4Symbol, label4SetupProc);
    }
    // The button's container is Screen1 itself, not an arrangement. It is queued last, so it is
    // built last.
    this.Guest_Access = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, buttonTypeForRepl, guestAccessSymbol, guestAccessSetupForReplProc), $result);
    } else {
      addToComponents(screen1Symbol, buttonType, guestAccessSymbol, guestAccessSetupProc);
    }
    // The handler is bound under its full event name either way. With the flag not FALSE,
    // delegation for ("Guest_Access", "Click") is registered now. Otherwise the pair (Guest_Access
    // . Click) is queued for $define to register.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(guestAccessClickHandlerSymbol, this.Guest_Access$Click);
    } else {
      addToFormEnvironment(guestAccessClickHandlerSymbol, this.Guest_Access$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Guest_Access", "Click");
    } else {
      addToEvents(guestAccessSymbol, clickSymbol);
    }
    // Called after both branches, once every component and event has been described.
    runtime.initRuntime();
  }

  /**
   * Returns null. It takes no arguments, like the property-setting lambdas below.
   */
  static Object lambda2() {
    return null;
  }

  /**
   * Sets the form's Title to "Screen1" with text coercion, the same call the non-FALSE branch of
   * run(CallContext) makes directly.
   */
  static Object lambda3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textType);
  }

  /**
   * This lambda and the next make the same call: they set AlignVertical of HorizontalArrangement1
   * to alignCenterValue, coerced as a number. Rows 2 to 4 repeat this pattern below.
   */
  static Object lambda4() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, alignCenterValue, numberType);
  }

  static Object lambda5() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, alignCenterValue, numberType);
  }

  /**
   * Sets Image1's Picture to an asset file name. All four image lambdas use this same file.
   */
  static Object lambda6() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "121616-matte-purple-and-white-square-icon-people-things-people-baby.png", textType);
  }

  static Object lambda7() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(image1Symbol, pictureSymbol, "121616-matte-purple-and-white-square-icon-people-things-people-baby.png", textType);
  }

  /**
   * Label1 text for the first row. Each row's label lambdas come in identical pairs.
   */
  static Object lambda8() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "find a location to nurse your baby", textType);
  }

  static Object lambda9() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "find a location to nurse your baby", textType);
  }

  /**
   * Row 2 gets the same vertical alignment as row 1.
   */
  static Object lambda10() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignVerticalSymbol, alignCenterValue, numberType);
  }

  static Object lambda11() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol, alignVerticalSymbol, alignCenterValue, numberType);
  }

  static Object lambda12() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(image2Symbol, pictureSymbol, "121616-matte-purple-and-white-square-icon-people-things-people-baby.png", textType);
  }

  static Object lambda13() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(image2Symbol, pictureSymbol, "121616-matte-purple-and-white-square-icon-people-things-people-baby.png", textType);
  }

  /**
   * Label2 text for the second row.
   */
  static Object lambda14() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "click on a baby on the map to select it", textType);
  }

  static Object lambda15() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textSymbol, "click on a baby on the map to select it", textType);
  }

  static Object lambda16() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignVerticalSymbol, alignCenterValue, numberType);
  }

  static Object lambda17() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignVerticalSymbol, alignCenterValue, numberType);
  }

  static Object lambda18() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(image3Symbol, pictureSymbol, "121616-matte-purple-and-white-square-icon-people-things-people-baby.png", textType);
  }

  static Object lambda19() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(image3Symbol, pictureSymbol, "121616-matte-purple-and-white-square-icon-people-things-people-baby.png", textType);
  }

  /**
   * Label3 text for the third row.
   */
  static Object lambda20() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "click okay to see further details", textType);
  }

  static Object lambda21() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label3Symbol, textSymbol, "click okay to see further details", textType);
  }

  static Object lambda22() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, alignVerticalSymbol, alignCenterValue, numberType);
  }

  static Object lambda23() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, alignVerticalSymbol, alignCenterValue, numberType);
  }

  static Object lambda24() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(image4Symbol, pictureSymbol, "121616-matte-purple-and-white-square-icon-people-things-people-baby.png", textType);
  }

  static Object lambda25() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(image4Symbol, pictureSymbol, "121616-matte-purple-and-white-square-icon-people-things-people-baby.png", textType);
  }

  /**
   * Label4 text for the fourth row.
   */
  static Object lambda26() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol, "get directions to the location", textType);
  }

  static Object lambda27() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label4Symbol, textSymbol, "get directions to the location", textType);
  }

  /**
   * Button caption, coerced as text.
   */
  static Object lambda28() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(guestAccessSymbol, textSymbol, "Guest Access", textType);
  }

  static Object lambda29() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(guestAccessSymbol, textSymbol, "Guest Access", textType);
  }

  /**
   * runtime.setThisForm runs first so the primitive acts on this form. The open-another-screen
   * primitive is then called with the single argument "map", typed by openScreenArgTypes, under
   * the label "open another screen".
   */
  public Object Guest_Access$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("map"), openScreenArgTypes, "open another screen");
  }

  /**
   * The body is empty, so every message passed here by this class is discarded.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Environment.put binds the name, and adding the same name again replaces its earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment has not been created yet or the name is unbound. For
   * example, looking up a symbol that was never added returns defaultValue unchanged.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Uses Boolean.FALSE as the default, so callers test for FALSE rather than null.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Has no null guard, unlike lookupInFormEnvironment, so form$Mnenvironment must already exist,
   * which run(CallContext) ensures.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same pattern as addToFormEnvironment, but it writes to the global-variable environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends a (component . event) pair. $define registers the pairs in list order, newest first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Entry layout read by $define: car is the container symbol, cadr the class name, caddr the
   * component symbol and cadddr the setup thunk, or FALSE for none.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Entries are (var valThunk). $define reverses the list, so thunks are evaluated in the order
   * they were added.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define reverses this list, so thunks are forced in the order they were queued.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null, not as the text "null".
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the exception's getMessage member and calls it to obtain the message. A YailRuntimeError
   * supplies its own error type as the title, and anything else gets "Runtime Error". The alert's
   * button reads "End Application". Any Throwable raised while doing this is rethrown unchanged.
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

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    // The component is looked up by the name it was registered under.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    // An unbound name means the form no longer knows this component, so delegation for that name
    // and event is dropped and false is returned.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // The identity check keeps an event from a different object registered under the same name
      // from running this handler. In that case false is returned and delegation is kept.
      if (lookupInFormEnvironment(componentSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event's args array becomes the handler's argument list. handled becomes true only
          // if the handler returns without throwing.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          // A failing handler is reported through processException instead of propagating, and
          // handled stays false.
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name with EventDispatcher.makeFullEventName. For "Guest_Access" and
    // "Click" it must match the key Guest_Access$Click that run(CallContext) stored. If no handler
    // is bound, the result is Boolean.FALSE.
    String str = (componentName == null) ? null : componentName.toString();
    str = EventDispatcher.makeFullEventName(str, (eventName != null) ? eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(str));
  }

  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before run() evaluates the form body.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is shown through processException, but definition continues, so
        // components queued before the failure are still built.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // The form is stored under screen1Symbol before components are built, because the
      // arrangements and the button name screen1Symbol as their container.
      formInstance = this;
      addToFormEnvironment(screen1Symbol, this);
      // Each queued pair has the component name in car and the event name in cdr. Both are
      // converted to strings for registerEventForDelegation.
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
        // *the-null-value* is consed last, so after the reverse it is evaluated after any
        // variables queued during run().
        addToGlobalVars(theNullValueSymbol, nullValueProc);
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object vars = varValPairs; vars != LList.Empty; vars = ((Pair)vars).getCdr()) {
          Pair sublist = (Pair)vars;
          Object varVal = sublist.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Forcing these Promises sets the Title before any component exists.
        LList afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        for (Object thunks = afterCreation; thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
          misc.force(((Pair)thunks).getCar());
        }
        // After the reverse, the 13 entries come back in the order run(CallContext) queued them:
        // HorizontalArrangement1, Image1, Label1, HorizontalArrangement2 and so on, with
        // Guest_Access last.
        LList componentsInfo = lists.reverse(this.components$Mnto$Mncreate);
        for (Object components = componentsInfo; components != LList.Empty; components = ((Pair)components).getCdr()) {
          Pair componentDetails = (Pair)components;
          Object componentInfo = componentDetails.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Object container = lookupInFormEnvironment((Symbol)containerName);
          // Invoke.make builds componentType with the container object as its constructor
          // argument. For example, the Image1 entry builds an Image inside the
          // HorizontalArrangement1 object made one step earlier.
          Object componentObject = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        }
        // The second pass runs the setup procs only after every component exists, skipping entries
        // whose setup is FALSE.
        for (Object inits = componentsInfo; inits != LList.Empty; inits = ((Pair)inits).getCdr()) {
          Pair initPair = (Pair)inits;
          Object initInfo = initPair.getCar();
          Object initFunc = lists.cadddr.apply1(initInfo);
          if (initFunc != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initFunc);
        }
        // The third pass reads each component back from its field and calls callInitialize in
        // creation order.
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

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // readResolve yields the shared symbol for each name, so these symbols match same-named
    // symbols elsewhere when used as environment keys. Any failure here is rethrown unchanged and
    // class loading fails.
    try {
      screen1Symbol = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
      getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      theNullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      textType = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      horizontalArrangementTypeForRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      imageTypeForRepl = new FString("com.google.appinventor.components.runtime.Image");
      imageType = new FString("com.google.appinventor.components.runtime.Image");
      labelTypeForRepl = new FString("com.google.appinventor.components.runtime.Label");
      labelType = new FString("com.google.appinventor.components.runtime.Label");
      buttonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
      buttonType = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement1Symbol = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
      alignVerticalSymbol = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
      numberType = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      // Built once and shared by every AlignVertical setter.
      alignCenterValue = IntNum.make(2);
      image1Symbol = (SimpleSymbol)(new SimpleSymbol("Image1")).readResolve();
      pictureSymbol = (SimpleSymbol)(new SimpleSymbol("Picture")).readResolve();
      label1Symbol = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
      textSymbol = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      horizontalArrangement2Symbol = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement2")).readResolve();
      image2Symbol = (SimpleSymbol)(new SimpleSymbol("Image2")).readResolve();
      label2Symbol = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
      horizontalArrangement3Symbol = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement3")).readResolve();
      image3Symbol = (SimpleSymbol)(new SimpleSymbol("Image3")).readResolve();
      label3Symbol = (SimpleSymbol)(new SimpleSymbol("Label3")).readResolve();
      horizontalArrangement4Symbol = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement4")).readResolve();
      image4Symbol = (SimpleSymbol)(new SimpleSymbol("Image4")).readResolve();
      label4Symbol = (SimpleSymbol)(new SimpleSymbol("Label4")).readResolve();
      guestAccessSymbol = (SimpleSymbol)(new SimpleSymbol("Guest_Access")).readResolve();
      // Must follow the assignment of textType, which is its only element.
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
      // The text must equal what makeFullEventName produces for "Guest_Access" and "Click",
      // because lookupHandler searches the environment by that result.
      guestAccessClickHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("Guest_Access$Click")).readResolve();
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }
}
