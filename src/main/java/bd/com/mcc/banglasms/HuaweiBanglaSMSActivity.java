package bd.com.mcc.banglasms;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

/**
 * First screen: one row per conversation, newest first, refreshed by HuaweiPollRunnable when the
 * message count changes.
 */
public class HuaweiBanglaSMSActivity extends Activity {
    SmsProvider store;
    ListView listView;
    /** store.countMessages() at the last load of the list. */
    int messageCount;
    Handler handler;
    Runnable refreshTask;
    /** Poll interval of refreshTask, in milliseconds. */
    int refreshDelay = 5000;

    /**
     * position indexes the store arrays of the last loadThreads. The items are in the order
     * ThreadActionListener expects: 0 Call, 1 View, 2 Delete.
     */
    void showItemOptions(int position) {
        final CharSequence[] items = { "Call", "View", "Delete" };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(store.contactNames[position]);
        builder.setItems(items, new ThreadActionListener(this, position));
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView. The custom title layout is set once
        // the content exists.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.main);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.main_title);

        // The store gets the activity, not the application, because callNumber starts an activity
        // from its context.
        store = new SmsProvider(this);
        listView = (ListView) findViewById(R.id.thread_list);
        listView.setAdapter(new ConversationAdapter(this, store.loadThreads(), this));
        messageCount = store.countMessages();
        listView.setOnItemClickListener(new ThreadClickListener(this));
        listView.setOnItemLongClickListener(new ThreadLongClickListener(this));

        Button newMessageButton = (Button) findViewById(R.id.new_message);
        newMessageButton.setOnTouchListener(new SendButtonTouchListener(this));
        Button helpButton = (Button) findViewById(R.id.help_btn);
        helpButton.setOnTouchListener(new HelpButtonTouchListener(this));

        // The poll reschedules itself every refreshDelay milliseconds from its first run on.
        handler = new Handler();
        refreshTask = new HuaweiPollRunnable(this);
        handler.postDelayed(refreshTask, refreshDelay);
    }
}
