/*
 * Click handler that only asks the read screen's activity to run confirmExit.
 */
package bd.com.mcc.banglasms;

import android.view.View;

final class ReadSmsAddNumberListener implements View.OnClickListener {

	private final ReadSmsActivity activity;

	ReadSmsAddNumberListener(ReadSmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.confirmExit();
	}

}
