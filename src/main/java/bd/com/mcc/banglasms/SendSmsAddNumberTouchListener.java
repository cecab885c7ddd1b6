/*
 * Darkens the add-number button on touch down; on touch up it restores the colour and opens the
 * number-entry dialog.
 */
package bd.com.mcc.banglasms;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class SendSmsAddNumberTouchListener implements View.OnTouchListener {

  private final SendSmsActivity activity;

  SendSmsAddNumberTouchListener(SendSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
	  if (event.getAction() == MotionEvent.ACTION_DOWN) 
	        view.setBackgroundColor(Color.DKGRAY);

	    else if (event.getAction() == MotionEvent.ACTION_UP){
	    	view.setBackgroundColor(Color.parseColor("#3A3A3A"));
	    	activity.showAddNumberDialog();
	    	
	    }
	    // Returning true consumes every event, so the button's own click handling never runs.
	    return true;
	}
  
  

}
