/*
 * Dialog button handler that opens the conversation for the pop-up's message. It goes to the
 * thread view when a thread id is known, and otherwise to the compose screen pre-filled with the
 * sender's number and contact name.
 */
package bd.com.mcc.banglasms;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class ContactOptionListener implements View.OnClickListener {
	final PopSMSActivity activity;
	private final Dialog dialog;
	
	ContactOptionListener(PopSMSActivity parent, Dialog dialog) {
		this.activity = parent;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
        // A null threadId selects the compose path. All extras are read from the activity when the
        // click happens.
        if(this.activity.threadId != null) {
            this.activity.startActivity(new Intent(activity, ReadSmsActivity.class).
                    putExtra("thread_id", this.activity.threadId));
        }
        else {
            this.activity.startActivity(new Intent(activity, SendSmsActivity.class).
                    putExtra("number", this.activity.sender).
                    putExtra("name", this.activity.contactName));          
        }
        // The dialog is dismissed on both paths.
        dialog.dismiss();
	}
}
