// Stand-in for the block language's component runtime, which no registry serves. The recogniser
// itself is the device's (RecognizerIntent); under Robolectric a run answers it.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.speech.RecognizerIntent;

import java.util.ArrayList;

/** A non-visible component that asks the device's speech recogniser for what was said. */
public class SpeechRecognizer implements Component, Form.ActivityResultListener
{
  private final Form container;
  private final int requestCode;
  private String language;

  public SpeechRecognizer(Form container)
  {
    this.container = container;
    requestCode = container.registerForActivityResult(this);
  }

  /** The language to listen for, as an IETF tag such as en-US. */
  public void Language(String language)
  {
    this.language = language;
  }

  public void GetText()
  {
    container.startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language), requestCode);
  }

  /** Raises AfterGettingText with the recogniser's first result, or "" where it heard nothing. */
  public void resultReturned(int requestCode, int resultCode, Intent data)
  {
    ArrayList<String> results = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
    String result = results == null || results.isEmpty() ? "" : results.get(0);
    EventDispatcher.dispatchEvent(container, this, "AfterGettingText", result, false);
  }
}
