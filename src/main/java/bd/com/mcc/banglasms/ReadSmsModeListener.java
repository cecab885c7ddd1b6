/*
 * Applies the row checked in the keyboard dialog. Row 1 shows the composer, turns on Bangla mode
 * and sets the a_btn icon; any other row sets mode 0, hides the composer and sets k_btn.
 */
package bd.com.mcc.banglasms;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ReadSmsModeListener implements DialogInterface.OnClickListener {

  private final ReadSmsActivity activity;

  ReadSmsModeListener(ReadSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    int newMode = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
    // Picking the current mode changes nothing. A checked position of -1 (no row checked) while in
    // mode 1 still takes the else branch and switches to mode 0.
    if (activity.keyboardMode != newMode) {
      if (newMode == 1) {
        activity.setComposerVisible(true);
        activity.keyboardMode = 1;
        activity.banglaEnabled = true;
        activity.keyboardButton.setImageResource(R.drawable.a_btn);
        
      } else {
        activity.setComposerVisible(false);
        activity.keyboardMode = 0;
        activity.banglaEnabled = false;
        activity.keyboardButton.setImageResource(R.drawable.k_btn);
      }
    }
  }

}
