// Stand-in for the block language's component runtime, which no registry serves.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/** A line of text in its screen. */
public class Label extends AndroidViewComponent
{
  public Label(Form container)
  {
    super(container, new TextView(container));
  }
}
