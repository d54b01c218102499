// Stand-in for the app builder's Form: a screen of the app, an Android activity whose components
// stand in one vertical layout.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
   private static Form activeForm;
   private LinearLayout layout;
   private String icon;
   private String closeScreenAnimation = "default";
   private final List<Runnable> onDestroy = new ArrayList<>();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      layout = new LinearLayout(this);
      layout.setOrientation(LinearLayout.VERTICAL);
      setContentView(layout);
      activeForm = this;
      $define();
   }

   @Override
   protected void onResume() {
      super.onResume();
      activeForm = this;
   }

   /** What a component releases when the screen is destroyed. */
   public void registerForOnDestroy(Runnable release) {
      onDestroy.add(release);
   }

   @Override
   protected void onDestroy() {
      for (Runnable release : onDestroy) {
         release.run();
      }
      super.onDestroy();
   }

   /** Creates the screen's components and binds its handlers. */
   public abstract void $define();

   public static Form getActiveForm() {
      return activeForm;
   }

   @Override
   public Form $form() {
      return this;
   }

   @Override
   public void $add(AndroidViewComponent component) {
      layout.addView(component.getView());
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this;
   }

   /** A screen with no blocks handles no event. */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      return false;
   }

   /** Calls the component's Initialize(), where it has one. */
   public void callInitialize(Object component) throws Exception {
      try {
         component.getClass().getMethod("Initialize").invoke(component);
      } catch (NoSuchMethodException e) {
         // This component has nothing to start.
      }
   }

   public void Title(String title) {
      setTitle(title);
   }

   public void ScreenOrientation(String orientation) {
      setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
   }

   /** Kept only: the launcher icon is fixed when the app is built. */
   public void Icon(String icon) {
      this.icon = icon;
   }

   public void CloseScreenAnimation(String animation) {
      closeScreenAnimation = animation;
   }

   /** Starts the screen named screenName, a class in the app's package. */
   public static void switchForm(String screenName) {
      Form form = activeForm;
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + screenName));
   }

   /** Closes the active screen. */
   public static void finishActivity() {
      activeForm.finish();
   }

   @Override
   public void finish() {
      super.finish();
      if ("slidehorizontal".equals(closeScreenAnimation)) {
         overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
      }
   }
}
