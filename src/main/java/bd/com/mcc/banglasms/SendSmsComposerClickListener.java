/*
 * Tapping the composer button opens the keyboard choice dialog, followed by the warning that a
 * change resets the message.
 */
package bd.com.mcc.banglasms;

import android.view.View;

final class SendSmsComposerClickListener implements View.OnClickListener {

  private final SendSmsActivity activity;

  SendSmsComposerClickListener(SendSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.chooseKeyboard();
  }

}
