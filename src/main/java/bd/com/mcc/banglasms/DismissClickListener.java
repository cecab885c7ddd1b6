/*
 * Dialog button handler that does nothing, so the dialog's own dismissal is the only effect of the
 * click.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	final ReadSmsActivity activity;
	
	DismissClickListener(ReadSmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		
	}

}
