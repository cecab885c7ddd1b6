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
		// Returning false leaves the long press unconsumed, so the item click may also fire
		// afterwards.
		return false;
	}

}
