/*
 * Long-pressing a recipient row opens the delete confirmation for that row's position. Returning
 * false reports the long press as not consumed.
 */
package bd.com.mcc.banglasms;

import android.view.View;
import android.widget.AdapterView;

final class SendSmsItemLongClickListener implements AdapterView.OnItemLongClickListener {

	private final SendSmsActivity activity;

	SendSmsItemLongClickListener(SendSmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View convertView, int position, long id) {
		activity.confirmDelete(position);
		return false;
	}

}
