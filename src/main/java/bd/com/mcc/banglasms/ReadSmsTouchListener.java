package bd.com.mcc.banglasms;

import android.view.MotionEvent;
import android.view.View;

/**
 * On touch in Bangla mode while the composer has focus, switches the
 * composer to converted mode, clears the editor's focus and hides the
 * scroll view.
 */
final class ReadSmsTouchListener implements View.OnTouchListener {

  private final ReadSmsActivity activity;

  ReadSmsTouchListener(ReadSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Acts only on a down event in mode 1 while the composer holds focus.
    if (event.getAction() == MotionEvent.ACTION_DOWN
        && activity.keyboardMode == 1 && activity.composer.hasFocus()) {
    	  activity.composer.setConvertedMode(true);
    	activity.composer.editText.clearFocus();
    	activity.composer.scrollView.setVisibility(View.GONE);
    }
    // Returning false leaves the event unconsumed for the touched view's own handling.
    return false;
  }

}
