// Plain stand-in for the app builder's ReplApplication, which reports errors to the Companion
// (the builder's live-editing host, not rebuilt here): the error goes to the Android log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public final class ReplApplication {
   private ReplApplication() {}

   public static void reportError(Throwable error) {
      Log.e("ReplApplication", "Runtime error", error);
   }
}
