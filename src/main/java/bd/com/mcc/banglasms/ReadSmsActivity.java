package bd.com.mcc.banglasms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

import org.welbetia.BanglaEngineTools.EditText_Classic;

/**
 * One conversation, oldest message first, with a composer that replies to the thread's number.
 * The thread is polled for new messages every refreshDelay milliseconds while the screen is open.
 */
public class ReadSmsActivity extends Activity {
	SmsProvider store;
	String threadId;
	/**
	 * The thread's address, where replies go.
	 */
	String contactNumber;
	/**
	 * The message count last seen; NewMessageChecker reloads the list when it differs.
	 */
	int messageCount;
	ListView threadList;
	Handler handler;
	Runnable refreshTask;
	int refreshDelay = 5000;
	EditText_Classic composer;
	/**
	 * 1 means Phonetic Bangla and 0 means English, the positions in the chooser list, as in
	 * SendSmsActivity.
	 */
	int keyboardMode = 1;
	boolean banglaEnabled;
	ImageView keyboardButton;

	/**
	 * The warning is shown after the chooser, so it appears on top of it. The choice itself is
	 * applied by ReadSmsModeListener when Ok is pressed.
	 */
	public final void chooseKeyboard() {
		final CharSequence[] choiceList = { "English", "Phonetic Bangla" };
		new AlertDialog.Builder(this)
				.setSingleChoiceItems(choiceList, keyboardMode, null)
				.setPositiveButton("Ok", new ReadSmsModeListener(this))
				.show();

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Changing keyboard will reset any composed message")
				.setTitle("Warning").setCancelable(false)
				.setPositiveButton("OK", new ReadSmsNoOpListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * English mode hides the Bangla composer's scroll view; Bangla mode shows it.
	 */
	public final void setComposerVisible(boolean isVisible) {
		if (!isVisible) {
			composer.scrollView.setVisibility(View.GONE);
		} else {
			composer.scrollView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * position is the row's index, which matches the store arrays filled by the last loadMessages.
	 */
	public final void showItemOptions(int position) {
		final CharSequence[] items = { "Call", "Forward", "Delete" };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Message Options");
		builder.setItems(items, new SmsOptionListener(this, position));
		builder.show();
	}

	/**
	 * In mode 1 the converted Bangla text is sent; otherwise the raw input is sent.
	 */
	public final void sendWithConfirmation(String number) {
		String message = null;
		if (keyboardMode == 1) {
			message = composer.getBanglaText();
		} else {
			message = composer.getInputText();
		}

		// The emptiness test always uses the raw input. The text chosen above travels with the
		// listener, so Yes sends exactly what was read here.
		if (composer.getInputText().equals("")) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("Empty Message Warning");
			dialog.setMessage("Do you wish to send an empty message");
			dialog.setIcon(R.drawable.ic_dialog_attach);
			dialog.setPositiveButton("Yes", new ShowMessageListener(this, number, message));
			dialog.setNegativeButton("No", new DismissListener(this));
			dialog.show();
		} else {
			sendSms(number, message);
		}
	}

	/**
	 * Sends one text to number, stores a copy in the sent folder, empties the composer and
	 * reloads the thread, where the reply shows as an outgoing row.
	 */
	public final void sendSms(String number, String message) {
		Toast.makeText(this, "Sending Message to: " + number,
				Toast.LENGTH_SHORT).show();

		SmsStatusRegistrar registrar = new SmsStatusRegistrar(this);
		PendingIntent sentIntent = PendingIntent.getBroadcast(registrar.context, 0,
				new Intent("SMS_SENT"), 0);
		PendingIntent deliveredIntent = PendingIntent.getBroadcast(registrar.context, 0,
				new Intent("SMS_DELIVERED"), 0);
		// Text longer than one SMS goes in parts; each part reports through the same two intents.
		SmsManager smsManager = SmsManager.getDefault();
		ArrayList<String> parts = smsManager.divideMessage(message);
		smsManager.sendMultipartTextMessage(number, null, parts,
				new ArrayList<PendingIntent>(Collections.nCopies(parts.size(), sentIntent)),
				new ArrayList<PendingIntent>(Collections.nCopies(parts.size(), deliveredIntent)));

		// Store a copy in the sent folder
		ContentValues values = new ContentValues();
		values.put("address", number);
		values.put("date", System.currentTimeMillis());
		values.put("body", message);
		registrar.context.getContentResolver().insert(Uri.parse("content://sms/sent"), values);

		composer.editText.setText("");
		// A composer converted by ReadSmsTouchListener still holds the sent text for
		// ReadSmsFocusListener to restore; converting the emptied editor replaces it with "".
		composer.setConvertedMode(true);
		// The count now differs from messageCount, so the check reloads the list at once.
		refreshTask.run();
	}

	/**
	 * Yes closes the screen; No only closes the dialog.
	 */
	public final void confirmExit() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to exit?").setCancelable(false)
				.setPositiveButton("Yes", new FinishClickListener(this))
				.setNegativeButton("No", new DismissClickListener(this));
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView. The custom title layout is set once
		// the content exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.read_sms);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.main_title);

		store = new SmsProvider(this);
		threadId = getIntent().getExtras().getString("thread_id");

		threadList = (ListView) findViewById(R.id.thread_list);
		threadList.setAdapter(new MessageAdapter(this, store.loadMessages(threadId), this));
		// loadMessages has just filled store.numbers with the thread's addresses.
		contactNumber = store.numbers[0];
		threadList.setSelection(threadList.getCount() - 1);
		messageCount = store.countThreadMessages(threadId);
		threadList.setOnItemLongClickListener(new ReadSmsItemLongClickListener(this));
		threadList.setOnTouchListener(new ReadSmsTouchListener(this));

		composer = (EditText_Classic) findViewById(R.id.edittext_classic);
		composer.textView.setTextColor(Color.BLACK);
		composer.scrollView.setBackgroundColor(Color.parseColor("#cfd6d3"));
		composer.editText.setOnFocusChangeListener(new ReadSmsFocusListener(this));

		Button sendButton = (Button) findViewById(R.id.send);
		sendButton.setOnClickListener(new ActionClickListener(this));

		keyboardButton = (ImageView) findViewById(R.id.keyboard_btn);
		keyboardButton.setImageResource(R.drawable.a_btn);
		keyboardButton.setOnClickListener(new ReadSmsKeyboardClickListener(this));

		ImageView helpButton = (ImageView) findViewById(R.id.help_btn);
		helpButton.setOnTouchListener(new ReadHelpTouchListener(this));

		Button closeButton = (Button) findViewById(R.id.close);
		closeButton.setOnClickListener(new ReadSmsCloseListener(this,
				(RelativeLayout) findViewById(R.id.read_root)));

		Button backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new ReadSmsAddNumberListener(this));

		// The screen always starts in Bangla mode 1, matching the a_btn image set above.
		keyboardMode = 1;
		banglaEnabled = true;

		handler = new Handler();
		refreshTask = new NewMessageChecker(this);
		handler.postDelayed(refreshTask, refreshDelay);
	}
}
