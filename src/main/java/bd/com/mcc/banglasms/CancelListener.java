/*
 * Negative-button handler for the delete-conversation prompt; it does nothing, so the click only
 * closes the alert dialog.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
    final ThreadActionListener parent;
    
    CancelListener(ThreadActionListener threadActionListener) {
        this.parent = threadActionListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        
    }
}
