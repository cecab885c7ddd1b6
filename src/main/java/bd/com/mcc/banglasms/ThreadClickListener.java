/*
 * Item-click handler for the conversation list that opens the tapped thread in the read-thread
 * screen, passing its id as the thread_id extra.
 */
package bd.com.mcc.banglasms;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ThreadClickListener implements AdapterView.OnItemClickListener {
    private final HuaweiBanglaSMSActivity activity;
    
    ThreadClickListener(HuaweiBanglaSMSActivity parent) {
        this.activity = parent;
    }
    
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes store.threadIds, which must still hold the thread ids of the list on
        // screen.
        activity.startActivity(new Intent(activity, ReadSmsActivity.class).
                putExtra("thread_id", this.activity.store.threadIds[position]));            
    }
}
