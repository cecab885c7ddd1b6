/*
 * No button of the empty-message warning; nothing is sent and the screen stays open for editing.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class SendSmsEmptyCancelListener implements DialogInterface.OnClickListener {

  private final SendSmsActivity activity;

  SendSmsEmptyCancelListener(SendSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    
  }

}
