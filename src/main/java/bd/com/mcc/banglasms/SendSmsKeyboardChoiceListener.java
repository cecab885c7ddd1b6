/*
 * Applies the row checked in the keyboard dialog to SendSmsActivity, where row 1 is Phonetic
 * Bangla and row 0 is English. When the mode changes, the composer's visibility, the Bangla flag
 * and the button icon follow it.
 */
package bd.com.mcc.banglasms;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class SendSmsKeyboardChoiceListener implements DialogInterface.OnClickListener {

  private final SendSmsActivity activity;

  SendSmsKeyboardChoiceListener(SendSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // Read from the dialog's list after dismiss. A result of -1 (no row checked) while in mode 1
    // takes the else branch and sets mode 0.
    int newMode = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
    if (activity.keyboardMode != newMode) {
      if (newMode == 1) {
        activity.setComposerVisible(true);
        activity.keyboardMode = 1;
        activity.banglaEnabled = true;
        activity.composerButton.setImageResource(R.drawable.a_btn);        
      } else {
        activity.setComposerVisible(false);
        activity.keyboardMode = 0;
        activity.banglaEnabled = false;
        activity.composerButton.setImageResource(R.drawable.k_btn);
      } 
    }
  }

}
