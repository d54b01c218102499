// Stand-in for the app builder's ButtonBase: the common part of Button and ListPicker, an
// Android button that may show a picture and reacts to a tap.
package com.google.appinventor.components.runtime;

import java.io.IOException;

public abstract class ButtonBase extends AndroidViewComponent {
   protected ButtonBase(ComponentContainer container) {
      super(container, new android.widget.Button(container.$form()));
      getView().setOnClickListener(view -> click());
   }

   /** What a tap does. */
   protected abstract void click();

   /** The asset to show on the button. */
   public void Image(String asset) throws IOException {
      getView().setBackground(asset(asset));
   }
}
