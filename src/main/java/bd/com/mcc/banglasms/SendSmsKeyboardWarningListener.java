/*
 * OK button of the keyboard-change warning; it takes no action, so the dialog only closes.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class SendSmsKeyboardWarningListener implements DialogInterface.OnClickListener {

  private final SendSmsActivity activity;

  SendSmsKeyboardWarningListener(SendSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
  }

}
