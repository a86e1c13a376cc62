// Stand-in for the block language's component runtime, which no registry serves.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A visible component: a text view in its screen, with the properties that buttons and labels share. */
public abstract class AndroidViewComponent implements Component
{
  protected final TextView view;

  protected AndroidViewComponent(Form container, TextView view)
  {
    this.view = view;
    container.layout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  /** In scaled pixels. */
  public void FontSize(float size)
  {
    view.setTextSize(size);
  }

  public void FontBold(boolean bold)
  {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void TextColor(int argb)
  {
    view.setTextColor(argb);
  }

  public void BackgroundColor(int argb)
  {
    view.setBackgroundColor(argb);
  }

  /** In pixels; -1 for the size of the text, -2 to fill the screen. */
  public void Width(int width)
  {
    view.getLayoutParams().width = length(width);
    view.requestLayout();
  }

  /** In pixels; -1 for the size of the text, -2 to fill the screen. */
  public void Height(int height)
  {
    view.getLayoutParams().height = length(height);
    view.requestLayout();
  }

  /** 0 left, 1 centre, 2 right. */
  public void TextAlignment(int alignment)
  {
    view.setGravity(Gravity.CENTER_VERTICAL | (alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT));
  }

  private static int length(int pixels)
  {
    return pixels == -2 ? LayoutParams.MATCH_PARENT : pixels == -1 ? LayoutParams.WRAP_CONTENT : pixels;
  }
}
