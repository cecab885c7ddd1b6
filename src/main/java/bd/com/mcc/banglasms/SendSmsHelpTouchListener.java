/*
 * Darkens the help icon on touch down; on touch up it clears the background and starts the
 * HelpContent screen. Returning true consumes every touch event.
 */
package bd.com.mcc.banglasms;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class SendSmsHelpTouchListener implements View.OnTouchListener {

	private final SendSmsActivity activity;

	SendSmsHelpTouchListener(SendSmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(Color.DKGRAY);
		else if (event.getAction() == MotionEvent.ACTION_UP){
			view.setBackgroundColor(Color.TRANSPARENT);
			Intent ourIntent = new Intent(activity, HelpContent.class);
			activity.startActivity(ourIntent);
		}
		return true;
	}

}
