// Stand-in for the app builder's Image: a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
   public Image(ComponentContainer container) {
      super(container, new ImageView(container.$form()));
   }

   /** The asset to show. */
   public void Picture(String asset) throws java.io.IOException {
      ((ImageView)getView()).setImageDrawable(asset(asset));
   }
}
