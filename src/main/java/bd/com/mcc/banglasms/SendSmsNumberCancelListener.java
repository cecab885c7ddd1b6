/*
 * Cancel button of the add-number dialog; nothing is read from the prompt and no recipient is
 * added.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class SendSmsNumberCancelListener implements DialogInterface.OnClickListener {

  private final SendSmsActivity activity;

  SendSmsNumberCancelListener(SendSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    
  }

}
