/*
 * Handles Ok in the add-number dialog. It reads the typed number from the inflated prompt view,
 * then either adds a recipient named "User" or shows an alert when nothing was typed.
 */
package bd.com.mcc.banglasms;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

final class SendSmsNumberEntryListener implements DialogInterface.OnClickListener {

  private final SendSmsActivity activity;
  private final View view;

  SendSmsNumberEntryListener(SendSmsActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

		EditText et = (EditText) view.findViewById(R.id.contact_number);
		String[] entry = { "User", et.getText().toString() };

		// Only an exactly empty string is rejected. For example, "12345" becomes {"User",
		// "12345"}, while text of only spaces is added as typed.
		if (et.getText().toString().equals("")) {
			AlertDialog alert = new AlertDialog.Builder(activity).create();
			alert.setTitle("Alert");
			alert.setMessage("Entry Dismissed, no number provided");
			alert.setIcon(R.drawable.ic_dialog_attach);
			alert.setButton("OK", new SendSmsNumberAlertListener(this));

			alert.show();
		} else {
			activity.recipients.add(entry);
			activity.refreshContactList();
		}

	}

}
