/*
 * OK button of the empty-number alert; it takes no action, so closing it leaves the recipient list
 * unchanged.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class SendSmsNumberAlertListener implements DialogInterface.OnClickListener {

  private final SendSmsNumberEntryListener listener;

  SendSmsNumberAlertListener(SendSmsNumberEntryListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    
  }

}
