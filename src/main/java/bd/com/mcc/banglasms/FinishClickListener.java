/*
 * Dialog button handler that closes the read-thread activity by finishing it when the button is
 * pressed.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class FinishClickListener implements DialogInterface.OnClickListener {
	final ReadSmsActivity activity;
	
	FinishClickListener(ReadSmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();		
	}

}
