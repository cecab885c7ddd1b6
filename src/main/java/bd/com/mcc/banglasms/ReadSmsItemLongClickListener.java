/*
 * Long-pressing a list row passes its position to showItemOptions. Returning false reports the
 * long press as not consumed by this handler.
 */
package bd.com.mcc.banglasms;

import android.view.View;
import android.widget.AdapterView;

final class ReadSmsItemLongClickListener implements AdapterView.OnItemLongClickListener {

  private final ReadSmsActivity activity;

  ReadSmsItemLongClickListener(ReadSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long id) {

    activity.showItemOptions(pos);
    return false;
  }

}
