/*
 * Receives the sent-status broadcast for an outgoing SMS and turns its result code into a short
 * toast. The toast reports success or one of four SmsManager error kinds. The receiver keeps its
 * registrar to reach that registrar's context.
 */
package bd.com.mcc.banglasms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Toast;

final class SentStatusReceiver extends BroadcastReceiver {
    SentStatusReceiver(SmsStatusRegistrar parent) {
        this.owner = parent;
    }

    /**
     * The field is declared after the constructor but is still final and is assigned once there.
     */
    private final SmsStatusRegistrar owner;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The switch reads the result code this broadcast carries, and any code not listed shows
        // no toast.
        switch (getResultCode())
        {
            case Activity.RESULT_OK:
                Toast.makeText(this.owner.context, "SMS Sent",
                        Toast.LENGTH_SHORT).show();
                    break;
            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                Toast.makeText(this.owner.context, "Generic failure",
                        Toast.LENGTH_SHORT).show();
                    break;
            case SmsManager.RESULT_ERROR_NO_SERVICE:
                Toast.makeText(this.owner.context, "No service",
                        Toast.LENGTH_SHORT).show();
                    break;
            case SmsManager.RESULT_ERROR_NULL_PDU:
                Toast.makeText(this.owner.context, "Null PDU",
                        Toast.LENGTH_SHORT).show();
                    break;
            case SmsManager.RESULT_ERROR_RADIO_OFF:
                Toast.makeText(this.owner.context, "Radio off",
                        Toast.LENGTH_SHORT).show();
                    break;
        }
    }
}
