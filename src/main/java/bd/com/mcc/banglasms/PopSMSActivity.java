package bd.com.mcc.banglasms;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import org.welbetia.BanglaEngineTools.BanglaSpanHelper;

/**
 * Opened by SmsReceiverPopRunnable with SMS_SENDER and SMS_BODY. Shows the sender's name and the
 * body in a Dialog with Call, Open and Close; the activity sets no content of its own.
 */
public class PopSMSActivity extends Activity {
    SmsProvider store;
    String threadId;
    String sender;
    String contactName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = new SmsProvider(this);
        sender = getIntent().getStringExtra("SMS_SENDER");
        String body = getIntent().getStringExtra("SMS_BODY");

        // lookupContact falls back to the number when the sender is no contact.
        store.lookupContact(sender);
        contactName = store.displayName;

        // threadId stays null when the store holds no message from this address, and Open then
        // goes to the compose screen.
        Cursor cursor = getContentResolver().query(Uri.parse("content://sms/"),
                new String[] {"thread_id"}, "address=?", new String[] {sender}, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            threadId = cursor.getString(0);
        }
        cursor.close();

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_sms);
        ((TextView) dialog.findViewById(R.id.pop_sender)).setText(contactName);
        ((TextView) dialog.findViewById(R.id.pop_body)).setText(
                new BanglaSpanHelper(this).buildStyledText(body));
        ((Button) dialog.findViewById(R.id.pop_call)).setOnClickListener(
                new CallClickListener(this, sender, dialog));
        ((Button) dialog.findViewById(R.id.pop_open)).setOnClickListener(
                new ContactOptionListener(this, dialog));
        ((Button) dialog.findViewById(R.id.pop_close)).setOnClickListener(
                new CloseClickListener(this));
        dialog.show();
    }
}
