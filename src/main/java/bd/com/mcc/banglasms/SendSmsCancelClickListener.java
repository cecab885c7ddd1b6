/*
 * Cancel button on the send screen: asks before discarding typed text, or closes at once when the
 * input is empty.
 */
package bd.com.mcc.banglasms;

import android.view.View;

final class SendSmsCancelClickListener implements View.OnClickListener {

	private final SendSmsActivity activity;
	
	SendSmsCancelClickListener(SendSmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.confirmDiscard();
	}
}
