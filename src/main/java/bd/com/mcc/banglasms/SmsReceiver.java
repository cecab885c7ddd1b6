/*
 * Handles incoming SMS broadcasts. It builds the sender, time and joined text from the PDUs and
 * shows them in a short toast. Six seconds later it runs SmsReceiverPopRunnable, which reads the
 * fields and context kept here to open the pop-up screen.
 */
package bd.com.mcc.banglasms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsMessage;
import android.widget.Toast;

public class SmsReceiver extends BroadcastReceiver {
/**
 * Created along with the receiver and tied to the thread that constructs it; the delayed post runs
 * there.
 */
private Handler handler = new Handler();
private Runnable popRunnable = new SmsReceiverPopRunnable(this);

	@Override
	public void onReceive(Context context, Intent intent) {
		// Get the SMS message.
		  this.context = context;
        Bundle bundle = intent.getExtras();
        SmsMessage[] msgs = null;
        
       
 
        // Retrieve the SMS message received.
        if (bundle != null) {
            // All PDUs share one sender and time (set, not appended); bodies are joined, then notify
            // the user.
            Object[] pdus = (Object[]) bundle.get("pdus");
            msgs = new SmsMessage[pdus.length];            
            for (int i=0; i<msgs.length; i++){
                msgs[i] = SmsMessage.createFromPdu((byte[])pdus[i]);       
                sender=msgs[i].getOriginatingAddress();
                body +=msgs[i].getMessageBody(); 
                timestamp = msgs[i].getTimestampMillis();
            } 
                
            
            Toast.makeText(context, sender+" "+body, Toast.LENGTH_SHORT).show();
            // Waits 6000 ms. The runnable reads body, sender and timestamp when it runs, not as
            // they were at this point.
            handler.postDelayed(popRunnable, 6000);     
        }
	
		
	}
	String body = "";
String sender = "";
long timestamp = 0;
Context context;
}
