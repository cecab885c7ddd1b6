/*
 * Touch handler for the help control on the read-thread screen. It turns grey while pressed and
 * transparent on release, and on release it opens the help screen.
 */
package bd.com.mcc.banglasms;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class ReadHelpTouchListener implements View.OnTouchListener {
	final ReadSmsActivity activity;
	
	ReadHelpTouchListener(ReadSmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setBackgroundColor(Color.DKGRAY);
        }
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.setBackgroundColor(Color.TRANSPARENT);
            Intent help = new Intent(activity, HelpContent.class);
            activity.startActivity(help);       
          }
          // Returning true consumes every event, so any click listener on the view never fires.
          return true;
	}

}
