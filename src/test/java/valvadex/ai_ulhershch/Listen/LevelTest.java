/*
 * Checks the Level launcher, and the App Inventor form runtime it relies on, under Robolectric.
 * Screens come from Start, which opens the manifest's launcher and finds views by index or by
 * text. Besides the title, colours, level picks, Play and Exit, the tests call the form's runtime
 * procedures through applyN and its variants. These cover the form environment, globals, event
 * dispatch, creation queues, argument errors, error alerts and logging. Game1Test shares the
 * background and alert helpers.
 */
package valvadex.ai_ulhershch.Listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LevelTest
{
  static int background(TextView view)
  {
    // Expects the view's background to be a ColorDrawable; any other drawable makes the cast
    // throw.
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  static String alert()
  {
    // Reads the newest alert dialog, so each check sees only the last error shown.
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  @Test
  public void opensOnLevel1WithItsButtons() throws Exception
  {
    Level level = (Level) Start.launch();
    assertEquals("Level 1", level.getTitle());
    assertEquals(Arrays.asList("Level 1", "Level 2", "Level 3", "Level 4", "Level 5", "Level 6", "Play", "Exit"),
        Start.texts(level));
    List<TextView> buttons = Start.views(level);
    for (int i = 0; i < 8; i++)
    {
      assertEquals(0xFFFFFFFF, buttons.get(i).getCurrentTextColor());
      // The first six buttons share one background; Play at index 6 and Exit at index 7 each have
      // their own.
      assertEquals(i < 6 ? 0xFF3F51B5 : i == 6 ? 0xFF4CAF50 : 0xFFF44336, background(buttons.get(i)));
    }
  }

  @Test
  public void levelButtonsPickTheLevel() throws Exception
  {
    Level level = (Level) Start.launch();
    // Counting down ends on Level 1, so every click must move the title away from the previous
    // pick.
    for (int n = 6; n >= 1; n--)
    {
      Start.click(level, "Level " + n);
      assertEquals("Level " + n, level.getTitle());
    }
  }

  @Test
  public void playOpensGame1WithThePickedLevel() throws Exception
  {
    Level level = (Level) Start.launch();
    Start.click(level, "Level 4");
    Start.click(level, "Play");
    Intent next = shadowOf(level).getNextStartedActivity();
    assertEquals(Game1.class.getName(), next.getComponent().getClassName());
    // The start value is read from a Game1 built on the captured intent, which shows that the
    // level travels in that intent.
    assertEquals(4, Robolectric.buildActivity(Game1.class, next).get().getStartValue());
  }

  @Test
  public void exitClosesTheApplication() throws Exception
  {
    Level level = (Level) Start.launch();
    Start.click(level, "Exit");
    assertTrue(level.isFinishing());
  }

  @Test
  public void formEnvironmentAndHandlers() throws Throwable
  {
    Level level = (Level) Start.launch();
    Symbol answer = Symbol.valueOf("answer");
    assertEquals(Boolean.FALSE, level.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] {answer}));
    // An unbound name gives FALSE with one argument and the given default with two.
    assertEquals(Boolean.FALSE, level.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {answer}));
    assertEquals("none", level.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {answer, "none"}));
    level.add$Mnto$Mnform$Mnenvironment.applyN(new Object[] {answer, 42});
    assertEquals(Boolean.TRUE, level.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] {answer}));
    // Once the name is bound, the default argument is ignored.
    assertEquals(42, level.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {answer}));
    assertEquals(42, level.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {answer, "none"}));

    ((ModuleMethod) level.lookup$Mnhandler.applyN(new Object[] {"ButtonLevel5", "Click"})).applyN(new Object[0]);
    // The handler that lookup-handler returns for ButtonLevel5 Click is the one that stores level
    // 5.
    assertEquals("Level 5", level.getTitle());
  }

  @Test
  public void globalsAndEventDispatch() throws Throwable
  {
    Level level = (Level) Start.launch();
    level.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(new Object[] {Symbol.valueOf("level"), 3});
    // Dispatching Initialize rereads the global, so the title follows the value set just before.
    assertEquals(Boolean.TRUE, level.dispatchEvent.applyN(new Object[] {level, "Level", "Initialize", new Object[0]}));
    assertEquals("Level 3", level.getTitle());
    // ButtonLevel1 is bound to a button, not to the screen; nothing handles Level's BackPressed.
    assertEquals(Boolean.FALSE, level.dispatchEvent.apply4(level, "ButtonLevel1", "Click", new Object[0]));
    assertEquals(Boolean.FALSE, level.dispatchEvent.apply4(level, "Level", "BackPressed", new Object[0]));
    assertEquals("Level 3", level.getTitle());
  }

  @Test
  public void creationQueuesBuildTheScreenAgain() throws Throwable
  {
    Level level = (Level) Start.launch();
    Object pickLevel4 = level.lookup$Mnhandler.apply2("ButtonLevel4", "Click");
    level.add$Mnto$Mncomponents.applyN(new Object[] {level, Label.class, Symbol.valueOf("LabelNote"), pickLevel4});
    level.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.applyN(new Object[] {pickLevel4});
    level.onCreate.applyN(new Object[] {new Bundle()});
    // Eight buttons plus LabelNote: onCreate builds the components again, including the added one.
    assertEquals(9, Start.views(level).size());
    assertTrue(level.lookup$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf("LabelNote")) instanceof Label);
    // The procedure queued for after creation ran during onCreate and picked level 4.
    assertEquals("Level 4", level.getTitle());
  }

  @Test
  public void wrongArgumentsNameTheProcedure() throws Throwable
  {
    Level level = (Level) Start.launch();
    assertEquals("Argument #1 (answer) to 'add-to-form-environment' has wrong type",
        assertThrows(WrongType.class, () -> level.add$Mnto$Mnform$Mnenvironment.apply2("answer", 42)).getMessage());
    // The frame's match codes: a wrong first argument, and a wrong later one.
    assertTrue(assertThrows(WrongType.class,
        () -> level.dispatchEvent.applyN(new Object[] {"Level", level, "Level", "Initialize"})).getMessage()
        .startsWith("Argument #1 (Level) to 'dispatchEvent'"));
    assertTrue(assertThrows(WrongType.class,
        () -> level.dispatchGenericEvent.applyN(new Object[] {level, "Initialize", 1, "none"})).getMessage()
        .startsWith("Argument #4 (none) to 'dispatchGenericEvent'"));
    // Too few arguments throws IllegalArgumentException, which names the count, rather than
    // WrongType.
    assertTrue(assertThrows(IllegalArgumentException.class,
        () -> level.get$Mnsimple$Mnname.applyN(new Object[0])).getMessage()
        .startsWith("call to 'get-simple-name' has 0 arguments"));
  }

  @Test
  public void aThrowingHandlerEndsInAnAlert() throws Throwable
  {
    Level level = (Level) Start.launch();
    // A Click handler takes no arguments; is-bound-in-form-environment takes one.
    level.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("ButtonLevel1$Click"), level.is$Mnbound$Mnin$Mnform$Mnenvironment);
    Start.click(level, "Level 1");
    assertTrue(alert().startsWith("call to 'is-bound-in-form-environment' has 0 arguments"));
    // Where no handler takes a click, the generic one does: lookup-in-form-environment takes no button.
    level.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("any$Button$Click"), level.lookup$Mnin$Mnform$Mnenvironment);
    level.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("ButtonLevel2"), Boolean.FALSE);
    Start.click(level, "Level 2");
    assertTrue(alert().contains("to 'lookup-in-form-environment' has wrong type"));
    // Neither failing handler changed the level, so the title still shows the starting level 1.
    assertEquals("Level 1", level.getTitle());
    // dispatchGenericEvent hands its handler (button, notAlreadyHandled).
    level.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("any$Button$Click"), level.is$Mnbound$Mnin$Mnform$Mnenvironment);
    Object button = level.lookup$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf("ButtonLevel3"));
    level.dispatchGenericEvent.applyN(new Object[] {button, "Click", Boolean.TRUE, new Object[0]});
    assertTrue(alert().startsWith("call to 'is-bound-in-form-environment' has 2 arguments"));
  }

  @Test
  public void logsAndErrors() throws Throwable
  {
    Level level = (Level) Start.launch();
    assertEquals("Level", level.get$Mnsimple$Mnname.applyN(new Object[] {level}));
    level.android$Mnlog$Mnform.applyN(new Object[] {"logged"});
    level.send$Mnerror.applyN(new Object[] {"failed"});
    level.process$Mnexception.applyN(new Object[] {new IllegalStateException("broken")});
    assertEquals("broken", alert());
    StringBuilder logs = new StringBuilder();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Form"))
      logs.append(item.type == Log.ERROR ? "E:" : "I:").append(item.msg).append(' ');
    // One info entry for the log call, then errors for send-error and process-exception, in call
    // order, all under the "Form" tag.
    assertEquals("I:logged E:failed E:broken ", logs.toString());
  }
}
