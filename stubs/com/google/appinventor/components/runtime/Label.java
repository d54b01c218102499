// Stand-in for the app builder's Label: a line of text on the screen.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
   public Label(ComponentContainer container) {
      super(container, new TextView(container.$form()));
   }

   private TextView text() {
      return (TextView)getView();
   }

   public void Text(String text) {
      text().setText(text);
   }

   /** An ARGB colour. */
   public void TextColor(int argb) {
      text().setTextColor(argb);
   }

   public void FontSize(float size) {
      text().setTextSize(size);
   }

   public void FontBold(boolean bold) {
      text().setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
   }
}
