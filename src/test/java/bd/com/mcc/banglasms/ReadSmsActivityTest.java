package bd.com.mcc.banglasms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class ReadSmsActivityTest {
    private ReadSmsActivity a;
    private ListView list;
    private EditText edit;

    @Before
    public void openThread() throws Exception {
        // Install runs before the activity is built, so the seeded rows already exist when setup()
        // runs the lifecycle and the list fills.
        Phone.install();
        // The thread id goes in as a String extra, the same type the popup's open intent carries
        // in SmsReceiverTest.
        a = Robolectric.buildActivity(ReadSmsActivity.class,
                new Intent().putExtra("thread_id", "1")).setup().get();
        list = a.threadList;
        edit = a.composer.editText;
    }

    /**
     * Passing no convertView makes the adapter inflate a fresh row each call, so the row always
     * reflects the adapter's current data.
     */
    private View row(int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /**
     * The test names read a visible right pointer as an outgoing message and a hidden one as
     * incoming.
     */
    private boolean onRight(int i) {
        return row(i).findViewById(R.id.pointer_right).getVisibility() == View.VISIBLE;
    }

    private String body(int i) {
        return ((TextView) row(i).findViewById(R.id.read_message_text)).getText().toString();
    }

    /**
     * A null where counts every row in the store, as the delete test does. The cursor is closed
     * here, so callers only get the number.
     */
    private int count(String where, String... args) {
        Cursor c = a.getContentResolver().query(Uri.parse("content://sms/"), null, where, args, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    /**
     * A bare down/up pair at (0,0) is enough to take focus from the composer, which is what
     * triggers its conversion.
     */
    private void touchList() {
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog posts its button's click
    }

    private void press(int button) {
        press(ShadowAlertDialog.getLatestAlertDialog(), button);
    }

    /**
     * Returns null when nothing has been sent since the shadow's record was last cleared.
     */
    private ShadowSmsManager.TextMultipartParams sent() {
        return shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
    }

    @Test
    public void showsMessagesOldestFirstInLeftOutRight() {
        // Three seeded rows for thread 1. Row 0 being the first seeded text shows oldest-first
        // order, and rows 0 and 2 sit left while row 1 sits right.
        assertEquals(3, list.getCount());
        assertEquals("ami bhalo achhi", body(0));
        assertEquals("tumi kemon acho?", body(1));
        assertFalse(onRight(0));
        assertTrue(onRight(1));
        assertFalse(onRight(2));
    }

    @Test
    public void replyGoesToThreadNumberIsStoredAndShownAndLeavesComposerEmpty() {
        edit.requestFocus();
        edit.setText("ami");
        // Without this touch the composer still holds the typed Latin, so the send would not show
        // the conversion.
        touchList(); // the composer now shows the converted text
        a.findViewById(R.id.send).performClick();

        // The destination comes from the thread, not from anything typed.
        assertEquals("01711000001", sent().getDestinationAddress());
        assertEquals(Arrays.asList("আমি"), sent().getParts());
        assertEquals(1, count("thread_id=1 AND type=2 AND body=?", "আমি"));
        // The list grows at once, without waiting for refreshDelay, and the new row is last and on
        // the right.
        assertEquals(4, list.getCount());
        assertTrue(onRight(3));
        // Focus brings back the typed text (see the last test), so this empty string proves both
        // the typed and the converted text were cleared.
        edit.requestFocus();
        assertEquals("", edit.getText().toString());

        // Too long for one Unicode SMS, so SmsManager gets several parts.
        edit.setText("ami bhalo achhi, tumi kemon acho? kal sokale ami tomar bari ashbo, tumi thakbe to?");
        a.findViewById(R.id.send).performClick();
        assertTrue(sent().getParts().size() > 1);
    }

    @Test
    public void emptyReplyAsksFirst() {
        a.findViewById(R.id.send).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Empty Message Warning", shadowOf(d).getTitle().toString());
        press(DialogInterface.BUTTON_NEGATIVE);
        // The one outgoing row in thread 1 is the seeded one, so pressing No stored nothing.
        assertEquals(1, count("thread_id=1 AND type=2"));
        assertEquals(3, list.getCount());
    }

    @Test
    public void forwardOpensComposerWithBodyAndCallDials() {
        // Long-press menu items are indexed 0 call, 1 forward, 2 delete in these tests.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // getNextStartedActivity consumes the intent, so the later call finds the dial intent
        // rather than this one.
        Intent fwd = shadowOf(a).getNextStartedActivity();
        assertEquals(SendSmsActivity.class.getName(), fwd.getComponent().getClassName());
        assertEquals("tumi kemon acho?", fwd.getStringExtra("message"));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01711000001", call.getDataString());
    }

    @Test
    public void deleteWithYesRemovesOnlyThatMessage() {
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        press(DialogInterface.BUTTON_POSITIVE);
        // Advances the clock a little past the confirmation, so any follow-up work posted with a
        // short delay has run before store and list are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

        assertEquals(0, count("body=?", "ami bhalo achhi"));
        // Six rows remain across all threads, so exactly one row was removed.
        assertEquals(6, count(null));
        assertEquals(2, list.getCount());
        assertEquals("tumi kemon acho?", body(0));
    }

    @Test
    public void newMessageInThreadAppearsAfterRefreshDelay() {
        ContentValues v = new ContentValues();
        v.put("address", "01711000001");
        v.put("body", "kothay tumi");
        // Inserts behind the activity's back, as an arriving message would; the list keeps 3 rows
        // until the clock passes refreshDelay.
        a.getContentResolver().insert(Uri.parse("content://sms/inbox"), v);
        assertEquals(3, list.getCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(a.refreshDelay));
        assertEquals(4, list.getCount());
        assertEquals("kothay tumi", body(3));
        assertFalse(onRight(3));
    }

    @Test
    public void keyboardSwitchToEnglishHidesPreviewAndSendsRawText() {
        a.keyboardButton.performClick();
        press(DialogInterface.BUTTON_POSITIVE); // the warning, on top
        // The warning opens after the chooser and sits on top, so the first shown dialog is the
        // chooser, and item 0 selects mode 0.
        AlertDialog chooser = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        shadowOf(chooser).clickOnItem(0);
        press(chooser, DialogInterface.BUTTON_POSITIVE);

        assertEquals(0, a.keyboardMode);
        // English mode is marked by the k_btn drawable and a hidden preview, and sends text
        // unconverted.
        assertEquals(R.drawable.k_btn, shadowOf(a.keyboardButton.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, a.composer.scrollView.getVisibility());
        edit.setText("ami");
        a.findViewById(R.id.send).performClick();
        assertEquals(Arrays.asList("ami"), sent().getParts());
    }

    @Test
    public void touchingListConvertsComposerAndFocusRestoresTypedText() {
        edit.requestFocus();
        edit.setText("ami");
        touchList();
        assertEquals("আমি", edit.getText().toString());
        // The touch takes focus away, converts the composer and hides the preview.
        assertFalse(edit.hasFocus());
        assertEquals(View.GONE, a.composer.scrollView.getVisibility());
        // the getters and a second switch keep the typed text
        assertEquals("ami", a.composer.getInputText());
        // Setting converted mode a second time must not overwrite the stored typed text with the
        // converted one.
        a.composer.setConvertedMode(true);

        edit.requestFocus();
        assertEquals("ami", edit.getText().toString());
        assertEquals(View.VISIBLE, a.composer.scrollView.getVisibility());
    }

    @Test
    public void backAsksAndYesCloses() {
        // Back only asks; the activity keeps running until Yes is pressed.
        a.findViewById(R.id.back).performClick();
        assertFalse(a.isFinishing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }
}
