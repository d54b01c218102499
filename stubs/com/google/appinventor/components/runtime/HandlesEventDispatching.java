// Stand-in for the app builder's HandlesEventDispatching interface: what a screen implements to
// receive its components' events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
   boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
