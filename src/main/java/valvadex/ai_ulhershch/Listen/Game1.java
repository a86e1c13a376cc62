/*
 * Runs one round of a spoken-word game on an App Inventor form. $define registers two globals, the
 * word list and the current word, queues property procedures to run after creation, defines the
 * labels and buttons, and binds four events to frame selectors. On Initialize, the start value
 * passed from Level picks a 1-based entry of the word list, stores it as the current word and
 * shows it with the level number. Speak asks the SpeechRecognizer for text. Its AfterGettingText
 * reply shows what was heard and, once final, compares it with the stored word to set the verdict
 * label's text and background.
 */
package valvadex.ai_ulhershch.Listen;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.SpeechRecognizer;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.Arrays;
import java.util.List;

/**
 * The game: shows the word of the level that Level started it with, and tells whether the speech
 * recogniser heard the player say it. Its procedures run through Game1$frame by their selectors.
 */
public class Game1 extends Form {
   /**
    * Symbol.valueOf interns by name, so any lookup of Symbol.valueOf("words") reaches this same
    * global; it holds the list that Initialize indexes.
    */
   static final Symbol WORDS = Symbol.valueOf("words");
   /**
    * Set by Initialize and read by AfterGettingText; the tests replace it through the same symbol,
    * e.g. storing "mouse" makes a heard "Mouse" count as correct.
    */
   static final Symbol WORD = Symbol.valueOf("word");

   /**
    * Holds the procedures that the selectors below name; each form instance gets its own frame.
    */
   private final Game1$frame frame = new Game1$frame();

   public Game1() {
      // Set before bindFrame, so the frame already refers to this form when it is bound.
      frame.$main = this;
      bindFrame(frame);
   }

   public void $define() {
      // Each global is paired with the frame procedure that yields its first value. Initialize
      // casts WORDS to a List and indexes it, so that value must be a list with at least as many
      // words as the highest level.
      addToGlobalVars(WORDS, procedure(18));
      addToGlobalVars(WORD, procedure(20));
      for(int selector : new int[] {21, 22, 24, 25, 26}) {
         addToFormDoAfterCreation(procedure(selector));
      }
      // Components are defined in screen order. The tests read views by index, so LabelHeard and
      // LabelResult must stay fourth and fifth.
      defineComponent(SpeechRecognizer.class, "SpeechRecognizer1", 27);
      defineComponent(Label.class, "LabelLevel", 28, 29, 30, 31, 32, 33, 34, 35);
      defineComponent(Label.class, "LabelPrompt", 36, 37, 38, 39, 40, 41, 42, 43);
      defineComponent(Label.class, "LabelWord", 44, 45, 46, 47, 48, 49, 50, 51);
      defineComponent(Label.class, "LabelHeard", 52, 53, 54, 55, 56, 57, 58, 59);
      defineComponent(Label.class, "LabelResult", 60, 61, 62, 63, 64, 65, 66, 67);
      defineComponent(Button.class, "ButtonSpeak", 68, 69, 70, 71, 72, 73, 75);
      defineComponent(Button.class, "ButtonExit", 76, 79, 80, 81, 82, 83, 84);
      // Each event is bound by component name and event name to one frame procedure; the tests
      // also reach the Game1 Initialize handler through dispatchEvent.
      defineEvent("Game1", "Initialize", procedure(23));
      defineEvent("ButtonExit", "Click", procedure(74));
      defineEvent("ButtonSpeak", "Click", procedure(77));
      // Built directly as a ModuleMethod on the frame with selector 78, so the frame calls this
      // handler with the two values the recogniser delivers: the text and the partial flag.
      defineEvent("SpeechRecognizer1", "AfterGettingText", new ModuleMethod(frame, 78, null, 8194));
   }

   /** Takes the word of the level given as start value, 1 for the first word. */
   public Object Game1$Initialize() {
      // The start value is whatever Level passed to switchFormWithStartValue; it must be a Number,
      // or the cast below throws ClassCastException.
      Object level = getStartValue();
      List<?> words = (List<?>)lookupInGlobalVarEnvironment(WORDS);
      // Levels count from 1 while the list counts from 0: start value 3 reads index 2, which in
      // lambda2's list is "yellow". A value below 1 or above the list size throws
      // IndexOutOfBoundsException.
      String word = (String)words.get(((Number)level).intValue() - 1);
      // Kept in the global environment, where AfterGettingText reads it once the recogniser
      // answers.
      addToGlobalVarEnvironment(WORD, word);
      // Replaces the placeholder "Level" that lambda10 gives this label, e.g. "Level 3".
      view("LabelLevel").Text("Level " + level);
      view("LabelWord").Text(word);
      return Values.empty;
   }

   public Object ButtonExit$Click() {
      // finish ends only this screen, so the Level screen that started it stays open; Level's Exit
      // calls finishAffinity instead.
      finish();
      return Values.empty;
   }

   /**
    * Only starts recognition. The heard text arrives later through
    * SpeechRecognizer1$AfterGettingText, and the request carries the language set in lambda9.
    */
   public Object ButtonSpeak$Click() {
      ((SpeechRecognizer)lookupInFormEnvironment(Symbol.valueOf("SpeechRecognizer1"))).GetText();
      return Values.empty;
   }

   /** Shows what was heard; a final result is judged against the word, case and spaces around aside. */
   public Object SpeechRecognizer1$AfterGettingText(Object result, Object partial) {
      // Written on every call, whether the result is partial or final.
      view("LabelHeard").Text(String.valueOf(result));
      // Compared by identity with Boolean.FALSE, so only that instance counts as final. A partial
      // result leaves the previous verdict in place; in the test, a partial "banana" keeps "Try
      // again".
      if(partial == Boolean.FALSE) {
         // Trims, then compares without regard to case. " BaNaNa " becomes "BaNaNa", which equals
         // the level 4 word "banana"; "bandana" or an empty result does not match.
         boolean correct = String.valueOf(result).trim().equalsIgnoreCase((String)lookupInGlobalVarEnvironment(WORD));
         view("LabelResult").Text(correct?"Correct!":"Try again");
         // The two verdicts each have their own background; before the first final result, the
         // label keeps the background that lambda46 set.
         view("LabelResult").BackgroundColor(correct?0xFF4CAF50:0xFFF44336);
      }
      return Values.empty;
   }

   /**
    * One word per level, in order from Level 1 to Level 6. The tests' words for levels 2, 3 and 4
    * are its second to fourth entries.
    */
   static Object lambda2() {
      return Arrays.asList("cat", "house", "yellow", "banana", "elephant", "butterfly");
   }

   static Object lambda3() {
      return "";
   }

   /**
    * lambda4 to lambda9 set the form's own properties and the recogniser's language; lambda10
    * onward set each label's and button's text, font and layout.
    */
   static Object lambda4() {
      activeForm.Title("Listen");
      return Values.empty;
   }

   static Object lambda5() {
      activeForm.BackgroundColor(0xFFFFFFFF);
      return Values.empty;
   }

   static Object lambda6() {
      activeForm.AlignHorizontal(3);
      return Values.empty;
   }

   static Object lambda7() {
      activeForm.AlignVertical(1);
      return Values.empty;
   }

   static Object lambda8() {
      activeForm.ScreenOrientation("portrait");
      return Values.empty;
   }

   /**
    * The test finds this value as EXTRA_LANGUAGE on the intent that Speak starts.
    */
   static Object lambda9() {
      ((SpeechRecognizer)activeForm.lookupInFormEnvironment(Symbol.valueOf("SpeechRecognizer1"))).Language("en-US");
      return Values.empty;
   }

   /**
    * A placeholder: Initialize overwrites it with the level number.
    */
   static Object lambda10() {
      activeForm.view("LabelLevel").Text("Level");
      return Values.empty;
   }

   static Object lambda11() {
      activeForm.view("LabelLevel").FontSize(20);
      return Values.empty;
   }

   static Object lambda12() {
      activeForm.view("LabelLevel").FontBold(true);
      return Values.empty;
   }

   static Object lambda13() {
      activeForm.view("LabelLevel").TextColor(0xFF444444);
      return Values.empty;
   }

   static Object lambda14() {
      activeForm.view("LabelLevel").BackgroundColor(0xFFFFFFFF);
      return Values.empty;
   }

   static Object lambda15() {
      activeForm.view("LabelLevel").Width(-2);
      return Values.empty;
   }

   static Object lambda16() {
      activeForm.view("LabelLevel").Height(-1);
      return Values.empty;
   }

   static Object lambda17() {
      activeForm.view("LabelLevel").TextAlignment(1);
      return Values.empty;
   }

   static Object lambda18() {
      activeForm.view("LabelPrompt").Text("Say this word:");
      return Values.empty;
   }

   static Object lambda19() {
      activeForm.view("LabelPrompt").FontSize(18);
      return Values.empty;
   }

   static Object lambda20() {
      activeForm.view("LabelPrompt").FontBold(false);
      return Values.empty;
   }

   static Object lambda21() {
      activeForm.view("LabelPrompt").TextColor(0xFF000000);
      return Values.empty;
   }

   static Object lambda22() {
      activeForm.view("LabelPrompt").BackgroundColor(0xFFFFFFFF);
      return Values.empty;
   }

   static Object lambda23() {
      activeForm.view("LabelPrompt").Width(-2);
      return Values.empty;
   }

   static Object lambda24() {
      activeForm.view("LabelPrompt").Height(-1);
      return Values.empty;
   }

   static Object lambda25() {
      activeForm.view("LabelPrompt").TextAlignment(1);
      return Values.empty;
   }

   /**
    * Stays empty until Initialize writes the level's word.
    */
   static Object lambda26() {
      activeForm.view("LabelWord").Text("");
      return Values.empty;
   }

   static Object lambda27() {
      activeForm.view("LabelWord").FontSize(36);
      return Values.empty;
   }

   static Object lambda28() {
      activeForm.view("LabelWord").FontBold(true);
      return Values.empty;
   }

   static Object lambda29() {
      activeForm.view("LabelWord").TextColor(0xFF3F51B5);
      return Values.empty;
   }

   static Object lambda30() {
      activeForm.view("LabelWord").BackgroundColor(0xFFFFFFFF);
      return Values.empty;
   }

   static Object lambda31() {
      activeForm.view("LabelWord").Width(-2);
      return Values.empty;
   }

   static Object lambda32() {
      activeForm.view("LabelWord").Height(150);
      return Values.empty;
   }

   static Object lambda33() {
      activeForm.view("LabelWord").TextAlignment(1);
      return Values.empty;
   }

   /**
    * LabelHeard and LabelResult start empty; the speech handler fills them.
    */
   static Object lambda34() {
      activeForm.view("LabelHeard").Text("");
      return Values.empty;
   }

   static Object lambda35() {
      activeForm.view("LabelHeard").FontSize(16);
      return Values.empty;
   }

   static Object lambda36() {
      activeForm.view("LabelHeard").FontBold(false);
      return Values.empty;
   }

   static Object lambda37() {
      activeForm.view("LabelHeard").TextColor(0xFF757575);
      return Values.empty;
   }

   static Object lambda38() {
      activeForm.view("LabelHeard").BackgroundColor(0xFFFFFFFF);
      return Values.empty;
   }

   static Object lambda39() {
      activeForm.view("LabelHeard").Width(-2);
      return Values.empty;
   }

   static Object lambda40() {
      activeForm.view("LabelHeard").Height(-1);
      return Values.empty;
   }

   static Object lambda41() {
      activeForm.view("LabelHeard").TextAlignment(1);
      return Values.empty;
   }

   static Object lambda42() {
      activeForm.view("LabelResult").Text("");
      return Values.empty;
   }

   static Object lambda43() {
      activeForm.view("LabelResult").FontSize(24);
      return Values.empty;
   }

   static Object lambda44() {
      activeForm.view("LabelResult").FontBold(true);
      return Values.empty;
   }

   static Object lambda45() {
      activeForm.view("LabelResult").TextColor(0xFFFFFFFF);
      return Values.empty;
   }

   /**
    * The starting background of the verdict label; AfterGettingText replaces it on each final
    * result.
    */
   static Object lambda46() {
      activeForm.view("LabelResult").BackgroundColor(0xFFFFFFFF);
      return Values.empty;
   }

   static Object lambda47() {
      activeForm.view("LabelResult").Width(-2);
      return Values.empty;
   }

   static Object lambda48() {
      activeForm.view("LabelResult").Height(100);
      return Values.empty;
   }

   static Object lambda49() {
      activeForm.view("LabelResult").TextAlignment(1);
      return Values.empty;
   }

   /**
    * Start.click finds buttons by their text, so the tests rely on "Speak" and "Exit" as written
    * here.
    */
   static Object lambda50() {
      activeForm.view("ButtonSpeak").Text("Speak");
      return Values.empty;
   }

   static Object lambda51() {
      activeForm.view("ButtonSpeak").FontSize(20);
      return Values.empty;
   }

   static Object lambda52() {
      activeForm.view("ButtonSpeak").TextColor(0xFFFFFFFF);
      return Values.empty;
   }

   static Object lambda53() {
      activeForm.view("ButtonSpeak").BackgroundColor(0xFF3F51B5);
      return Values.empty;
   }

   static Object lambda54() {
      activeForm.view("ButtonSpeak").Width(-2);
      return Values.empty;
   }

   static Object lambda55() {
      activeForm.view("ButtonSpeak").Height(-1);
      return Values.empty;
   }

   static Object lambda56() {
      activeForm.view("ButtonSpeak").TextAlignment(1);
      return Values.empty;
   }

   static Object lambda57() {
      activeForm.view("ButtonExit").Text("Exit");
      return Values.empty;
   }

   static Object lambda58() {
      activeForm.view("ButtonExit").FontSize(20);
      return Values.empty;
   }

   static Object lambda59() {
      activeForm.view("ButtonExit").TextColor(0xFFFFFFFF);
      return Values.empty;
   }

   static Object lambda60() {
      activeForm.view("ButtonExit").BackgroundColor(0xFF757575);
      return Values.empty;
   }

   static Object lambda61() {
      activeForm.view("ButtonExit").Width(-2);
      return Values.empty;
   }

   static Object lambda62() {
      activeForm.view("ButtonExit").Height(-1);
      return Values.empty;
   }

   static Object lambda63() {
      activeForm.view("ButtonExit").TextAlignment(1);
      return Values.empty;
   }
}
