/*
 * Dispatches the item picked in a per-message options dialog. Item 0 calls the message's number.
 * Item 1 reads the message body from the SMS provider and opens SendSmsActivity with it. Item 2
 * asks for confirmation and deletes through DeleteMessageListener. The stored position indexes the
 * store's numbers and messageIds arrays, so it must be within their bounds.
 */
package bd.com.mcc.banglasms;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

final class SmsOptionListener implements DialogInterface.OnClickListener {
	
	final ReadSmsActivity activity;
	private final int position;
	
	SmsOptionListener(ReadSmsActivity activity, int position){
		this.activity = activity;
		this.position = position;
	}
	
	@Override
    public final void onClick(DialogInterface dialog, int which) {
		if (which == 2){
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
    	    alertBuilder.setTitle("Delete Message");
    	    alertBuilder.setMessage("Are you sure to delete the message");
    	    // Passing this listener lets the delete handler reach the activity, its store and its
    	    // refresh task.
    	    alertBuilder.setPositiveButton("Yes", new DeleteMessageListener(this, position));
    	    alertBuilder.setNegativeButton("No", new CancelListener2(this));
    	    alertBuilder.show();
		} else if (which == 0){
			activity.store.callNumber(activity.store.numbers[position]);
		} else if (which == 1){		    
			// Stays null when no row matches the id or the body is empty, and SendSmsActivity then
			// receives a null "message" extra.
			String sms_body = null;
			String messageId = activity.store.messageIds[position];
			Uri smsUri = Uri.parse("content://sms/");
			// Only the body column of the row whose _id matches is requested.
			Cursor cursor = activity.store.context.getContentResolver().query(smsUri, new String[]{"body"}, "_id=?", new String[]{messageId}, null);
			int bodyIndex = cursor.getColumnIndex("body");
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				String body = cursor.getString(bodyIndex);
				// Each branch closes the cursor itself before the activity is started.
				cursor.close();
				if(!"".equals(body)) 
					sms_body = body;
			} else {
				cursor.close();
			}
			
			System.out.println("<><<<><><><><><><> "+sms_body);
			activity.startActivity(new Intent(activity,SendSmsActivity.class).putExtra("message", sms_body));			  
		}
	}
}
