/*
 * Runs the app's screens on the console phone and checks what they show and how they move between
 * each other. Before each test, the static screen stack, the set of event delegations and the REPL
 * flag are reset, and System.out is redirected into a buffer. The test then feeds commands to
 * Phone.main through System.in and asserts on the printed text and on Form.active(). Later
 * Phone.command calls write into the same buffer, so since() checks only the output after the last
 * marker. One test reads each screen's generated form procedures by reflection and calls them
 * directly.
 */
package valvadex.ai_technocatsMN.MomApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import phone.Phone;

/** Drives the app as the phone does: started on Screen1, then typed commands. */
public class AppScreensTest {
  /**
   * The class name is given to Phone.main as the screen to start on.
   */
  static final String SCREEN1 = Screen1.class.getName();

  /**
   * JUnit builds a new instance for each test, so this field holds the stream that was current
   * before this test redirected it, and restoreOut puts that stream back.
   */
  private final PrintStream stdout = System.out;

  private ByteArrayOutputStream shown;

  @Before
  public void freshPhone() {
    // The screen stack and the delegation set are static and would otherwise carry over between
    // tests. Old forms would stay under the new ones and would still take events fired by the
    // components.
    Form.screens.clear();
    EventDispatcher.delegations.clear();
    // The REPL flag is static as well, so each test starts in compiled mode unless it passes
    // --repl.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    shown = new ByteArrayOutputStream();
    // Autoflush makes each printed line reach the buffer before the assertions read it.
    System.setOut(new PrintStream(shown, true));
  }

  @After
  public void restoreOut() {
    System.setOut(stdout);
  }

  /** Starts the phone on Screen1 and types the commands; returns what it showed. */
  private String phone(String... commands) throws Exception {
    return phone(new String[] { SCREEN1 }, commands);
  }

  private String phone(String[] args, String... commands) throws Exception {
    // The commands become one line each on standard input; with no commands, the phone gets an
    // empty input. The returned text is the whole buffer, including output from earlier in the
    // same test.
    System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes()));
    Phone.main(args);
    return shown.toString();
  }

  /**
   * This takes the text from the last occurrence of the mark to the end. For example, after an
   * "Apache mall" dialog and then an "info" dialog, since("dialog") starts at the info dialog. If
   * the mark never appeared, lastIndexOf gives -1 and substring throws, which fails the test.
   */
  private String since(String mark) {
    String all = shown.toString();
    return all.substring(all.lastIndexOf(mark));
  }

  @Test
  public void startShowsScreen1() throws Exception {
    String shown = phone();
    // The screen line must be the very first output, so nothing may be printed before Screen1
    // shows.
    assertTrue(shown.startsWith("screen Screen1, start value \"\" {Title=Screen1}"));
    for (String text : new String[] { "find a location to nurse your baby", "click on a baby on the map to select it", "click okay to see further details", "get directions to the location" })
      assertTrue(text, shown.contains("(Label) {Text=" + text + "}"));
    assertTrue(shown.contains("Image4 (Image) {Picture=121616-matte-purple-and-white-square-icon-people-things-people-baby.png}"));
    assertTrue(shown.contains("HorizontalArrangement4 (HorizontalArrangement) {AlignVertical=2}"));
    assertTrue(shown.contains("Guest_Access (Button) {Text=Guest Access}"));
  }

  @Test
  public void guestAccessOpensMapWithCanvasAndSprite() throws Exception {
    String shown = phone("click Guest_Access");
    assertTrue(Form.active() instanceof map);
    assertTrue(shown.contains("screen map, start value \"\" {AppName=MomApp, Title=map}"));
    assertTrue(shown.contains("Canvas1 (Canvas) {BackgroundImage=road(1).jpg, Height=-2, Width=-2}"));
    assertTrue(shown.contains("ImageSprite1 (ImageSprite) {Height=60, Width=50, Picture=121616-matte-purple-and-white-square-icon-people-things-people-baby.png, X=131, Y=153}"));
    assertFalse(shown.contains("error"));
  }

  @Test
  public void touchOnTheBabyOffersTheChooseDialog() throws Exception {
    phone("click Guest_Access", "touch Canvas1 150 180");
    assertTrue(since("dialog").startsWith("dialog \"Apache mall\": click okay to see further details [okay, Cancel]"));
  }

  @Test
  public void touchBesideTheBabyShowsTheInfoMessageOnly() throws Exception {
    phone("click Guest_Access", "touch Canvas1 20 20", "choose okay");
    assertTrue(since("dialog").startsWith("dialog \"info\": please click on a baby to select a location to nurse [okay]\n"));
    assertTrue(Form.active() instanceof map);
    assertEquals(2, Form.screens.size());
  }

  /**
   * Calls the canvas's TouchDown directly instead of going through the touch command. Each touch
   * leaves a new dialog, and since() checks only the newest one.
   */
  @Test
  public void hitBoxIsInclusiveOnEveryEdge() throws Exception {
    phone("click Guest_Access");
    // 142 and 167 are the lowest and highest x that still hit, and 170 and 197 are the same for y.
    // Each outside point lies exactly one unit past one of those edges.
    double[][] inside = { { 142, 180 }, { 167, 180 }, { 150, 170 }, { 150, 197 } };
    double[][] outside = { { 141, 180 }, { 168, 180 }, { 150, 169 }, { 150, 198 } };
    for (double[] touch : inside) {
      ((map) Form.active()).Canvas1.TouchDown(touch[0], touch[1]);
      assertTrue(touch[0] + "," + touch[1], since("dialog").startsWith("dialog \"Apache mall\""));
    }
    for (double[] touch : outside) {
      ((map) Form.active()).Canvas1.TouchDown(touch[0], touch[1]);
      assertTrue(touch[0] + "," + touch[1], since("dialog").startsWith("dialog \"info\""));
    }
  }

  @Test
  public void chooseOkayOpensPlacedescriptionWithStartValueOne() throws Exception {
    // Choosing okay passes the start value "1" to placedescription, and that screen then shows the
    // Apache mall texts.
    String shown = phone("click Guest_Access", "touch Canvas1 150 180", "choose okay");
    assertTrue(Form.active() instanceof placedescription);
    assertTrue(shown.contains("screen placedescription, start value \"1\" {Title=placedescription}"));
    assertTrue(shown.contains("Label1 (Label) {Text=Apache mall}"));
    assertTrue(shown.contains("Label2 (Label) {Text=a location where you can nurse your baby}"));
    assertTrue(shown.contains("GetDirections (Button) {Text=directions}"));
  }

  @Test
  public void chooseCancelDoesNothing() throws Exception {
    phone("click Guest_Access", "touch Canvas1 150 180", "choose Cancel");
    assertTrue(Form.active() instanceof map);
    assertEquals(2, Form.screens.size());
  }

  @Test
  public void backClosesMapThenEndsTheApp() throws Exception {
    // The first back pops map, so Screen1 is shown again. The Phone.command back below empties the
    // stack and ends the app.
    phone("click Guest_Access", "back");
    assertTrue(Form.active() instanceof Screen1);
    assertTrue(since("screen").startsWith("screen Screen1"));
    Phone.command("back");
    assertTrue(Form.screens.isEmpty());
    assertTrue(since("the last").startsWith("the last screen closed: the app ends"));
  }

  @Test
  public void directionsButtonOfPlacedescriptionOpensDirections() throws Exception {
    String shown = phone("click Guest_Access", "touch Canvas1 150 180", "choose okay", "click GetDirections");
    assertTrue(Form.active() instanceof directions);
    assertTrue(shown.contains("screen directions, start value \"\" {Title=directions}"));
    assertTrue(shown.contains("ActivityStarter1 (ActivityStarter) {Action=android.intent.action.VIEW}"));
    assertTrue(shown.contains("HorizontalArrangement1 (HorizontalArrangement) {AlignHorizontal=3, Width=-2}"));
    // Two backs lead from directions to placedescription and then to map. This shows that each
    // opened screen was pushed on top of the one before it.
    Phone.command("back");
    Phone.command("back");
    assertTrue(Form.active() instanceof map);
  }

  /**
   * After these steps the stack is Screen1, map, placedescription, directions.
   */
  private static final String[] TO_DIRECTIONS = { "click Guest_Access", "touch Canvas1 150 180", "choose okay", "click GetDirections" };

  @Test
  public void directionsStartsTheMapsActivityOnTheDestination() throws Exception {
    phone(TO_DIRECTIONS);
    Phone.command("click Directions");
    assertTrue(since("activity").startsWith("activity started: android.intent.action.VIEW geo:0,0?q=Apache mall"));
  }

  @Test
  public void cancelClosesDirections() throws Exception {
    phone(TO_DIRECTIONS);
    Phone.command("click Cancel");
    assertTrue(Form.active() instanceof placedescription);
  }

  @Test
  public void doneAsksAndOkayOpensMap() throws Exception {
    phone(TO_DIRECTIONS);
    Phone.command("click done");
    assertTrue(since("dialog").startsWith("dialog \"done\": go back to the map? [okay, Cancel]"));
    Phone.command("choose Cancel");
    assertTrue(Form.active() instanceof directions);
    Phone.command("click done");
    Phone.command("choose okay");
    assertTrue(Form.active() instanceof map);
    // Five screens remain, because okay opens a new map on top of the stack (Screen1, map,
    // placedescription, directions, map) instead of closing back to the first map.
    assertEquals(5, Form.screens.size());
  }

  @Test
  public void throwingHandlerShowsTheRuntimeErrorAlert() throws Exception {
    phone("click Guest_Access");
    // The text "left" reaches the handler's >= comparison as its x argument. The number coercion
    // fails, so the runtime signals "Bad arguments to >=", and the screen shows the error through
    // the runtime-error alert. Choosing End Application in that alert clears the stack.
    EventDispatcher.dispatchEvent(((map) Form.active()).Canvas1, "TouchDown", "left", 180.0);
    assertTrue(since("dialog").startsWith("dialog \"Bad arguments to >=\": The operation >= cannot accept the arguments: (left 142) [End Application]"));
    Phone.command("choose End Application");
    assertTrue(Form.screens.isEmpty());
  }

  @Test
  public void dispatchEventRunsOnlyTheBoundComponentsHandler() throws Exception {
    phone("click Guest_Access");
    map form = (map) Form.active();
    // This button was never bound to the name Canvas1, so the form refuses an event that claims to
    // come from Canvas1, and no dialog appears.
    Button stranger = new Button(form);
    assertFalse(form.dispatchEvent(stranger, "Canvas1", "TouchDown", new Object[] { 150.0, 180.0 }));
    assertFalse(since("screen").contains("dialog"));
    // Ghost is registered but has no component. The form both refuses the event and drops that
    // delegation, while the delegation for Canvas1 stays.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "Click");
    assertFalse(form.dispatchEvent(stranger, "Ghost", "Click", new Object[0]));
    assertFalse(EventDispatcher.delegations.contains(new EventDispatcher.Delegation(form, "Ghost", "Click")));
    assertTrue(EventDispatcher.delegations.contains(new EventDispatcher.Delegation(form, "Canvas1", "TouchDown")));
  }

  @Test
  public void replModeBuildsThroughTheReplBranchesAndBehavesTheSame() throws Exception {
    String[] walk = { "click Guest_Access", "touch Canvas1 150 180", "choose okay", "click GetDirections", "click Directions", "click done", "choose okay" };
    String compiled = phone(walk);
    // In compiled mode the components are queued for creation, so this list is not empty.
    assertFalse(((map) Form.active()).components$Mnto$Mncreate.toString().equals("()"));
    // This is called by hand because the second run needs an empty stack, empty delegations and a
    // new buffer.
    freshPhone();
    String repl = phone(new String[] { "--repl", SCREEN1 }, walk);
    // In REPL mode each component is created at once, so nothing is queued. The printed walk must
    // still match the compiled run exactly.
    assertEquals("()", ((map) Form.active()).components$Mnto$Mncreate.toString());
    assertEquals(compiled, repl);
  }

  @Test
  public void formProceduresRouteThroughEachScreensFrame() throws Throwable {
    SimpleSymbol probe = misc.string$To$Symbol("Probe");
    // Each form is started directly, which makes it this-form and runs its $define before its
    // procedures are called.
    for (Form form : new Form[] { new Screen1(), new map(), new placedescription(), new directions() }) {
      Form.start(form, "");
      String name = form.getClass().getSimpleName();
      // The generated procedures can only be reached by reflection, through fields with mangled
      // names.
      procedure(form, "add$Mnto$Mnform$Mnenvironment").apply2(probe, "value");
      assertEquals(name, "value", procedure(form, "lookup$Mnin$Mnform$Mnenvironment").apply1(probe));
      assertEquals(name, "none", procedure(form, "lookup$Mnin$Mnform$Mnenvironment").apply2(misc.string$To$Symbol("Unbound"), "none"));
      assertSame(name, Boolean.TRUE, procedure(form, "is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(probe));
      procedure(form, "add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2(probe, 7);
      assertEquals(name, 7, ((Environment) form.getClass().getField("global$Mnvar$Mnenvironment").get(form)).get(probe));
      procedure(form, "add$Mnto$Mnevents").apply2(probe, "Click");
      procedure(form, "add$Mnto$Mncomponents").applyN(new Object[] { "container", "type", probe, Boolean.FALSE });
      procedure(form, "add$Mnto$Mnglobal$Mnvars").apply2(probe, "thunk");
      procedure(form, "add$Mnto$Mnform$Mndo$Mnafter$Mncreation").apply1("after");
      // Each registration prepends to its list, so the car holds the entry just added; the event
      // entry is the pair (Probe . Click).
      Pair event = (Pair) first(form, "events$Mnto$Mnregister");
      assertEquals(name, probe + " Click", event.getCar() + " " + event.getCdr());
      assertEquals(name, "(container type Probe false)", first(form, "components$Mnto$Mncreate").toString());
      assertEquals(name, "(Probe thunk)", first(form, "global$Mnvars$Mnto$Mncreate").toString());
      assertEquals(name, "after", first(form, "form$Mndo$Mnafter$Mncreation"));

      // The count is kept in a one-element array so the anonymous handler can change it.
      int[] clicks = { 0 };
      Button button = new Button(form);
      procedure(form, "add$Mnto$Mnform$Mnenvironment").apply2(probe, button);
      // The handler is bound under component name, dollar sign and event name, which is the form
      // makeFullEventName builds. The form's dispatchEvent finds the handler there and runs it.
      procedure(form, "add$Mnto$Mnform$Mnenvironment").apply2(misc.string$To$Symbol("Probe$Click"), new Procedure() {
        @Override
        public Object applyN(Object[] args) {
          clicks[0]++;
          return Values.empty;
        }
      });
      assertSame(name, Boolean.TRUE, procedure(form, "dispatchEvent").applyN(new Object[] { button, "Probe", "Click", new Object[0] }));
      assertEquals(name, 1, clicks[0]);
      assertSame(name, procedure(form, "lookup$Mnin$Mnform$Mnenvironment").apply1(misc.string$To$Symbol("Probe$Click")), procedure(form, "lookup$Mnhandler").apply2("Probe", "Click"));
      ModuleMethod dispatch = (ModuleMethod) procedure(form, "dispatchEvent"), report = (ModuleMethod) procedure(form, "process$Mnexception");
      // A Kawa match method returns 0 when the module accepts the arguments for that method.
      assertEquals(name, 0, dispatch.module.match4(dispatch, button, "Probe", "Click", new Object[0], new CallContext()));
      assertEquals(name, 0, report.module.match1(report, new RuntimeException(), new CallContext()));
      // A YailRuntimeError is reported with its error type as the dialog title and its message as
      // the text.
      procedure(form, "process$Mnexception").apply1(new YailRuntimeError("broken " + name, "Probe Error"));
      assertTrue(name, since("dialog").startsWith("dialog \"Probe Error\": broken " + name + " [End Application]"));
    }
  }

  private static Procedure procedure(Form form, String field) throws ReflectiveOperationException {
    // Casting to ModuleMethod makes a field of any other type fail here with ClassCastException.
    return (ModuleMethod) form.getClass().getField(field).get(form);
  }

  /** The newest entry of one of the form's registration lists. */
  private static Object first(Form form, String list) throws ReflectiveOperationException {
    // An empty list is not a Pair, so this cast throws when nothing was registered.
    return ((Pair) form.getClass().getField(list).get(form)).getCar();
  }

  @Test
  public void symbolAppendJoinsTheNames() throws Throwable {
    // string->symbol interns symbols, so the joined name must be the very same object as the
    // symbol "ab".
    assertSame(misc.string$To$Symbol("ab"), map.symbolAppend(new Object[] { misc.string$To$Symbol("a"), misc.string$To$Symbol("b") }));
  }
}
