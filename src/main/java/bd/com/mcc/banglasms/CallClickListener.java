/*
 * Button handler inside a dialog that places a phone call to a number fixed at construction and
 * then closes that dialog.
 */
package bd.com.mcc.banglasms;

import android.app.Dialog;
import android.view.View;

final class CallClickListener implements View.OnClickListener {
    private final PopSMSActivity activity;
    private final String number;
    private final Dialog dialog;
    
    CallClickListener(PopSMSActivity activity, String number, Dialog dialog) {
        this.activity = activity;
        this.number = number;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        activity.store.callNumber(number);
        // The dialog is closed only after callNumber returns, so if starting the call throws, the
        // dialog stays open.
        dialog.dismiss();
    }
}
