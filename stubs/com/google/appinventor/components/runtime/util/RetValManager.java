// Plain stand-in for the app builder's RetValManager, which hands errors to the Companion (the
// builder's live-editing host, not rebuilt here): the error goes to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
   private RetValManager() {}

   public static void sendError(String error) {
      Log.e("RetValManager", String.valueOf(error));
   }
}
