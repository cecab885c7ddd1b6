/*
 * No button of the delete dialog; it takes no action, so the entry stays and the dialog just
 * closes.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class SendSmsDeleteCancelListener implements DialogInterface.OnClickListener {

  private final SendSmsActivity activity;

  SendSmsDeleteCancelListener(SendSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }

}
