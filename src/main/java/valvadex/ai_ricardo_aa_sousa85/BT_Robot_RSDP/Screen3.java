package valvadex.ai_ricardo_aa_sousa85.BT_Robot_RSDP;

import com.google.appinventor.components.runtime.Form;

/** The "Sobre" screen that Screen1 opens, in its plainest form: an empty screen. */
public class Screen3 extends Form {
   @Override
   public void $define() {}
}
