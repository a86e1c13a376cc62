/*
 * Lets the player pick a level on the launcher screen and then opens Game1 with it. $define
 * registers the level global, queues the form properties, defines eight buttons, and binds the
 * screen's Initialize and each button's Click to frame selectors. Initialize writes the stored
 * level into the title. Each level button stores its number and calls Initialize again, so the
 * title shows the current pick. Play passes the stored level to Game1 as its start value, and Exit
 * calls finishAffinity.
 */
package valvadex.ai_ulhershch.Listen;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The launcher screen: the player picks a level, 1 to 6, and plays it on Game1. Its procedures run
 * through Level$frame by their selectors.
 */
public class Level extends Form
{
  /**
   * Holds the picked level as an Integer. Game1 receives it as its start value, casts it to Number
   * and uses it as a 1-based index.
   */
  static final Symbol LEVEL = Symbol.valueOf("level");

  private final Level$frame frame = new Level$frame();

  public Level()
  {
    frame.$main = this;
    bindFrame(frame);
  }

  public void $define()
  {
    // Its first value comes from this frame procedure; the launcher opens titled "Level 1", so it
    // starts at 1.
    addToGlobalVars(LEVEL, procedure(18));
    for (int selector : new int[] {20, 22, 23, 24, 25})
      addToFormDoAfterCreation(procedure(selector));
    // Buttons are defined in screen order: the six levels, then Play, then Exit. The tests read
    // them by index in that order.
    defineComponent(Button.class, "ButtonLevel1", 27, 28, 30, 31);
    defineComponent(Button.class, "ButtonLevel2", 32, 33, 35, 36);
    defineComponent(Button.class, "ButtonLevel3", 37, 38, 40, 41);
    defineComponent(Button.class, "ButtonLevel4", 42, 43, 45, 46);
    defineComponent(Button.class, "ButtonLevel5", 47, 48, 50, 51);
    defineComponent(Button.class, "ButtonLevel6", 52, 53, 54, 55);
    defineComponent(Button.class, "GameButton1", 56, 57, 59, 60);
    defineComponent(Button.class, "GameButton2", 62, 63, 64, 65);
    defineEvent("Level", "Initialize", procedure(21));
    // The tests click each level button and expect that button's number in the title, which checks
    // these pairings.
    defineEvent("ButtonLevel1", "Click", procedure(49));
    defineEvent("ButtonLevel2", "Click", procedure(44));
    defineEvent("ButtonLevel3", "Click", procedure(39));
    defineEvent("ButtonLevel4", "Click", procedure(34));
    defineEvent("ButtonLevel5", "Click", procedure(29));
    defineEvent("ButtonLevel6", "Click", procedure(26));
    defineEvent("GameButton1", "Click", procedure(58));
    defineEvent("GameButton2", "Click", procedure(61));
  }

  public Object Level$Initialize()
  {
    // String concatenation turns the stored number into text, e.g. 4 gives "Level 4".
    Title("Level " + lookupInGlobalVarEnvironment(LEVEL));
    return Values.empty;
  }

  public Object ButtonLevel1$Click()
  {
    // The number is stored first and Initialize then rereads it, so the title always matches the
    // value that Play sends.
    addToGlobalVarEnvironment(LEVEL, 1);
    return Level$Initialize();
  }

  public Object ButtonLevel2$Click()
  {
    addToGlobalVarEnvironment(LEVEL, 2);
    return Level$Initialize();
  }

  public Object ButtonLevel3$Click()
  {
    addToGlobalVarEnvironment(LEVEL, 3);
    return Level$Initialize();
  }

  public Object ButtonLevel4$Click()
  {
    addToGlobalVarEnvironment(LEVEL, 4);
    return Level$Initialize();
  }

  public Object ButtonLevel5$Click()
  {
    addToGlobalVarEnvironment(LEVEL, 5);
    return Level$Initialize();
  }

  public Object ButtonLevel6$Click()
  {
    addToGlobalVarEnvironment(LEVEL, 6);
    return Level$Initialize();
  }

  public Object GameButton1$Click()
  {
    // Game1 reads this value through getStartValue; picking Level 4 and then Play opens Game1 with
    // start value 4.
    switchFormWithStartValue("Game1", lookupInGlobalVarEnvironment(LEVEL));
    return Values.empty;
  }

  public Object GameButton2$Click()
  {
    // Ends this activity together with the activities below it in the task, not just this screen.
    finishAffinity();
    return Values.empty;
  }

  static Object lambda2()
  {
    // First value of the level global, so pressing Play without a pick plays level 1.
    return 1;
  }

  /**
   * lambda3 to lambda7 set the form's own properties; lambda8 onward set each button's text, font
   * size and colours.
   */
  static Object lambda3()
  {
    activeForm.Title("Listen");
    return Values.empty;
  }

  static Object lambda4()
  {
    activeForm.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda5()
  {
    activeForm.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda6()
  {
    activeForm.AlignVertical(2);
    return Values.empty;
  }

  static Object lambda7()
  {
    activeForm.ScreenOrientation("portrait");
    return Values.empty;
  }

  static Object lambda8()
  {
    // Start.click searches for these texts, so renaming one breaks the tests that click it.
    activeForm.view("ButtonLevel1").Text("Level 1");
    return Values.empty;
  }

  static Object lambda9()
  {
    activeForm.view("ButtonLevel1").FontSize(20);
    return Values.empty;
  }

  static Object lambda10()
  {
    activeForm.view("ButtonLevel1").TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda11()
  {
    activeForm.view("ButtonLevel1").BackgroundColor(0xFF3F51B5);
    return Values.empty;
  }

  static Object lambda12()
  {
    activeForm.view("ButtonLevel2").Text("Level 2");
    return Values.empty;
  }

  static Object lambda13()
  {
    activeForm.view("ButtonLevel2").FontSize(20);
    return Values.empty;
  }

  static Object lambda14()
  {
    activeForm.view("ButtonLevel2").TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda15()
  {
    activeForm.view("ButtonLevel2").BackgroundColor(0xFF3F51B5);
    return Values.empty;
  }

  static Object lambda16()
  {
    activeForm.view("ButtonLevel3").Text("Level 3");
    return Values.empty;
  }

  static Object lambda17()
  {
    activeForm.view("ButtonLevel3").FontSize(20);
    return Values.empty;
  }

  static Object lambda18()
  {
    activeForm.view("ButtonLevel3").TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda19()
  {
    activeForm.view("ButtonLevel3").BackgroundColor(0xFF3F51B5);
    return Values.empty;
  }

  static Object lambda20()
  {
    activeForm.view("ButtonLevel4").Text("Level 4");
    return Values.empty;
  }

  static Object lambda21()
  {
    activeForm.view("ButtonLevel4").FontSize(20);
    return Values.empty;
  }

  static Object lambda22()
  {
    activeForm.view("ButtonLevel4").TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda23()
  {
    activeForm.view("ButtonLevel4").BackgroundColor(0xFF3F51B5);
    return Values.empty;
  }

  static Object lambda24()
  {
    activeForm.view("ButtonLevel5").Text("Level 5");
    return Values.empty;
  }

  static Object lambda25()
  {
    activeForm.view("ButtonLevel5").FontSize(20);
    return Values.empty;
  }

  static Object lambda26()
  {
    activeForm.view("ButtonLevel5").TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda27()
  {
    activeForm.view("ButtonLevel5").BackgroundColor(0xFF3F51B5);
    return Values.empty;
  }

  static Object lambda28()
  {
    activeForm.view("ButtonLevel6").Text("Level 6");
    return Values.empty;
  }

  static Object lambda29()
  {
    activeForm.view("ButtonLevel6").FontSize(20);
    return Values.empty;
  }

  static Object lambda30()
  {
    activeForm.view("ButtonLevel6").TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda31()
  {
    activeForm.view("ButtonLevel6").BackgroundColor(0xFF3F51B5);
    return Values.empty;
  }

  static Object lambda32()
  {
    // Play and Exit each get their own background colour, while the six level buttons share one,
    // as the launcher test checks.
    activeForm.view("GameButton1").Text("Play");
    return Values.empty;
  }

  static Object lambda33()
  {
    activeForm.view("GameButton1").FontSize(20);
    return Values.empty;
  }

  static Object lambda34()
  {
    activeForm.view("GameButton1").TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda35()
  {
    activeForm.view("GameButton1").BackgroundColor(0xFF4CAF50);
    return Values.empty;
  }

  static Object lambda36()
  {
    activeForm.view("GameButton2").Text("Exit");
    return Values.empty;
  }

  static Object lambda37()
  {
    activeForm.view("GameButton2").FontSize(20);
    return Values.empty;
  }

  static Object lambda38()
  {
    activeForm.view("GameButton2").TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda39()
  {
    activeForm.view("GameButton2").BackgroundColor(0xFFF44336);
    return Values.empty;
  }
}
