/*
 * Handles the option chosen from a thread's options list: 0 calls the thread's number, 1 opens the
 * thread, and 2 asks for confirmation before deleting it. The position given at construction
 * indexes the store's parallel arrays, so those arrays must still match the list the position came
 * from.
 */
package bd.com.mcc.banglasms;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

final class ThreadActionListener implements DialogInterface.OnClickListener {
    final HuaweiBanglaSMSActivity activity;    
    private final int position;
    ThreadActionListener(HuaweiBanglaSMSActivity parent, int position) {
        this.activity = parent;
        this.position = position; 
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the index of the chosen option, and values other than 0, 1 and 2 do nothing.
        if (which == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity); 
            builder.setTitle("Delete Message"); 
            builder.setMessage("Are you sure to delete the conversation"); 
            // Deletion goes to DeleteConfirmListener with the same position, while the No button's
            // listener takes no action.
            builder.setPositiveButton("Yes", new DeleteConfirmListener(this, position)); 
            builder.setNegativeButton("No", new CancelListener(this)); 
            builder.show();
        }
        else if (which == 0) {
            this.activity.store.callNumber(this.activity.store.numbers[position]);
        }
        else if (which == 1) {
            activity.startActivity(new Intent(activity, ReadSmsActivity.class).
                    putExtra("thread_id", this.activity.store.threadIds[position]));            
        }
    }
}
