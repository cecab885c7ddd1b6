/*
 * No button of the discard dialog; doing nothing leaves the screen and the typed message as they
 * are.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class SendSmsDiscardCancelListener implements DialogInterface.OnClickListener {

	private final SendSmsActivity activity;

	SendSmsDiscardCancelListener(SendSmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

}
