/*
 * Yes button of the empty-message warning. It sends the recipients vector and message captured
 * when the warning was built, so the text chosen by keyboard mode at that moment is what goes out.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

import java.util.Vector;

final class SendSmsEmptyConfirmListener implements DialogInterface.OnClickListener {

  private final SendSmsActivity activity;
  private final Vector recipients;
  private final String message;

  SendSmsEmptyConfirmListener(SendSmsActivity activity, Vector recipients, String message) {
    this.activity = activity;
    this.recipients = recipients;
    this.message = message;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.sendSms(recipients, message);
  }

}
