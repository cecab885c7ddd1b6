package bd.com.mcc.banglasms;

import android.view.View;

/**
 * Shows the composer's scroll view again when the editor gains focus in
 * Bangla mode.
 */
final class ReadSmsFocusListener implements View.OnFocusChangeListener {

  private final ReadSmsActivity activity;

  ReadSmsFocusListener(ReadSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Only gaining focus in mode 1 matters. Losing focus, or English mode, leaves the composer as
    // it is.
    if (hasFocus && activity.keyboardMode == 1) {
      // Leaves converted mode before showing the scroll view, the reverse of ReadSmsTouchListener.
      activity.composer.setConvertedMode(false);
      activity.composer.scrollView.setVisibility(View.VISIBLE);
   
    }
  }

}
