// Stand-in for the app builder's ListPicker: a button that lets the user choose one of its
// Elements from a list.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.view.Gravity;
import java.util.List;

public class ListPicker extends ButtonBase {
   private String[] elements = new String[0];
   private String selection = "";

   public ListPicker(ComponentContainer container) {
      super(container);
   }

   /** Raises BeforePicking, then lists Elements; a choice sets Selection and raises AfterPicking. */
   @Override
   protected void click() {
      EventDispatcher.dispatchEvent(this, "BeforePicking");
      new AlertDialog.Builder(container.$form())
            .setItems(elements, (dialog, which) -> {
               selection = elements[which];
               EventDispatcher.dispatchEvent(this, "AfterPicking");
            })
            .show();
   }

   /** 0 left, 1 centre, 2 right. */
   public void TextAlignment(int alignment) {
      int[] gravities = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};
      ((android.widget.Button)getView()).setGravity(gravities[alignment] | Gravity.CENTER_VERTICAL);
   }

   public void Elements(List<?> elements) {
      this.elements = new String[elements.size()];
      for (int i = 0; i < this.elements.length; i++) {
         this.elements[i] = String.valueOf(elements.get(i));
      }
   }

   public String Selection() {
      return selection;
   }
}
