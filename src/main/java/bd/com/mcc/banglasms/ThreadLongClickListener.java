package bd.com.mcc.banglasms;

import android.view.View;
import android.widget.AdapterView;

final class ThreadLongClickListener implements AdapterView.OnItemLongClickListener {
    private final HuaweiBanglaSMSActivity activity;

	ThreadLongClickListener(HuaweiBanglaSMSActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public final boolean onItemLongClick(AdapterView adapterview, View view, int position, long id) {
		this.activity.showItemOptions(position);
		// Returning true consumes the long press, so the item click does not also open the thread
		// over the options dialog.
		return true;
	}

}
