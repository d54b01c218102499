// Stand-in for the app builder's ComponentContainer interface: a form or an arrangement that
// holds visible components.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
   Form $form();

   void $add(AndroidViewComponent component);
}
