package valvadex.ai_ricardo_aa_sousa85.BT_Robot_RSDP;

import com.google.appinventor.components.runtime.Form;

/** The "Manual" screen that Screen1 opens, in its plainest form: an empty screen. */
public class Screen2 extends Form {
   @Override
   public void $define() {}
}
