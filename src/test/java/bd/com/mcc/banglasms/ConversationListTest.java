/*
 * Drives the conversation list screen on Robolectric against the seeded stores, checking the rows,
 * their photos, a tap, the long-press options, delete, the poll that picks up a new message, and
 * the two touch buttons. Each test builds a fresh activity after phone.Phone.install() and reads
 * rows through the adapter with a null convertView, so each check sees a newly built row. Dialog
 * choices are made on the latest dialog through ShadowAlertDialog, and time is moved by idling the
 * main looper.
 */
package bd.com.mcc.banglasms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    HuaweiBanglaSMSActivity a;
    ListView list;

    @Before
    public void open() throws Exception {
        // This must run before the activity is built, because onCreate loads the threads and
        // counts the messages at once.
        phone.Phone.install();
        a = Robolectric.buildActivity(HuaweiBanglaSMSActivity.class).setup().get();
        list = a.listView;
    }

    String text(int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // long press on a row, then the option at index item
    void option(int row, int item) {
        // A true result means the long press was consumed, so no item click follows it.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, row, row)); // consumed: no tap
        // The item indices follow showItemOptions: 0 Call, 1 View, 2 Delete.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void showsOneRowPerThread() throws InterruptedException {
        // Rows come newest first, and an address that matches no contact is shown as its number,
        // as in row 0.
        assertEquals(4, list.getCount());
        assertEquals("01511000009", text(0, R.id.message_sender));
        assertEquals("Your balance is 120 Tk", text(0, R.id.message_text));
        assertTrue(text(0, R.id.message_date).matches("\\d+ Nov"));
        assertEquals("Rahim Uddin", text(3, R.id.message_sender));
        assertEquals("3", text(3, R.id.message_counter));
        // The contact name is found even for an address stored in international form.
        assertEquals("Salma", text(2, R.id.message_sender)); // stored as +8801911000003
        assertEquals(View.INVISIBLE, list.getAdapter().getView(0, null, list)
                .findViewById(R.id.message_counter).getVisibility());
        assertPhoto(3, "stubs/photos/rahim_uddin.png");
        assertPhoto(1, "stubs/photos/karima_begum.png");
        assertPhoto(2, "drawable/ic_contact_picture");
    }

    // the row's photo, once the loader has run, is the bitmap decoded from source
    void assertPhoto(int row, String source) throws InterruptedException {
        ImageView image = (ImageView) list.getAdapter().getView(row, null, list).findViewById(R.id.contact_image);
        // The photo is loaded off the UI thread. Up to 100 tries, each a 20 ms sleep plus idle(0),
        // give its posted result about two seconds to reach the view.
        for (int t = 0; t < 100 && !shown(image).contains(source); t++) {
            Thread.sleep(20);
            idle(0);
        }
        assertTrue(shown(image), shown(image).contains(source));
    }

    String shown(ImageView image) {
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription();
    }

    @Test
    public void tapOpensThread() {
        list.performItemClick(null, 1, 1);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ReadSmsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("thread_id"));
    }

    @Test
    public void deleteRemovesThreadAfterRefresh() {
        // Delete is chosen on row 1, then Yes is pressed on the confirmation dialog.
        option(1, 2);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An idle of 10 ms, far under refreshDelay, is enough here, so the reload after a delete
        // does not wait for the poll.
        idle(10);
        assertEquals(3, list.getCount());
        assertEquals(5, a.messageCount);
        assertEquals("Salma", text(1, R.id.message_sender));
    }

    @Test
    public void callDialsRowNumber() {
        option(3, 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, i.getAction());
        assertEquals("tel:01711000001", i.getDataString());
    }

    @Test
    public void newMessageAppearsAfterRefreshDelay() {
        ContentValues v = new ContentValues();
        v.put("address", "01611000005");
        v.put("date", 1700300000000L);
        v.put("body", "notun");
        a.getContentResolver().insert(Uri.parse("content://sms/inbox"), v);
        // The list stays at 4 rows until the poll runs. Idling for refreshDelay fires it, the
        // count differs, and the new address becomes a fifth thread at the top.
        assertEquals(4, list.getCount());
        idle(a.refreshDelay);
        assertEquals(5, list.getCount());
        assertEquals("notun", text(0, R.id.message_text));
    }

    void press(int id) {
        View b = a.findViewById(id);
        // The buttons react through touch listeners, so a DOWN and an UP are dispatched instead of
        // calling performClick.
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void buttonsOpenComposerAndHelp() {
        press(R.id.new_message);
        assertEquals(SendSmsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        press(R.id.help_btn);
        Intent help = shadowOf(a).getNextStartedActivity();
        assertEquals(HelpContent.class.getName(), help.getComponent().getClassName());
        HelpContent h = Robolectric.buildActivity(HelpContent.class, help).setup().get();
        // buildStyledText keeps non-Bangla characters, so the Latin words survive the styling.
        assertTrue(((TextView) h.findViewById(R.id.help_text)).getText().toString().contains("Phonetic Bangla"));
    }
}
