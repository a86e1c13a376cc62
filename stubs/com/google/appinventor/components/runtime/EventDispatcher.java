// Stand-in for the block language's component runtime, which no registry serves.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;

/** Hands a component's events to the handlers that its screen registered for them. */
public final class EventDispatcher
{
  /** For each screen: an event's name to the names of the components that it was registered for. */
  private static final WeakHashMap<Form, HashMap<String, LinkedHashSet<String>>> registry = new WeakHashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.computeIfAbsent(form, f -> new HashMap<>())
        .computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  /**
   * Raises eventName of component: each name registered for that event goes to the screen's
   * dispatchEvent, and the screen's dispatchGenericEvent gets the event when none handled it.
   */
  public static void dispatchEvent(Form form, Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (String componentName : registry.getOrDefault(form, new HashMap<>()).getOrDefault(eventName, new LinkedHashSet<>()))
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    if (!handled)
      form.dispatchGenericEvent(component, eventName, true, args);
  }
}
