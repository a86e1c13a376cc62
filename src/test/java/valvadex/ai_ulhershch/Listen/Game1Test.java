/*
 * Checks Game1 under Robolectric by launching the app, picking a level on Level and building Game1
 * from the intent that Play sends. The recogniser is simulated: clicking Speak records an intent
 * started for a result, and the test answers it with RESULT_OK and a list of heard strings. Views
 * are read by index in screen order, so the verdict is the fourth and fifth texts plus the fifth
 * view's background. Other tests call the form's runtime procedures directly to check globals,
 * lookups, event dispatch and error alerts.
 */
package valvadex.ai_ulhershch.Listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Game1Test {
   /** Answers the recogniser that Speak asked; returns what was heard, the verdict and its colour. */
   static List<Object> answer(Game1 game, String... heard) {
      Start.click(game, "Speak");
      Intent asked = shadowOf(game).getNextStartedActivityForResult().intent;
      // Only the first heard string is shown and judged, as the " BaNaNa ", "bandana" case shows;
      // an empty list shows an empty text.
      Intent results = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(heard)));
      shadowOf(game).receiveResult(asked, Activity.RESULT_OK, results);
      return verdict(game);
   }

   static List<Object> verdict(Game1 game) {
      List<String> texts = Start.texts(game);
      // Indexes 3 and 4 are LabelHeard and LabelResult, in the order $define creates them.
      return Arrays.asList(texts.get(3), texts.get(4), LevelTest.background(Start.views(game).get(4)));
   }

   @Test
   public void opensOnTheWordOfThePickedLevel() throws Exception {
      Game1 game = Start.play(Start.launch(), 3);
      assertEquals(Arrays.asList("Level 3", "Say this word:", "yellow", "", "", "Speak", "Exit"), Start.texts(game));
   }

   @Test
   public void speakAsksTheRecogniserInItsLanguage() throws Exception {
      Game1 game = Start.play(Start.launch(), 1);
      Start.click(game, "Speak");
      Intent asked = shadowOf(game).getNextStartedActivityForResult().intent;
      assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
      assertEquals("en-US", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
   }

   @Test
   public void theAnswerIsJudged() throws Throwable {
      Game1 game = Start.play(Start.launch(), 4);
      assertEquals(Arrays.asList(" BaNaNa ", "Correct!", 0xFF4CAF50), answer(game, " BaNaNa ", "bandana"));
      assertEquals(Arrays.asList("bandana", "Try again", 0xFFF44336), answer(game, "bandana"));
      assertEquals(Arrays.asList("", "Try again", 0xFFF44336), answer(game));
      // A partial answer, through selector 78 with two arguments, only shows what was heard.
      ModuleMethod afterGettingText = (ModuleMethod)game.lookup$Mnhandler.apply2("SpeechRecognizer1", "AfterGettingText");
      afterGettingText.applyN(new Object[] {"banana", Boolean.TRUE});
      assertEquals(Arrays.asList("banana", "Try again", 0xFFF44336), verdict(game));
   }

   @Test
   public void exitGoesBackToLevel() throws Exception {
      Activity level = Start.launch();
      Game1 game = Start.play(level, 2);
      Start.click(game, "Exit");
      assertTrue(game.isFinishing());
      assertFalse(level.isFinishing());
   }

   @Test
   public void formProceduresRunThroughGame1sFrame() throws Throwable {
      Game1 game = Start.play(Start.launch(), 2);
      // Replacing the word global through its symbol changes what counts as correct, without
      // touching the label.
      game.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(new Object[] {Symbol.valueOf("word"), "mouse"});
      assertEquals("Correct!", answer(game, "Mouse").get(1));
      // Once the name is bound, the lookup returns the same component with or without a default.
      assertEquals(game.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {Symbol.valueOf("SpeechRecognizer1")}),
            game.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {Symbol.valueOf("SpeechRecognizer1"), "none"}));
      assertEquals(Boolean.TRUE, game.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] {Symbol.valueOf("LabelWord")}));
      assertEquals("Argument #1 (word) to 'is-bound-in-form-environment' has wrong type",
            assertThrows(WrongType.class, () -> game.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] {"word"})).getMessage());
      assertEquals("Argument #4 (none) to 'dispatchEvent' has wrong type",
            assertThrows(WrongType.class, () -> game.dispatchEvent.applyN(new Object[] {game, "Game1", "Initialize", "none"})).getMessage());
      // Rerunning Initialize for level 2 puts "house" back into both the global and LabelWord.
      assertEquals(Boolean.TRUE, game.dispatchEvent.applyN(new Object[] {game, "Game1", "Initialize", new Object[0]}));
      assertEquals("house", Start.texts(game).get(2));
      game.dispatchGenericEvent.applyN(new Object[] {game, "Initialize", Boolean.TRUE, new Object[0]});
      // Neither a generic Initialize nor a fresh onCreate changes the word shown.
      game.onCreate.applyN(new Object[] {new Bundle()});
      assertEquals("house", Start.texts(game).get(2));
      // The exception's message becomes the alert text.
      game.process$Mnexception.applyN(new Object[] {new IllegalStateException("broken")});
      assertEquals("broken", LevelTest.alert());
   }
}
