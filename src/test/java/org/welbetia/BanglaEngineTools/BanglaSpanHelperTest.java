/*
 * Checks BanglaSpanHelper's three conversions: toBangla from phonetic Latin typing to Bangla
 * script, toAscii from Bangla to the font's code strings, and buildStyledText, which swaps Bangla
 * runs for those codes and marks only those runs with a CustomTypefaceSpan.
 */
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
		// Input and expected pairs. Each expected value is also fed back in, so text already in
		// Bangla script must come out unchanged.
		String[] c = {"ami", "আমি", "tumi", "তুমি", "bangla", "বাংলা", "kemon", "কেমন", "rokto", "রক্ত",
				"ekTi", "একটি", "2013", "২০১৩", "আমি ami", "আমি আমি", "ami bhalo achhi!", "আমি ভাল আছি!"};
		for (int i = 0; i < c.length; i += 2) {
			assertEquals(c[i + 1], h.toBangla(c[i]));
			assertEquals(c[i + 1], h.toBangla(c[i + 1]));
		}
	}

	@Test
	public void fontCodesOfLongConjunctsAndLeadingSigns() {
		// Each pair is Bangla text and its exact expected code string. The Bangla is passed as the
		// assertion message, so a failure names the cluster.
		String[] c = {"র্ক", "K\u00a9", "্ক", "&K", "বস্তু", "e\u00af\u2018", "তত্ত্ব", "Z\u00cb\u00a1",
				"আকাঙ্ক্ষা", "AvKv\u2022\u00b6v", "দ্বন্দ্ব", "\u00d8\u203a\u00d8", "\u0986\u09b7\u09be\u09a2\u09bc", "Avlvp",
				"উচ্ছ্বাস", "D\u201dQ\u00a1vm", "সম্ভ্রম", "m\u00a4\u00a3g", "ষ্ক্র", "\u00ae\u0152"};
		for (int i = 0; i < c.length; i += 2) {
			assertEquals(c[i], c[i + 1], h.toAscii(c[i]));
		}
	}

	@Test
	public void styledTextSpansBanglaRunsOnly() {
		String a = h.toAscii("আমি");
		// The span starts after "x " at 2 and ends after the converted run. The Latin around it is
		// left unspanned, and null gives an empty result.
		Spanned s = (Spanned) h.buildStyledText("x আমি y");
		assertEquals("x " + a + " y", s.toString());
		Object[] spans = s.getSpans(0, s.length(), CustomTypefaceSpan.class);
		assertEquals(1, spans.length);
		assertEquals(2, s.getSpanStart(spans[0]));
		assertEquals(2 + a.length(), s.getSpanEnd(spans[0]));
		assertEquals("", h.buildStyledText(null).toString());
	}
}
