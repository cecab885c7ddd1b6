/*
 * Screen for composing one text and sending it to a list of recipients, each a two-string entry of
 * name then number. Recipients come from the launching intent's extras, the contacts picker
 * (answered in onActivityResult under request code 1) or a typed-number dialog. Each change to the
 * list is followed by refreshContactList so the view shows a fresh snapshot. Send goes through
 * confirmAndSend, which asks before sending empty input, then sendSms sends, stores sent copies
 * and closes the screen. keyboardMode, shared with the dialog listeners, decides whether the
 * Bangla or the raw input text is sent.
 */
package bd.com.mcc.banglasms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import org.welbetia.BanglaEngineTools.BanglaSpanHelper;
import org.welbetia.BanglaEngineTools.EditText_Classic;

public class SendSmsActivity extends Activity {
	EditText_Classic  messageEditText;
	ContactListAdapter contactAdapter;
	ListView contactList;
	ImageView composerButton;

	/**
	 * Entries are String[] of {name, number}; index 1 is what sendSms dials and index 0 is only
	 * shown. It is created in onCreate, so nothing may touch it before then.
	 */
	Vector recipients;

	/**
	 * Copies each entry's first two strings into a fresh n-by-2 array for the adapter, and an
	 * empty vector gives a zero-length array. An element that is not a String[] of length two or
	 * more throws.
	 */
	private static String[][] toStringPairs(Vector v) {
		String[][] result = new String[v.size()][2];
		for (int i = 0; i < v.size(); i++) {
			result[i][0] = ((String[]) v.get(i))[0];
			result[i][1] = ((String[]) v.get(i))[1];
		}
		return result;
	}

	private final int initialMode = 1;
	/**
	 * Also serves as the checked row of the keyboard dialog: 0 is English and 1 is Phonetic
	 * Bangla, in choiceList order.
	 */
	int keyboardMode = 1;
	boolean banglaEnabled = false;
	BanglaSpanHelper banglaEngine;

	/**
	 * Shows the choice dialog with the current mode pre-checked, then a warning dialog built
	 * second. The mode only changes in SendSmsKeyboardChoiceListener; the warning's OK only closes
	 * it.
	 */
	public final void chooseKeyboard() {
		final CharSequence[] choiceList = { "English", "Phonetic Bangla" };
		new AlertDialog.Builder(this)
				.setSingleChoiceItems(choiceList, keyboardMode, null)
				.setPositiveButton("Ok", new SendSmsKeyboardChoiceListener(this))
				.show();

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Changing keyboard will reset any composed message")
				.setTitle("Warning").setCancelable(false)
				.setPositiveButton("OK", new SendSmsKeyboardWarningListener(this));
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Shows the entry's name and number and vibrates for 100 ms; Yes removes through
	 * SendSmsDeleteListener, which holds the same pos. pos must be a valid index into recipients,
	 * or get throws.
	 */
	public final void confirmDelete(int pos) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Delete Entry");
		dialog
				.setMessage(((String[]) recipients.get(pos))[0] + ", "
						+ ((String[]) recipients.get(pos))[1]);
		dialog.setIcon(R.drawable.ic_dialog_attach);
		dialog.setPositiveButton("Yes", new SendSmsDeleteListener(this, pos));
		dialog.setNegativeButton("No", new SendSmsDeleteCancelListener(this));
		dialog.show();
		vibrator.vibrate(100);

	}

	/**
	 * The text chosen depends on keyboardMode (Bangla text in mode 1, raw input otherwise), but
	 * the emptiness test always uses the raw input. Empty input waits for a Yes; any other input
	 * is sent at once.
	 */
	public final void confirmAndSend(Vector recipients) {

			String message = null;
			if (keyboardMode == 1) {
				message = messageEditText.getBanglaText();

			} else {

				message = messageEditText.getInputText();
			}

			if (messageEditText.getInputText().equals("")) {

				AlertDialog.Builder dialog = new AlertDialog.Builder(this);
				dialog.setTitle("Empty Message Warning");
				dialog.setMessage("Do you wish to send an empty message");
				dialog.setIcon(R.drawable.ic_dialog_attach);
				dialog.setPositiveButton("Yes", new SendSmsEmptyConfirmListener(this, recipients, 
						message));
				dialog.setNegativeButton("No", new SendSmsEmptyCancelListener(this));

				dialog.show();
			} else {
				sendSms(recipients,message);
			}
			

	}
	/**
	 * Sends message to every entry's number in order, then closes the screen. An empty vector sends
	 * nothing and just finishes.
	 */
	public final void sendSms(Vector recipients, String message) {
		for (int i = 0; i < recipients.size(); i++) {
			Toast.makeText(
					this,
					"Sending Message to: "
							+ ((String[]) recipients.get(i))[1],
					Toast.LENGTH_SHORT).show();

			// A new registrar is made for each recipient, and its context serves both the status
			// broadcasts and the sent-folder insert.
			SmsStatusRegistrar registrar = new SmsStatusRegistrar(this);
			String phoneNumber = ((String[]) recipients.get(i))[1];
			PendingIntent sentIntent = PendingIntent.getBroadcast(registrar.context, 0,
					new Intent("SMS_SENT"), 0);
			PendingIntent deliveredIntent = PendingIntent.getBroadcast(registrar.context, 0,
					new Intent("SMS_DELIVERED"), 0);
			// Text longer than one SMS goes in parts; each part reports through the same two intents.
			SmsManager smsManager = SmsManager.getDefault();
			ArrayList<String> parts = smsManager.divideMessage(message);
			// nCopies gives one intent per part so the lists match the parts in size; for example,
			// a three-part text gets three sent and three delivered intents.
			smsManager.sendMultipartTextMessage(phoneNumber, null, parts,
					new ArrayList<PendingIntent>(Collections.nCopies(parts.size(), sentIntent)),
					new ArrayList<PendingIntent>(Collections.nCopies(parts.size(), deliveredIntent)));

			// Store a copy in the sent folder
			ContentValues values = new ContentValues();
			values.put("address", phoneNumber);
			values.put("date", System.currentTimeMillis());
			values.put("body", message);
			registrar.context.getContentResolver().insert(
					Uri.parse("content://sms/sent"), values);

		}
		// Closing happens once after the last recipient. For example, three entries give three
		// toasts, three sends and three stored copies, then one finish.
		finish();

	}

	public final void setComposerVisible(boolean isVisible) {
		if (!isVisible) {
			messageEditText.scrollView.setVisibility(View.GONE);
		} else {
			messageEditText.scrollView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Inflates R.layout.prompts and hands that view to the Ok listener, which reads the typed
	 * number from it.
	 */
	public final void showAddNumberDialog() {

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		View promptView = LayoutInflater.from(this).inflate(R.layout.prompts,
				null);

		dialog.setTitle("Enter Number").setView(promptView)
				.setPositiveButton("Ok", new SendSmsNumberEntryListener(this,
				promptView)).setNegativeButton("Cancel",
				new SendSmsNumberCancelListener(this)).show();

	}

	public final void confirmDiscard() {
		if (!messageEditText.getInputText().equals("")) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("Discard message");
			dialog.setMessage("Returning to home screen will discard the message, are you sure?");
			dialog.setPositiveButton("Yes", new SendSmsDiscardConfirmListener(this));
			dialog.setNegativeButton("No", new SendSmsDiscardCancelListener(this));
			dialog.show();
		} else
			finish();

	}

	/**
	 * Builds a new adapter from a fresh array snapshot on each call, so it must run after every
	 * add or remove for the list to show the change.
	 */
	public final void refreshContactList() {

		contactAdapter = new ContactListAdapter(this, toStringPairs(recipients),
				this);
		contactList.setAdapter(contactAdapter);
	}

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// Request code 1 is the contact pick started by SendSmsPickContactTouchListener; other
		// codes and cancelled picks are ignored.
		switch (reqCode) {
		case (1): {
			if (resultCode == RESULT_OK) {
				Uri contactData = data.getData();
				Cursor contactCursor = managedQuery(contactData, null, null,
						null, null);

				// Only the first row of the picked phone-data URI is read, and an empty cursor
				// adds nothing. A missing column throws from getColumnIndexOrThrow.
				if (contactCursor.moveToFirst()) {
					String name = contactCursor.getString(
							contactCursor
									.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

					String number = contactCursor.getString(
							contactCursor
									.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
					System.out.println("FIRE>>>>>>>>>>>"+name + ">>>>>" + number);
					String[] entry = { name, number };
					recipients.add(entry);
					refreshContactList();
				}
			}
			break;
		}
		default: {
		}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must exist before refreshContactList below and before any extra or pick result adds to
		// it.
		recipients = new Vector();
		vibrator =  (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Android requires the custom-title feature to be requested before setContentView, and its
		// layout to be set only after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		setContentView(R.layout.send_sms);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.main_title);
		composerButton = (ImageView) findViewById(R.id.composer_btn);
		composerButton.setImageResource(R.drawable.a_btn);
		composerButton.setOnClickListener(new SendSmsComposerClickListener(this));
		
		String admob_id = getResources().getString(R.string.google_admob_id);
		String analytics_id = getResources().getString(R.string.google_analytics_id);
		adView = new AdView(this, AdSize.b, admob_id); 							
		LinearLayout layout = (LinearLayout)findViewById(R.id.test_add); 	
		layout.addView(adView);

		adView.setBackgroundColor(Color.BLACK);


		AdRequest request = new AdRequest();
		// Both switches are string resources compared with "true", so any other value leaves them
		// off.
		if (getString(R.string.debug_mode).equals("true")) {
			request.a(AdRequest.a);             				 // Request test ads in debug mode
			request.a("TEST_DEVICE_ID");
		}
		if (getString(R.string.google_advertisement).equals("true")) {
			adView.a(request);

			}


		// Google Analytics tracking
		analyticsTracker = GoogleAnalyticsTracker.a();

		analyticsTracker.e();
		analyticsTracker.a(analytics_id, this);
		analyticsTracker.a("Widget Activity", "Watch", "Composing", 4);

		analyticsTracker.b();

		
		banglaEngine = new BanglaSpanHelper(this);
		messageEditText = (EditText_Classic) findViewById(R.id.edittext_classic);
		messageEditText.textView.setTextColor(Color.BLACK);
		messageEditText.scrollView
				.setBackgroundColor(Color.parseColor("#cfd6d3"));

		Button cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new SendSmsCancelClickListener(this));

		Button sendButton = (Button) findViewById(R.id.send);
		sendButton.setOnClickListener(new SendSmsSendClickListener(this));

		// Both the add-number and phonebook buttons use touch listeners that consume every event,
		// so they act on finger-up instead of through click listeners.
		Button addNumberButton = (Button) findViewById(R.id.add_number);
		addNumberButton
				.setOnTouchListener(new SendSmsAddNumberTouchListener(this));

		Button myPhoneBookButton = (Button) findViewById(R.id.add_contact);
		myPhoneBookButton
				.setOnTouchListener(new SendSmsPickContactTouchListener(
						this));

		contactList = (ListView) findViewById(R.id.contact_list);
		refreshContactList();

		contactList
				.setOnItemLongClickListener(new SendSmsItemLongClickListener(this));
			ImageView helpButton = (ImageView) findViewById(R.id.help_btn);
			helpButton.setOnTouchListener(new SendSmsHelpTouchListener(this));
			Bundle extras = getIntent().getExtras();
			// Extras with both number and name add one recipient and leave the editor empty;
			// otherwise a non-empty message extra prefills the editor. A message sent along with a
			// number and name is not used.
			if (extras != null) {
				String number = extras.getString("number");
				String name = extras.getString("name");
				String sentMessage = extras.getString("message");
				if (number != null && name != null) {

					System.out.println("SEND SMS RECEIVED "+number+" " +name);
					String[] entry = { name, number };
					recipients.add(entry);
					refreshContactList();
				} else {
					if(sentMessage != null && sentMessage.length()>0)
						messageEditText.editText.setText(sentMessage);
				}

			}

			// Forces Bangla mode on every start, matching the a_btn icon set above.
			banglaEnabled = true;
			keyboardMode = 1;


			

	}
	Vibrator vibrator;
	private AdView adView;
	private GoogleAnalyticsTracker analyticsTracker;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With non-empty input, Back goes through confirmDiscard; otherwise it finishes at once.
		// false is returned for every key, Back included.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (!messageEditText.getInputText().equals(""))
				confirmDiscard();
			else
				finish();

		}
		return false;
	}
	
	Boolean resetPending = false;
}
