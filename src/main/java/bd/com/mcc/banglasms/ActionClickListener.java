/*
 * Click handler that hands the read-thread activity's contactNumber to that same activity's
 * sendWithConfirmation method.
 */
package bd.com.mcc.banglasms;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
	final ReadSmsActivity activity;
	
	ActionClickListener(ReadSmsActivity activity) {
		this.activity = activity;
	}
   
    @Override
	public final void onClick(View view) {
        // contactNumber is read when the click happens, not when the listener is built, so later
        // changes to it on the activity are picked up.
        activity.sendWithConfirmation(activity.contactNumber);
	}
}
