/*
 * Sends to the current recipients through confirmAndSend, or shows an "Add recipients" toast when
 * the list is empty, so the send path starts only with at least one recipient.
 */
package bd.com.mcc.banglasms;

import android.view.View;
import android.widget.Toast;

final class SendSmsSendClickListener implements View.OnClickListener {

  private final SendSmsActivity activity;

  SendSmsSendClickListener(SendSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {

    if (activity.recipients.size() > 0) {
      activity.confirmAndSend(activity.recipients);
    } else {
      Toast.makeText(activity, "Add recipients", Toast.LENGTH_SHORT).show();
    }
  }

}
