/*
 * Close button of the read screen: turns the given layout's background black, then finishes the
 * activity that owns it.
 */
package bd.com.mcc.banglasms;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

final class ReadSmsCloseListener implements View.OnClickListener {


	private final RelativeLayout layout;
	private final ReadSmsActivity activity;

	ReadSmsCloseListener(ReadSmsActivity readSmsActivity, RelativeLayout relativeLayout) {
		activity = readSmsActivity; 
		layout = relativeLayout;
	}

	@Override
	public void onClick(View view) {
		layout.setBackgroundColor(Color.BLACK);
		activity.finish();
	}

}
