// Stand-in for the block language's component runtime, which no registry serves.
package com.google.appinventor.components.runtime;

/** A button in its screen: a tap raises its Click event. */
public class Button extends AndroidViewComponent
{
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(container, this, "Click"));
  }
}
