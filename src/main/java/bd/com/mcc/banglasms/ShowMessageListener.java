/*
 * Holds a title and message and, when its dialog button is clicked, passes both to the activity's
 * sendSms.
 */
package bd.com.mcc.banglasms;

import android.content.DialogInterface;

final class ShowMessageListener implements DialogInterface.OnClickListener{
	
	final ReadSmsActivity activity;
	private final String title;
	private final String message;
	
	ShowMessageListener(ReadSmsActivity activity, String title, String message){
		this.activity = activity;
		this.title = title;
		this.message = message;
	}
	
    /**
     * The button index is ignored, so any button given this listener sends the same pair.
     */
    public final void onClick(DialogInterface dialog, int which) {
    	activity.sendSms(title, message);
    }
}
