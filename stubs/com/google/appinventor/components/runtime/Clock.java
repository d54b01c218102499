// Stand-in for the app builder's Clock: raises Timer every TimerInterval milliseconds while its
// screen is open.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
   private final Form form;
   private final Handler handler = new Handler(Looper.getMainLooper());
   private int interval = 1000;

   public Clock(ComponentContainer container) {
      form = container.$form();
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return form;
   }

   public void TimerInterval(int milliseconds) {
      interval = milliseconds;
   }

   /** Starts the ticks, once the properties are set. */
   public void Initialize() {
      handler.postDelayed(this::tick, interval);
   }

   private void tick() {
      if (form.isFinishing() || form.isDestroyed()) {
         return;
      }
      EventDispatcher.dispatchEvent(this, "Timer");
      handler.postDelayed(this::tick, interval);
   }
}
