/*
 * Yes-button handler for the delete prompt. It removes every SMS row belonging to the thread at
 * the chosen list position through the SMS content provider. It then schedules the activity's
 * refresh task so the list is reloaded.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {    
    private final int position;
    final ThreadActionListener parent;
    DeleteConfirmListener(ThreadActionListener threadActionListener, int position) {
        this.parent = threadActionListener;
        this.position = position;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SmsProvider store = this.parent.activity.store;
        // The thread id is looked up in the store's threadIds when the click happens, so that
        // array must still match the list the position came from.
        String target = this.parent.activity.store.threadIds[this.position];
        Uri uri = Uri.parse("content://sms/");                                 
 
        // Query the SMS message table 
        Cursor query = store.context.getContentResolver().query(uri, null, null, null, null);       
 
        // If there is an SMS message... 
        if (query.getCount() > 0) { 
            // The query over the whole table only gates the delete: when there are no messages at
            // all, nothing is deleted.
            query.moveToFirst();

            // Delete target thread conversations
            store.context.getContentResolver().delete(uri, "thread_id=?", new String[] {target});
        }      
        query.close();
        
        // Removing pending callbacks first keeps the refresh from being queued twice. It then runs
        // after 10 ms.
        this.parent.activity.handler.removeCallbacks(this.parent.activity.refreshTask);
        this.parent.activity.handler.postDelayed(this.parent.activity.refreshTask, 10);
    }

}
