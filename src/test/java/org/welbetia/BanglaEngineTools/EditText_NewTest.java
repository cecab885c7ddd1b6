/*
 * Checks the two editors: the classic composer's preview under the compose screen, and
 * EditText_New's conversion as text is added. A word stays Latin until a space follows it, and
 * with forceASCII set, a touch brings back the typed Latin.
 */
package org.welbetia.BanglaEngineTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import bd.com.mcc.banglasms.R;
import bd.com.mcc.banglasms.SendSmsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditText_NewTest {
	Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void composePreviewShowsBangla() {
		// The classic composer has a Latin input, editText, and a Bangla preview, textView, kept
		// in step as text is set.
		EditText_Classic c = (EditText_Classic) Robolectric.buildActivity(SendSmsActivity.class).setup().get()
				.findViewById(R.id.edittext_classic);
		c.editText.setText("ami bhalo achhi");
		assertEquals("আমি ভাল আছি", c.textView.getText().toString());
	}

	@Test
	public void convertsFinishedWordAndTouchRestoresAscii() {
		EditText_New e = new EditText_New(ctx, Robolectric.buildAttributeSet().build());
		e.append("ami");
		// With no following space, the word is still unfinished and stays as typed.
		assertEquals("ami", e.getText().toString());
		e.append(" ");
		assertEquals("আমি ", e.getText().toString());
		e.append("tumi ");
		assertEquals("আমি তুমি ", e.getText().toString());
		e = new EditText_New(ctx, Robolectric.buildAttributeSet().build());
		e.append("ami");
		// The word is still converted when the space lands before it rather than after.
		e.getText().insert(0, " "); // the cursor stays at the end
		assertEquals(" আমি", e.getText().toString());

		// With forceASCII, the converted word is shown in the font's codes rather than as Bangla
		// script.
		e = new EditText_New(ctx, Robolectric.buildAttributeSet().addAttribute(R.attr.forceASCII, "true").build());
		e.append("ami ");
		assertEquals(e.converter.toAscii("আমি ") + " ", e.getText().toString());
		e.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// A touch brings back the typed Latin, and processing stays enabled for further typing.
		assertEquals("ami ", e.getText().toString());
		assertTrue(e.canProcess);
	}
}
