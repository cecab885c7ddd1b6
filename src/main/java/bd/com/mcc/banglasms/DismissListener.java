/*
 * Click handler that takes no action, for dialog buttons whose only effect is that the dialog
 * closes.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
	
	final ReadSmsActivity activity;
	
	DismissListener(ReadSmsActivity activity){
		this.activity = activity;
	}
	
    public final void onClick(DialogInterface dialog, int which) {
        //just dismissing the alert
    }
}
