package bd.com.mcc.banglasms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {
    Application app = RuntimeEnvironment.getApplication();
    PopSMSActivity pop;
    Dialog dialog;

    @Before
    public void setUp() throws Exception {
        phone.Phone.install();
    }

    /** SMS-DELIVER with no SMSC, 7-bit text; part > 0 adds a concatenation UDH (2 parts). */
    static byte[] pdu(String from, String text, int part) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // A multipart PDU reserves 7 septets for its header; a single one reserves none.
        int skip = part == 0 ? 0 : 7;
        o.write(0);
        o.write(part == 0 ? 0x04 : 0x44);
        o.write(from.length());
        o.write(0x81);
        String d = from + "F";
        // Digits are written as swapped pairs, padded with F for odd lengths; "01" becomes 0x10,
        // and for "01811000002" the last pair "2F" becomes 0xF2. For an even count, the loop stops
        // before the pad.
        for (int i = 0; i + 1 < d.length(); i += 2)
            o.write(Integer.parseInt("" + d.charAt(i + 1) + d.charAt(i), 16));
        o.write(new byte[] {0, 0, 0x42, 0x10, 0x10, 0, 0, 0, 0}, 0, 9);
        // The length counts septets, header included; "Kal sokale " as part 1 gives 7 + 11 = 18.
        o.write(skip + text.length());
        // Rounds the septet bits up to whole bytes: 18 septets are 126 bits, and (126 + 7) / 8
        // gives 16 bytes.
        byte[] ud = new byte[((skip + text.length()) * 7 + 7) / 8];
        // The six header bytes are 48 bits, which fit inside the 7 reserved septets (49 bits), so
        // the text starts at septet 7.
        if (part > 0) System.arraycopy(new byte[] {5, 0, 3, 9, 2, (byte) part}, 0, ud, 0, 6);
        for (int i = 0; i < text.length(); i++) {
            // Character i starts at bit (skip + i) * 7. The compound |= narrows to a byte, keeping
            // only the low bits that fit.
            int bit = (skip + i) * 7, c = text.charAt(i);
            ud[bit / 8] |= c << (bit % 8);
            // A septet starting at bit 0 or 1 of a byte fits inside it; from bit 2 on, it spills.
            // With i = 2 and no header, the start is bit 14, so 2 bits go in byte 1 and the top 5
            // go in byte 2 via c >> 2.
            if (bit % 8 > 1) ud[bit / 8 + 1] |= c >> (8 - bit % 8);
        }
        o.write(ud, 0, ud.length);
        return o.toByteArray();
    }

    /** The phone stores (if asked) and broadcasts; six seconds later the popup opens. */
    void receive(boolean store, String from, String... parts) {
        Object[] pdus = new Object[parts.length];
        // A lone message gets part 0 and no header; parts of a longer one are numbered from 1.
        for (int i = 0; i < parts.length; i++) pdus[i] = pdu(from, parts[i], parts.length > 1 ? i + 1 : 0);
        if (store) {
            ContentValues v = new ContentValues();
            v.put("address", from);
            v.put("body", String.join("", parts));
            app.getContentResolver().insert(Uri.parse("content://sms/inbox"), v);
        }
        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", pdus));
        // Idling to 5900 ms first proves nothing starts early, and the remaining 100 ms reaches
        // the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PopSMSActivity.class.getName(), started.getComponent().getClassName());
        // The popup's content is read from its latest dialog, not from the activity's own views.
        pop = Robolectric.buildActivity(PopSMSActivity.class, started).setup().get();
        dialog = ShadowDialog.getLatestDialog();
    }

    String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a dialog button and returns whatever activity it started.
     */
    Intent press(int id) {
        dialog.findViewById(id).performClick();
        return shadowOf(pop).getNextStartedActivity();
    }

    @Test
    public void onePartPopsUpAndCallDials() {
        receive(true, "01811000002", "See you at 6");
        assertEquals("Karima Begum", text(R.id.pop_sender));
        assertEquals("See you at 6", text(R.id.pop_body));
        Intent call = press(R.id.pop_call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01811000002", call.getDataString());
        // Dialing also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void twoPartsKeepOneSenderAndOpenGoesToThread() {
        receive(true, "01711000001", "Kal sokale ", "ashbo, thik ache?");
        // Both parts come from one sender, so the toast and the body show one joined text.
        assertEquals("01711000001 Kal sokale ashbo, thik ache?", ShadowToast.getTextOfLatestToast());
        assertEquals("Rahim Uddin", text(R.id.pop_sender));
        assertEquals("Kal sokale ashbo, thik ache?", text(R.id.pop_body));
        assertEquals(1704067200000L, pop.getIntent().getLongExtra("SMS_TIME", 0)); // each part's 2024-01-01 00:00 UTC
        Intent open = press(R.id.pop_open);
        assertEquals(ReadSmsActivity.class.getName(), open.getComponent().getClassName());
        // The stored number belongs to thread 1, so Open goes to that thread.
        assertEquals("1", open.getStringExtra("thread_id"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownSenderWithNoThreadOpensComposeAndCloseFinishes() {
        // Not stored and not a contact: the sender shows as the bare number, and Open starts
        // compose with that number as both number and name.
        receive(false, "01600000007", "Hello");
        assertEquals("01600000007", text(R.id.pop_sender));
        Intent open = press(R.id.pop_open);
        assertEquals(SendSmsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("01600000007", open.getStringExtra("number"));
        assertEquals("01600000007", open.getStringExtra("name"));
        press(R.id.pop_close);
        assertTrue(pop.isFinishing());
    }
}
