/*
 * Defines the "map" screen: a Canvas1 with a background image, an ImageSprite1 placed on it, and
 * Notifier1, with handlers for BackPressed, Canvas1 TouchDown and Notifier1 AfterChoosing. run()
 * records what the screen needs. In the REPL it hands each item to the runtime at once; otherwise
 * it queues them in the form's lists. $define() calls run(), then replays the queues: it registers
 * events, creates global variables, forces the after-creation promises, builds the components,
 * runs their property thunks and initializes them. A touch inside x 142–167 and y 170–197 shows a
 * choose dialog, and choosing "okay" opens screen "placedescription" with start value "1".
 */
package valvadex.ai_technocatsMN.MomApp;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ImageSprite;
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
import gnu.lists.PairWithPosition;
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

public class map extends Form implements Runnable {
  /**
   * The screen's own symbol. It names the form environment, it is the container for Canvas1 and
   * Notifier1, and it is the key under which $define binds this form.
   */
  static final SimpleSymbol mapSymbol;

  static final SimpleSymbol getMessageSymbol;

  static final SimpleSymbol theNullValueSymbol;

  static final SimpleSymbol appNameSymbol;

  static final SimpleSymbol textType;

  static final SimpleSymbol titleSymbol;

  static final SimpleSymbol backPressedHandlerSymbol;

  static final SimpleSymbol backPressedSymbol;

  static final FString canvasTypeForRepl;

  static final SimpleSymbol canvas1Symbol;

  static final SimpleSymbol backgroundImageSymbol;

  static final SimpleSymbol heightSymbol;

  static final IntNum sizeFillParent;

  static final SimpleSymbol numberType;

  static final SimpleSymbol widthSymbol;

  static final FString canvasType;

  static final SimpleSymbol xVarSymbol;

  /**
   * The inclusive lower x bound. Together with xMaxValue it makes the hit box 142 to 167 along x,
   * and yMinValue and yMaxValue give 170 to 197 along y.
   */
  static final IntNum xMinValue;

  /**
   * Each of these is a list of two "number" type symbols. It gives the argument types for
   * one two-argument comparison.
   */
  static final PairWithPosition xMinArgTypes;

  static final IntNum xMaxValue;

  static final PairWithPosition xMaxArgTypes;

  static final SimpleSymbol yVarSymbol;

  static final IntNum yMinValue;

  static final PairWithPosition yMinArgTypes;

  static final IntNum yMaxValue;

  static final PairWithPosition yMaxArgTypes;

  static final SimpleSymbol notifier1Symbol;

  static final SimpleSymbol showChooseDialogSymbol;

  static final PairWithPosition showChooseDialogArgTypes;

  static final SimpleSymbol showMessageDialogSymbol;

  static final PairWithPosition showMessageDialogArgTypes;

  static final SimpleSymbol touchDownHandlerSymbol;

  static final SimpleSymbol touchDownSymbol;

  static final FString imageSpriteTypeForRepl;

  static final SimpleSymbol imageSprite1Symbol;

  /**
   * ImageSprite1 is set to 60 high and 50 wide and placed at X 131, Y 153 by the two sprite
   * property setters.
   */
  static final IntNum spriteHeightValue;

  static final IntNum spriteWidthValue;

  static final SimpleSymbol pictureSymbol;

  static final SimpleSymbol xPropertySymbol;

  static final IntNum spriteXValue;

  static final SimpleSymbol yPropertySymbol;

  static final IntNum spriteYValue;

  static final FString imageSpriteType;

  static final FString notifierTypeForRepl;

  static final FString notifierType;

  static final SimpleSymbol choiceVarSymbol;

  /**
   * Argument types (any any) for the comparison of the chosen button text with "okay".
   */
  static final PairWithPosition equalArgTypes;

  /**
   * Argument types (text any) for opening another screen with a start value.
   */
  static final PairWithPosition openScreenArgTypes;

  static final SimpleSymbol afterChoosingHandlerSymbol;

  static final SimpleSymbol afterChoosingSymbol;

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

  static final SimpleSymbol anyType;

  /**
   * Cleared at the start of run() and set to this in $define only after run() returns.
   */
  public static map formInstance;

  static ModuleMethod nullValueProc;

  public Boolean $Stdebug$Mnform$St;

  public Symbol form$Mnname$Mnsymbol;

  public Environment form$Mnenvironment;

  public Environment global$Mnvar$Mnenvironment;

  /**
   * Holds pairs of (component symbol . event symbol), newest first because addToEvents prepends.
   */
  public LList events$Mnto$Mnregister;

  /**
   * Holds four-element lists (container type component-name init-thunk), newest first. $define
   * reverses the list to get the queue order back.
   */
  public LList components$Mnto$Mncreate;

  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Holds promises queued by run(). $define forces them in queue order.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Assigned by field name in $define through SlotSet. The field name must therefore equal the
   * component symbol, here Canvas1.
   */
  public Canvas Canvas1;

  static ModuleMethod formSetupProc;

  static ModuleMethod canvasSetupForReplProc;

  static ModuleMethod canvasSetupProc;

  static ModuleMethod imageSpriteSetupForReplProc;

  static ModuleMethod imageSpriteSetupProc;

  public ImageSprite ImageSprite1;

  public Notifier Notifier1;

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

  public final ModuleMethod map$BackPressed;

  public final ModuleMethod Canvas1$TouchDown;

  public final ModuleMethod Notifier1$AfterChoosing;

  /**
   * Creates one MapFrame that is shared by every ModuleMethod below. Each selector number here
   * must equal a case in MapFrame's matchN and applyN, or the call falls through to ModuleBody.
   */
  public map() {
    ModuleInfo.register(this);
    MapFrame frame = new MapFrame();
    // Must come before any of the methods below is applied, because MapFrame calls through
    // frame.form.
    frame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 7, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 8, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 9, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 11, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 12, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 13, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 14, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 15, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 16, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 17, sendErrorSymbol, 4097);
    // This entry is named with a plain string, while the others use interned symbols.
    this.process$Mnexception = new ModuleMethod(frame, 18, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 19, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 20, lookupHandlerSymbol, 8194);
    // This entry is the thunk that supplies the value of *the-null-value* in $define().
    // These static procedures are nulled by the static block. Every new instance assigns them
    // again here, so the values from the last constructed form are the ones in use.
    nullValueProc = new ModuleMethod(frame, 21, null, 0);
    nullValueProc.setProperty("source-location", "/tmp/runtime4705261592238713612.scm:552");
    this.$define = new ModuleMethod(frame, 22, "$define", 0);
    formSetupProc = new ModuleMethod(frame, 23, null, 0);
    this.map$BackPressed = new ModuleMethod(frame, 24, backPressedHandlerSymbol, 0);
    canvasSetupForReplProc = new ModuleMethod(frame, 25, null, 0);
    canvasSetupProc = new ModuleMethod(frame, 26, null, 0);
    this.Canvas1$TouchDown = new ModuleMethod(frame, 27, touchDownHandlerSymbol, 8194);
    imageSpriteSetupForReplProc = new ModuleMethod(frame, 28, null, 0);
    imageSpriteSetupProc = new ModuleMethod(frame, 29, null, 0);
    this.Notifier1$AfterChoosing = new ModuleMethod(frame, 30, afterChoosingHandlerSymbol, 4097);
  }

  @Override
  public void run() {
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
   * Every block checks runtime's REPL flag. In the REPL, each step is applied at once through
   * runtime; otherwise it is queued for $define. Canvas1 is queued before ImageSprite1 because the
   * sprite's container is canvas1Symbol, which $define looks up while creating components in queue
   * order.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment takes the screen name "map", and the global variable environment takes
    // "map-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(mapSymbol));
    FString string = strings.stringAppend(misc.symbol$To$String(mapSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
    formInstance = null;
    this.form$Mnname$Mnsymbol = mapSymbol;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(mapSymbol, appNameSymbol, "MomApp", textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(mapSymbol, titleSymbol, "map", textType), $result);
    } else {
      // Outside the REPL, AppName and Title are set later, when $define forces this promise built
      // on formSetupProc.
      addToFormDoAfterCreation(new Promise(formSetupProc));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, this.map$BackPressed);
    } else {
      addToFormEnvironment(backPressedHandlerSymbol, this.map$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL, events are registered on the runtime's current form rather than on this
      // instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "map", "BackPressed");
    } else {
      addToEvents(mapSymbol, backPressedSymbol);
    }
    this.Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(mapSymbol, canvasTypeForRepl, canvas1Symbol, canvasSetupForReplProc), $result);
    } else {
      // Queues Canvas1 under the screen with canvasSetupProc as its property thunk. $define runs
      // that thunk after every component exists.
      addToComponents(mapSymbol, canvasType, canvas1Symbol, canvasSetupProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(touchDownHandlerSymbol, this.Canvas1$TouchDown);
    } else {
      addToFormEnvironment(touchDownHandlerSymbol, this.Canvas1$TouchDown);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "TouchDown");
    } else {
      addToEvents(canvas1Symbol, touchDownSymbol);
    }
    this.ImageSprite1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(canvas1Symbol, imageSpriteTypeForRepl, imageSprite1Symbol, imageSpriteSetupForReplProc), $result);
    } else {
      addToComponents(canvas1Symbol, imageSpriteType, imageSprite1Symbol, imageSpriteSetupProc);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Notifier1 has no property thunk. Passing Boolean.FALSE makes $define skip it in the init
      // pass.
      Values.writeValues(runtime.addComponentWithinRepl(mapSymbol, notifierTypeForRepl, notifier1Symbol, Boolean.FALSE), $result);
    } else {
      addToComponents(mapSymbol, notifierType, notifier1Symbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(afterChoosingHandlerSymbol, this.Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(afterChoosingHandlerSymbol, this.Notifier1$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(notifier1Symbol, afterChoosingSymbol);
    }
    runtime.initRuntime();
  }

  /**
   * Sets AppName to "MomApp" and then Title to "map", returning the result of the Title setter.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(mapSymbol, appNameSymbol, "MomApp", textType);
    return runtime.setAndCoerceProperty$Ex(mapSymbol, titleSymbol, "map", textType);
  }

  /**
   * Closes this screen; it takes no arguments and has no typed arguments.
   */
  public Object map$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Sets the same three Canvas1 properties as the non-REPL version: background image, Height and
   * Width. This copy is the thunk passed to addComponentWithinRepl.
   */
  static Object setCanvasPropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "road(1).jpg", textType);
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, sizeFillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, sizeFillParent, numberType);
  }

  /**
   * The queued init thunk for Canvas1. $define applies it after all components are constructed and
   * before callInitialize runs.
   */
  static Object setCanvasPropertiesForComponents() throws Throwable {
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, backgroundImageSymbol, "road(1).jpg", textType);
    runtime.setAndCoerceProperty$Ex(canvas1Symbol, heightSymbol, sizeFillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(canvas1Symbol, widthSymbol, sizeFillParent, numberType);
  }

  /**
   * Handles one touch. A new TouchDownFrame holds the sanitized coordinates, so the range
   * procedures see only this event's values. For example, (150, 180) passes both ranges and shows
   * the five-argument choose dialog. (100, 180) fails the x test and shows the three-argument
   * message dialog, with message, title and button text.
   */
  public Object Canvas1$TouchDown(Object x, Object y) throws Throwable {
    TouchDownFrame touchDownFrame = new TouchDownFrame();
    touchDownFrame.x = runtime.sanitizeComponentData(x);
    touchDownFrame.y = runtime.sanitizeComponentData(y);
    runtime.setThisForm();
    Object result;
    // The touch counts only when it lies inside both the x range and the y range
    if (runtime.processAndDelayed$V(new Object[] { touchDownFrame.isInXRangeProc, touchDownFrame.isInYRangeProc }) != Boolean.FALSE) {
      // list1 creates the message, and chain4 appends the title, two button texts and
      // Boolean.FALSE. This gives the five arguments that match the (text text text text boolean)
      // types.
      Pair args = LList.list1("click okay to see further details");
      LList.chain4(args, "Apache mall", "okay", "Cancel", Boolean.FALSE);
      result = runtime.callComponentMethod(notifier1Symbol, showChooseDialogSymbol, args, showChooseDialogArgTypes);
    } else {
      result = runtime.callComponentMethod(notifier1Symbol, showMessageDialogSymbol, LList.list3("please click on a baby to select a location to nurse", "info", "okay"), showMessageDialogArgTypes);
    }
    return result;
  }

  /**
   * Sets Height 60, Width 50, Picture, X 131 and Y 153 on ImageSprite1. The order matters only in
   * that the Y setter's result is returned.
   */
  static Object setImageSpritePropertiesForRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, heightSymbol, spriteHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, widthSymbol, spriteWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, pictureSymbol, "121616-matte-purple-and-white-square-icon-people-things-people-baby.png", textType);
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, xPropertySymbol, spriteXValue, numberType);
    return runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, yPropertySymbol, spriteYValue, numberType);
  }

  /**
   * The queued init thunk for ImageSprite1. Its values are the same as the REPL version's.
   */
  static Object setImageSpritePropertiesForComponents() throws Throwable {
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, heightSymbol, spriteHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, widthSymbol, spriteWidthValue, numberType);
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, pictureSymbol, "121616-matte-purple-and-white-square-icon-people-things-people-baby.png", textType);
    runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, xPropertySymbol, spriteXValue, numberType);
    return runtime.setAndCoerceProperty$Ex(imageSprite1Symbol, yPropertySymbol, spriteYValue, numberType);
  }

  /**
   * Compares the sanitized choice with "okay" using yail-equal. On a match it opens screen
   * "placedescription" with start value "1"; any other choice returns Values.empty. A Package
   * value is treated as unbound and raises an "Unbound Variable" error naming $choice.
   */
  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    Object sanitizedChoice = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(choiceVarSymbol), " is not bound in the current context"), "Unbound Variable") : sanitizedChoice, "okay"), equalArgTypes, "=") != Boolean.FALSE ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("placedescription", "1"), openScreenArgTypes, "open another screen with start value") : Values.empty;
  }

  /**
   * Its body is empty, so the log messages that the methods below format produce no output.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Formats a log line and then binds name to object in the form environment. Handlers and built
   * components are found through this binding.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Returns defaultValue when the environment is null or the name is unbound. For example, an
    // unbound symbol looked up through the one-argument overload gives Boolean.FALSE.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike lookup, this does not guard against a null environment. It relies on run() having
    // created form$Mnenvironment.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends a (component . event) pair. $define walks this list without reversing it, so events
    // are registered newest first.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Prepends the four-element description. $define reads its container with car, its type with
    // cadr, its name with caddr and its thunk with cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Each entry is a list (var valThunk). $define applies valThunk and binds the result in the
    // global variable environment.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as a null string.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the message by calling the object's getMessage through a Kawa named-part lookup. The
   * alert title is the error type for a YailRuntimeError, or "Runtime Error" otherwise, and the
   * button reads "End Application". Any throwable raised along the way is rethrown unchecked.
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
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The Object[] arguments become a Scheme list starting at index 0, and the handler is
          // applied to that list.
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

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name from both parts. The handler is found only if that name equals
    // the symbol run() bound it under, such as Canvas1$TouchDown.
    String str = (componentName == null) ? null : componentName.toString();
    str = EventDispatcher.makeFullEventName(str, (eventName != null) ? eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(str));
  }

  /**
   * Builds the screen from the lists that run() filled.
   */
  @Override
  public void $define() {
    // Exceptions from run() are reported through processException, but setup still continues with
    // whatever the lists hold.
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // Binding the form under "map" lets Canvas1 and Notifier1, whose container is mapSymbol,
      // find it in the component loop.
      formInstance = this;
      addToFormEnvironment(mapSymbol, this);
      // Each entry is a (component . event) pair. Both parts are turned into strings before
      // registration.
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
        // Because cons puts *the-null-value* at the head, the reversal makes it the last global
        // created. Its value comes from applying nullValueProc, which is selector 21 and returns
        // null.
        addToGlobalVars(theNullValueSymbol, nullValueProc);
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object vars = varValPairs; vars != LList.Empty; vars = ((Pair)vars).getCdr()) {
          Pair sublist = (Pair)vars;
          Object varVal = sublist.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        // Forces the promises in queue order. Here that includes the one from run() that sets
        // AppName and Title.
        LList afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        for (Object thunks = afterCreation; thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
          misc.force(((Pair)thunks).getCar());
        }
        // In queue order this gives Canvas1, ImageSprite1 and then Notifier1. Each is constructed
        // with its container as the argument, stored in the field of the same name, and bound in
        // the form environment, so ImageSprite1 finds Canvas1 already created.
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
        // Runs the property thunks only after every component exists. A Boolean.FALSE entry, here
        // Notifier1, is skipped.
        for (Object inits = componentsInfo; inits != LList.Empty; inits = ((Pair)inits).getCdr()) {
          Pair initPair = (Pair)inits;
          Object initInfo = initPair.getCar();
          Object initFunc = lists.cadddr.apply1(initInfo);
          if (initFunc != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initFunc);
        }
        // A third pass reads each component back from its field and calls callInitialize on it.
        // This happens after its properties are set.
        for (Object components = componentsInfo; components != LList.Empty; components = ((Pair)components).getCdr()) {
          Pair componentPair = (Pair)components;
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentObj = SlotGet.field.apply2(this, componentName);
          callInitialize(componentObj);
        }
      } catch (YailRuntimeError exception) {
        // Only YailRuntimeError is reported here. Any other throwable reaches the outer catch and
        // is rethrown unchanged.
        processException(exception);
      }
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  /**
   * Turns each symbol into a string, concatenates them and returns the symbol for the result; for
   * example, symbols a and b give symbol ab.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    LList symbols = LList.makeList(args, 0);
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, Scheme.applyToArgs.apply3(Scheme.map, misc.symbol$Mn$Grstring, symbols));
    return misc.string$To$Symbol((CharSequence)appended);
  }

  /**
   * The body of selector 21, which supplies the value of *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }

  // Rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable escape from methods that do not declare it, such
    // as $define and this static initializer.
    throw (T) thrown;
  }

  static {
    try {
      // Each symbol is created and passed through readResolve to get its canonical instance.
      // Comparisons and environment keys then use the shared symbol for that name.
      anyType = (SimpleSymbol)(new SimpleSymbol("any")).readResolve();
      lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      afterChoosingSymbol = (SimpleSymbol)(new SimpleSymbol("AfterChoosing")).readResolve();
      afterChoosingHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("Notifier1$AfterChoosing")).readResolve();
      textType = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      // Each argument type list is built as nested pairs ending in LList.Empty, with source
      // positions attached. openScreenArgTypes is (text any).
      openScreenArgTypes = PairWithPosition.make(textType, PairWithPosition.make(anyType, LList.Empty, "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 209124), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 209118);
      equalArgTypes = PairWithPosition.make(anyType, PairWithPosition.make(anyType, LList.Empty, "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 208996), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 208991);
      choiceVarSymbol = (SimpleSymbol)(new SimpleSymbol("$choice")).readResolve();
      notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierTypeForRepl = new FString("com.google.appinventor.components.runtime.Notifier");
      imageSpriteType = new FString("com.google.appinventor.components.runtime.ImageSprite");
      spriteYValue = IntNum.make(153);
      yPropertySymbol = (SimpleSymbol)(new SimpleSymbol("Y")).readResolve();
      spriteXValue = IntNum.make(131);
      xPropertySymbol = (SimpleSymbol)(new SimpleSymbol("X")).readResolve();
      pictureSymbol = (SimpleSymbol)(new SimpleSymbol("Picture")).readResolve();
      spriteWidthValue = IntNum.make(50);
      spriteHeightValue = IntNum.make(60);
      imageSprite1Symbol = (SimpleSymbol)(new SimpleSymbol("ImageSprite1")).readResolve();
      imageSpriteTypeForRepl = new FString("com.google.appinventor.components.runtime.ImageSprite");
      touchDownSymbol = (SimpleSymbol)(new SimpleSymbol("TouchDown")).readResolve();
      touchDownHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("Canvas1$TouchDown")).readResolve();
      showMessageDialogArgTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 115457), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 115452), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 115446);
      showMessageDialogSymbol = (SimpleSymbol)(new SimpleSymbol("ShowMessageDialog")).readResolve();
      // The argument types are text four times followed by boolean, which matches the five-element
      // list built in Canvas1$TouchDown.
      showChooseDialogArgTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make((SimpleSymbol)(new SimpleSymbol("boolean")).readResolve(), LList.Empty, "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 115280), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 115275), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 115270), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 115265), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 115259);
      showChooseDialogSymbol = (SimpleSymbol)(new SimpleSymbol("ShowChooseDialog")).readResolve();
      notifier1Symbol = (SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve();
      numberType = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      yMaxArgTypes = PairWithPosition.make(numberType, PairWithPosition.make(numberType, LList.Empty, "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 115087), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 115079);
      yMaxValue = IntNum.make(197);
      yMinArgTypes = PairWithPosition.make(numberType, PairWithPosition.make(numberType, LList.Empty, "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 114996), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 114988);
      yMinValue = IntNum.make(170);
      yVarSymbol = (SimpleSymbol)(new SimpleSymbol("$y")).readResolve();
      xMaxArgTypes = PairWithPosition.make(numberType, PairWithPosition.make(numberType, LList.Empty, "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 114891), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 114883);
      xMaxValue = IntNum.make(167);
      xMinArgTypes = PairWithPosition.make(numberType, PairWithPosition.make(numberType, LList.Empty, "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 114800), "/tmp/1493123315323_0.4712516441882817-0/youngandroidproject/../src/valvadex/ai_sampleteam/MomApp/map.yail", 114792);
      xMinValue = IntNum.make(142);
      xVarSymbol = (SimpleSymbol)(new SimpleSymbol("$x")).readResolve();
      canvasType = new FString("com.google.appinventor.components.runtime.Canvas");
      widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      // Canvas1 uses this value for both Height and Width.
      sizeFillParent = IntNum.make(-2);
      heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      backgroundImageSymbol = (SimpleSymbol)(new SimpleSymbol("BackgroundImage")).readResolve();
      canvas1Symbol = (SimpleSymbol)(new SimpleSymbol("Canvas1")).readResolve();
      canvasTypeForRepl = new FString("com.google.appinventor.components.runtime.Canvas");
      backPressedSymbol = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
      backPressedHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("map$BackPressed")).readResolve();
      titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      theNullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      mapSymbol = (SimpleSymbol)(new SimpleSymbol("map")).readResolve();
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
    nullValueProc = null;
    formSetupProc = null;
    canvasSetupForReplProc = null;
    canvasSetupProc = null;
    imageSpriteSetupForReplProc = null;
    imageSpriteSetupProc = null;
  }
}
