package bd.com.mcc.banglasms;

import android.content.DialogInterface;

/**
 * A dialog button listener that does nothing.
 */
final class ReadSmsNoOpListener implements DialogInterface.OnClickListener {

  private final ReadSmsActivity activity;

  ReadSmsNoOpListener(ReadSmsActivity activity) {
    this.activity = activity;
  }

  /**
   * Leaving this empty still lets the dialog close by itself when the button is pressed.
   */
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // do nothing
  }

}
