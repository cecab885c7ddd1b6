/*
 * Opens PopSMSActivity with the receiver's body, sender and timestamp passed as the extras
 * SMS_BODY, SMS_SENDER and SMS_TIME.
 */
package bd.com.mcc.banglasms;

import android.content.Intent;

final class SmsReceiverPopRunnable  implements Runnable {

final SmsReceiver receiver;
	
	SmsReceiverPopRunnable(SmsReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		Intent newintent = new Intent(Intent.ACTION_MAIN);
		newintent.setClass(receiver.context, PopSMSActivity.class);
        // NEW_TASK is needed because the stored context belongs to a receiver, not to an activity.
        newintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        
        newintent.putExtra("SMS_BODY", receiver.body);
        newintent.putExtra("SMS_SENDER", receiver.sender);
        newintent.putExtra("SMS_TIME", receiver.timestamp);
        System.out.println("Received @ SMSRECEIVER "+receiver.sender+" "+receiver.body);
        receiver.context.startActivity(newintent);
	}

}
