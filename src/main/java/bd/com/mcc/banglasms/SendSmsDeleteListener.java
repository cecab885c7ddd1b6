/*
 * Yes button of the delete dialog: removes the recipient at the position captured when the dialog
 * was built, then rebuilds the list.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class SendSmsDeleteListener implements DialogInterface.OnClickListener {

  private final SendSmsActivity activity;
  private final int position;

  SendSmsDeleteListener(SendSmsActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

@Override
public void onClick(DialogInterface dialog, int which) {
	activity.recipients.remove(position);
	activity.refreshContactList();
}
}
