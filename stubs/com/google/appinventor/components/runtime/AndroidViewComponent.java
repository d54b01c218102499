// Stand-in for the app builder's AndroidViewComponent: the base of the visible components, an
// Android view placed in its container.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import java.io.IOException;
import java.io.InputStream;

public abstract class AndroidViewComponent implements Component {
   protected final ComponentContainer container;
   private final View view;

   protected AndroidViewComponent(ComponentContainer container, View view) {
      this.container = container;
      this.view = view;
      container.$add(this);
   }

   public View getView() {
      return view;
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return container.$form();
   }

   /** Width in density-independent pixels. */
   public void Width(int width) {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.width = pixels(width);
      view.setLayoutParams(params);
   }

   /** Height in density-independent pixels. */
   public void Height(int height) {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.height = pixels(height);
      view.setLayoutParams(params);
   }

   /** A picture from the app's assets. */
   protected Drawable asset(String name) throws IOException {
      try (InputStream in = view.getContext().getAssets().open(name)) {
         return Drawable.createFromStream(in, name);
      }
   }

   private int pixels(int dp) {
      return Math.round(dp * view.getResources().getDisplayMetrics().density);
   }
}
