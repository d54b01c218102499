// Stand-in for the app builder's EventDispatcher: which component names each screen handles an
// event for, and the hand-over of a raised event to that screen.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
   /** For each screen: event name to the component names registered for it. */
   private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

   private EventDispatcher() {}

   private static Set<String> namesFor(HandlesEventDispatching delegate, String eventName) {
      return registry.computeIfAbsent(delegate, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>());
   }

   public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
      namesFor(delegate, eventName).add(componentName);
   }

   public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
      namesFor(delegate, eventName).remove(componentName);
   }

   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }

   /** Returns whether a handler ran to its end. */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      HandlesEventDispatching delegate = component.getDispatchDelegate();
      boolean handled = false;
      // A copy, as the delegate may unregister a name while it runs.
      for (String componentName : new ArrayList<>(namesFor(delegate, eventName))) {
         handled |= delegate.dispatchEvent(component, componentName, eventName, args);
      }
      return handled;
   }
}
