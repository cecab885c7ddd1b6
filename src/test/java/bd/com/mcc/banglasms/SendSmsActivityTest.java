/*
 * Drives the compose screen: each test builds a fresh SendSmsActivity from an intent, changes
 * recipients through the add-number dialog, the contact picker and long-press removal, then checks
 * sending, keyboard switching and leaving. Helpers read back what the user sees, with rows
 * rendering every adapter row as "name|number;", and what the phone received, through
 * Robolectric's SmsManager record and the SMS store. press idles the main looper because dialog
 * buttons post their clicks. tap sends a raw down/up pair to the add buttons, while other buttons
 * use performClick.
 */
package bd.com.mcc.banglasms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager.TextMultipartParams;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class SendSmsActivityTest {
    private static final int YES = DialogInterface.BUTTON_POSITIVE, NO = DialogInterface.BUTTON_NEGATIVE;

    /**
     * setup() runs create through resume, so the screen is fully laid out when returned.
     */
    private static SendSmsActivity open(Intent i) {
        return Robolectric.buildActivity(SendSmsActivity.class, i).setup().get();
    }

    /**
     * The number and name extras preselect one recipient (see the last test).
     */
    private static Intent rahim() {
        return new Intent().putExtra("number", "01711000001").putExtra("name", "Rahim Uddin");
    }

    /**
     * Always the most recently shown AlertDialog, so call it again after each step instead of
     * keeping the result.
     */
    private static AlertDialog last() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(SendSmsActivity a, int id) {
        View v = a.findViewById(id);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Opens the add dialog, fills its number field and confirms. A typed number shows up with the
     * name "User", and an empty one leaves a dismissal message instead.
     */
    private static void addNumber(SendSmsActivity a, String number) {
        tap(a, R.id.add_number);
        ((EditText) last().findViewById(R.id.contact_number)).setText(number);
        press(last(), YES);
    }

    /** The rows the list shows, as "name|number;". */
    private static String rows(SendSmsActivity a) {
        String s = "";
        for (int i = 0; i < a.contactList.getCount(); i++) {
            View v = a.contactList.getAdapter().getView(i, null, a.contactList);
            s += ((TextView) v.findViewById(R.id.send_contact_name)).getText() + "|"
                    + ((TextView) v.findViewById(R.id.send_contact_number)).getText() + ";";
        }
        return s;
    }

    /** Presses the composer button, closes the warning on top, picks mode in the chooser, Ok. */
    private static void choose(SendSmsActivity a, int mode) {
        a.findViewById(R.id.composer_btn).performClick();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The warning opens after the chooser, so the chooser is second from the end and last() is
        // the warning. The warning is answered first, then the mode is picked and confirmed in the
        // chooser.
        AlertDialog chooser = (AlertDialog) shown.get(shown.size() - 2);
        assertEquals("Changing keyboard will reset any composed message", shadowOf(last()).getMessage());
        press(last(), YES);
        shadowOf(chooser).clickOnItem(mode);
        press(chooser, YES);
    }

    /**
     * Bangla mode shows the preview with a_btn; English hides it and shows k_btn.
     */
    private static void assertMode(SendSmsActivity a, int visibility, int image) {
        assertEquals(visibility, a.messageEditText.scrollView.getVisibility());
        ImageView b = a.findViewById(R.id.composer_btn);
        assertEquals(image, shadowOf(b.getDrawable()).getCreatedFromResId());
    }

    private static TextMultipartParams lastSms() {
        return shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
    }

    @Test
    public void addsTypedNumberButNotAnEmptyOne() {
        SendSmsActivity a = open(new Intent());
        addNumber(a, "01700000000");
        assertEquals("User|01700000000;", rows(a));
        addNumber(a, "");
        assertEquals("Entry Dismissed, no number provided", shadowOf(last()).getMessage());
        assertEquals("User|01700000000;", rows(a));
    }

    @Test
    public void addsContactPickedFromPhone() throws Exception {
        Phone.install();
        SendSmsActivity a = open(new Intent());
        tap(a, R.id.add_contact);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());
        // A cancelled pick adds nothing. ContactsStore answers data/1 by _id with display_name and
        // number AS data1, so row 1 becomes the recipient.
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("", rows(a));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        assertEquals("Rahim Uddin|01711000001;", rows(a));
    }

    @Test
    public void longPressAndYesRemovesThatRecipient() {
        SendSmsActivity a = open(rahim());
        addNumber(a, "01700000000");
        ListView list = a.contactList;
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // The confirmation names the pressed recipient as "name, number". No keeps both rows, and
        // Yes on a second long-press removes only row 0.
        assertEquals("Rahim Uddin, 01711000001", shadowOf(last()).getMessage());
        press(last(), NO);
        assertEquals(2, list.getCount());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        press(last(), YES);
        assertEquals("User|01700000000;", rows(a));
    }

    @Test
    public void composerSwitchesEnglishAndBangla() {
        SendSmsActivity a = open(rahim());
        // The screen opens in Bangla mode; choose 0 switches to English, 1 back to Bangla. Text
        // sent in English mode arrives unconverted.
        assertMode(a, View.VISIBLE, R.drawable.a_btn);
        choose(a, 0);
        assertMode(a, View.GONE, R.drawable.k_btn);
        choose(a, 1);
        assertMode(a, View.VISIBLE, R.drawable.a_btn);
        choose(a, 0);
        a.messageEditText.editText.setText("ami");
        a.findViewById(R.id.send).performClick();
        assertEquals(Arrays.asList("ami"), lastSms().getParts());
    }

    @Test
    public void sendsToEveryRecipientInOrderAndReportsStatus() throws Exception {
        Phone.install();
        // Clears the shadow's record, so the assertNull below reflects only this test's sends.
        shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams();
        SendSmsActivity none = open(new Intent());
        none.findViewById(R.id.send).performClick();
        // With no recipients the send stops at a toast, and the screen stays open.
        assertEquals("Add recipients", ShadowToast.getTextOfLatestToast());
        assertFalse(none.isFinishing());

        SendSmsActivity a = open(rahim());
        a.findViewById(R.id.send).performClick();
        assertEquals("Do you wish to send an empty message", shadowOf(last()).getMessage());
        // With a recipient but empty text it asks first; No sends nothing and keeps the screen.
        press(last(), NO);
        assertNull(lastSms());
        assertFalse(a.isFinishing());

        addNumber(a, "01811000002");
        a.messageEditText.editText.setText("ami");
        a.findViewById(R.id.send).performClick();
        // A successful send closes the screen. The last SMS goes to the last-added recipient, so
        // recipients are sent in list order.
        assertTrue(a.isFinishing());
        assertEquals("01811000002", lastSms().getDestinationAddress());
        assertEquals(Arrays.asList("আমি"), lastSms().getParts());
        // Ordering by _id shows both stored rows, with the converted body, in recipient order.
        Cursor c = a.getContentResolver().query(Uri.parse("content://sms"), new String[] {"address"},
                "type = 2 AND body = ?", new String[] {"আমি"}, "_id");
        String sent = "";
        while (c.moveToNext()) sent += c.getString(0) + ";";
        c.close();
        assertEquals("01711000001;01811000002;", sent);

        // Firing the sent PendingIntent with RESULT_OK and the delivery one with RESULT_CANCELED,
        // then idling so the broadcasts land, shows one toast per status.
        lastSms().getSentIntents().get(0).send(a, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SMS Sent", ShadowToast.getTextOfLatestToast());
        lastSms().getDeliveryIntents().get(0).send(a, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SMS not delivered", ShadowToast.getTextOfLatestToast());

        // longer than one Unicode SMS: sent in parts that join to the whole text
        SendSmsActivity b = open(rahim());
        b.messageEditText.editText.setText("ami bhalo achhi, tumi kemon acho? kal sokale ami tomar bari ashbo, tumi thakbe to?");
        // The converted text is read before sending. Joining the parts must give it back whole, so
        // the split loses no characters.
        String text = b.messageEditText.getBanglaText();
        b.findViewById(R.id.send).performClick();
        assertTrue(lastSms().getParts().size() > 1);
        assertEquals(text, String.join("", lastSms().getParts()));
    }

    @Test
    public void cancelOrBackAsksOnlyWhenThereIsText() {
        SendSmsActivity a = open(new Intent());
        a.messageEditText.editText.setText("ami");
        // With text present, cancel asks first; No keeps the screen, and Back raises the same
        // question, titled "Discard message".
        a.findViewById(R.id.cancel).performClick();
        press(last(), NO);
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("Discard message", shadowOf(last()).getTitle());
        press(last(), YES);
        assertTrue(a.isFinishing());

        SendSmsActivity b = open(new Intent());
        // With nothing typed, cancel and Back both close at once, without a dialog.
        b.findViewById(R.id.cancel).performClick();
        assertTrue(b.isFinishing());
        SendSmsActivity c = open(new Intent());
        c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(c.isFinishing());
    }

    @Test
    public void extrasPreselectRecipientOrFillEditor() {
        // When a recipient is preselected, the message extra is ignored; without one, it fills the
        // editor, as the forward action from the thread uses.
        SendSmsActivity a = open(rahim().putExtra("message", "hello"));
        assertEquals("Rahim Uddin|01711000001;", rows(a));
        assertEquals("", a.messageEditText.getInputText());
        SendSmsActivity b = open(new Intent().putExtra("message", "hello"));
        assertEquals("", rows(b));
        assertEquals("hello", b.messageEditText.getInputText());
    }
}
