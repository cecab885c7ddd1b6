/*
 * Yes button of the discard dialog: finishes the send screen, dropping the typed message and the
 * recipient list with it.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class SendSmsDiscardConfirmListener implements DialogInterface.OnClickListener {

	private final SendSmsActivity activity;

	SendSmsDiscardConfirmListener(SendSmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
