package valvadex.ai_ulhershch.Listen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app: opens the launcher screen under Robolectric and prints its title and buttons.
 * Run it with mvn -q test -Dtest=Start. The tests open the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
   /** Opens the screen that the manifest names as the launcher. */
   static Activity launch() throws ClassNotFoundException {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
      ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
      return Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
   }

   /** On the launcher: picks the level and plays it. */
   static Game1 play(Activity launcher, int level) {
      click(launcher, "Level " + level);
      click(launcher, "Play");
      return Robolectric.buildActivity(Game1.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
   }

   /** The screen's views, in their order. */
   static List<TextView> views(Activity screen) {
      ViewGroup layout = (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
      List<TextView> views = new ArrayList<>();
      for(int i = 0; i < layout.getChildCount(); i++) {
         views.add((TextView)layout.getChildAt(i));
      }
      return views;
   }

   static List<String> texts(Activity screen) {
      List<String> texts = new ArrayList<>();
      for(TextView view : views(screen)) {
         texts.add(view.getText().toString());
      }
      return texts;
   }

   static void click(Activity screen, String text) {
      views(screen).get(texts(screen).indexOf(text)).performClick();
   }

   @Test
   public void start() throws ClassNotFoundException {
      Activity screen = launch();
      System.out.println("Title: " + screen.getTitle());
      for(TextView view : views(screen)) {
         if(view instanceof android.widget.Button) {
            System.out.println("Button: " + view.getText());
         }
      }
   }
}
