// Stand-in for the app builder's Component interface: every component of a screen.
package com.google.appinventor.components.runtime;

public interface Component {
   /** The form that handles this component's events. */
   HandlesEventDispatching getDispatchDelegate();
}
