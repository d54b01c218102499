/*
 * Builds the activity that the packaged manifest marks as launcher, runs it through start-up, then
 * prints the text of each text view and writes a 480 by 800 PNG picture of its window.
 * controller() is shared with the screen tests, which call setup() on its result themselves.
 */
package valvadex.ai_ricardo_aa_sousa85.BT_Robot_RSDP;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, with Robolectric as the phone: the LAUNCHER activity of the
 * packaged manifest. Not part of the test run; `mvn -B test -Dtest=Launcher` starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
   /** Builds the launcher's activity; the caller may set things up before it is created. */
   static ActivityController<? extends Activity> controller() throws ClassNotFoundException {
      Context context = RuntimeEnvironment.getApplication();
      // getLaunchIntentForPackage returns null when no activity has the launcher category, and the
      // next line then throws NullPointerException.
      Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      // The class is loaded by the name in the intent, so the manifest decides which screen
      // starts; asSubclass throws ClassCastException if that class is not an Activity.
      Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      // Only builds the controller; no lifecycle call has run yet, so a caller can set static
      // state first, as the companion test does.
      return Robolectric.buildActivity(activity, intent);
   }

   @Test
   public void start() throws Exception {
      // setup() runs create, start, post-create, resume and visible, so the screen's components
      // exist once it returns.
      Activity activity = controller().setup().get();
      System.out.println("Title: " + activity.getTitle());
      View root = activity.getWindow().getDecorView();
      print(root);
      // Measuring and laying out at exactly 480 by 800 pixels matches the bitmap below, so the
      // drawing fills it.
      root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 480, 800);
      Bitmap screenshot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
      // Under the class's native graphics mode, draw renders real pixels into the bitmap.
      root.draw(new Canvas(screenshot));
      // The relative path resolves against the working directory, and FileOutputStream throws
      // FileNotFoundException if target does not exist there.
      try (OutputStream out = new FileOutputStream("target/Screen1.png")) {
         screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: target/Screen1.png");
   }

   /**
    * Walks the view tree depth-first, printing a view's text before its children's; buttons print
    * here too, since Button extends TextView.
    */
   private static void print(View view) {
      if (view instanceof TextView) {
         System.out.println(view.getClass().getSimpleName() + ": " + ((TextView)view).getText());
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
            print(((ViewGroup)view).getChildAt(i));
         }
      }
   }
}
