package org.welbetia.BanglaEngineTools;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BanglaSpanHelperTest {
	BanglaSpanHelper h = new BanglaSpanHelper(RuntimeEnvironment.getApplication());

	@Test
	public void toBanglaRules() {
		String[] c = {"ami", "আমি", "tumi", "তুমি", "bangla", "বাংলা", "kemon", "কেমন", "rokto", "রক্ত",
				"ekTi", "একটি", "2013", "২০১৩", "আমি ami", "আমি আমি", "ami bhalo achhi!", "আমি ভাল আছি!"};
		for (int i = 0; i < c.length; i += 2) {
			assertEquals(c[i + 1], h.toBangla(c[i]));
			assertEquals(c[i + 1], h.toBangla(c[i + 1]));
		}
	}

	@Test
	public void styledTextSpansBanglaRunsOnly() {
		String a = h.toAscii("আমি");
		Spanned s = (Spanned) h.buildStyledText("x আমি y");
		assertEquals("x " + a + " y", s.toString());
		Object[] spans = s.getSpans(0, s.length(), CustomTypefaceSpan.class);
		assertEquals(1, spans.length);
		assertEquals(2, s.getSpanStart(spans[0]));
		assertEquals(2 + a.length(), s.getSpanEnd(spans[0]));
		assertEquals("", h.buildStyledText(null).toString());
	}
}
