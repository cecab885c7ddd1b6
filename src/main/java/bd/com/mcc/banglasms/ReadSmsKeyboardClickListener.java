/*
 * Tapping the keyboard button on the read screen opens the activity's keyboard choice through
 * chooseKeyboard.
 */
package bd.com.mcc.banglasms;

import android.view.View;

final class ReadSmsKeyboardClickListener implements View.OnClickListener {

  private final ReadSmsActivity activity;

  ReadSmsKeyboardClickListener(ReadSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.chooseKeyboard();
  }

}
