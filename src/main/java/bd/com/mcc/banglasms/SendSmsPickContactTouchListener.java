/*
 * Gives the phonebook button a pressed colour on touch down. On touch up it restores the colour
 * and opens the system contact picker over phone numbers.
 */
package bd.com.mcc.banglasms;

import android.content.Intent;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;

final class SendSmsPickContactTouchListener implements View.OnTouchListener {

  private final SendSmsActivity activity;

  SendSmsPickContactTouchListener(SendSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
	  if (event.getAction() == MotionEvent.ACTION_DOWN) {
	        view.setBackgroundColor(Color.DKGRAY);
	    } else if (event.getAction() == MotionEvent.ACTION_UP) {
	    	view.setBackgroundColor(Color.parseColor("#3A3A3A"));
	    	Intent intent = new Intent(Intent.ACTION_PICK,
	    			ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
	        // Request code 1 must match the case in SendSmsActivity.onActivityResult, which reads
	        // DISPLAY_NAME and NUMBER from the picked row.
	        activity.startActivityForResult(intent, 1);

	    }
	    return true;
	}

}
