/*
 * Deletes the SMS at a list position once the user confirms, then schedules a refresh of the
 * activity's list.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;

final class DeleteMessageListener implements DialogInterface.OnClickListener{
	
	final SmsOptionListener parent;
	private final int position;
	
	DeleteMessageListener(SmsOptionListener parent, int position){
		this.parent = parent;
		this.position = position;
	}
		
	@Override
    public final void onClick(DialogInterface dialog, int which) {
		String messageId = parent.activity.store.messageIds[position];
		Uri deleteSmsUri = Uri.parse("content://sms/");

		// This unfiltered query only checks that the provider holds any rows at all; the deletion
		// itself goes by _id alone.
		Cursor  c = parent.activity.store.context.getContentResolver().query(deleteSmsUri, null, null, null, null);
		if (c.getCount() > 0) {
			c.moveToFirst();
		    parent.activity.store.context.getContentResolver().delete(deleteSmsUri,  "_id=?", new String[]{messageId});
		}
		c.close();
	    // Removing first keeps an already pending refresh from running twice; the new refresh runs
	    // after 10 ms.
	    parent.activity.handler.removeCallbacks(parent.activity.refreshTask);
	    parent.activity.handler.postDelayed(parent.activity.refreshTask,10);
	}
}
