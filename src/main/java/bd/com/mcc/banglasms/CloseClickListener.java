/*
 * Click handler that closes the pop-up activity by finishing it, with no other cleanup.
 */
package bd.com.mcc.banglasms;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private final PopSMSActivity activity;
    CloseClickListener(PopSMSActivity parent) {
        this.activity = parent;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
