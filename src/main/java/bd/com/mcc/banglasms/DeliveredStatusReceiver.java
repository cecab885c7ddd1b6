/*
 * Receives the delivery-report broadcast for a sent SMS and shows a short toast. The toast says
 * whether the message arrived, based on the broadcast's result code.
 */
package bd.com.mcc.banglasms;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class DeliveredStatusReceiver extends BroadcastReceiver {
    private final SmsStatusRegistrar owner;
    
    DeliveredStatusReceiver(SmsStatusRegistrar parent) {
        this.owner = parent;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent) {       
        // Result codes other than OK and CANCELED match no case and show nothing.
        switch (getResultCode())
        {
            case Activity.RESULT_OK:
                // The toast uses the registrar's context rather than the context passed to
                // onReceive.
                Toast.makeText(this.owner.context, "SMS Delivered", 
                        Toast.LENGTH_SHORT).show();
                    break;
            case Activity.RESULT_CANCELED:
                Toast.makeText(this.owner.context, "SMS not delivered", 
                        Toast.LENGTH_SHORT).show();
                    break;                        
        }
    }    
}
