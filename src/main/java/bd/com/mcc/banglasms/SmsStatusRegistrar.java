/*
 * Creates the sent and delivered receivers and registers them on the given context as soon as it
 * is constructed. Both receivers show their toasts through this object's context.
 */
package bd.com.mcc.banglasms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class SmsStatusRegistrar {
    private BroadcastReceiver deliveredReceiver;
    private BroadcastReceiver sentReceiver;
    Context context;
    /**
     * Action strings the receivers' filters match. Any sent or delivered status intent must use
     * the same action to reach them.
     */
    String sentAction = "SMS_SENT";
    String deliveredAction = "SMS_DELIVERED";

    public SmsStatusRegistrar(Context context) {
        this.context = context;
        this.sentReceiver = new SentStatusReceiver(this);
        this.deliveredReceiver = new DeliveredStatusReceiver(this); 
          this.context.registerReceiver(this.deliveredReceiver, new IntentFilter(this.deliveredAction));
          this.context.registerReceiver(this.sentReceiver, new IntentFilter(this.sentAction));
    }
}
