/*
 * Serves as the "No" button handler of the delete confirmation; its click does nothing, so the
 * message stays.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class CancelListener2 implements DialogInterface.OnClickListener{
	
	final SmsOptionListener parent;
	CancelListener2(SmsOptionListener parent){
		this.parent = parent;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
        
	}
}
