package org.welbetia.BanglaEngineTools;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.HashMap;

/**
 * Phonetic Latin to Unicode Bangla, Unicode Bangla to the glyph codes of be_sutonny.ttf, and
 * styled list text that shows Bangla runs in that font.
 */
public final class BanglaSpanHelper {

	private static final char VIRAMA = '\u09CD';
	private static final String ANUSVARA = "ng";
	private static final int OTHER = 0, CONSONANT = 1, VOWEL = 2;

	// Latin sequence, consonant letter
	private static final String[][] CONSONANTS = {
			{"k", "\u0995"}, {"kh", "\u0996"}, {"g", "\u0997"}, {"gh", "\u0998"},
			{"c", "\u099A"}, {"ch", "\u099A"}, {"chh", "\u099B"}, {"j", "\u099C"}, {"jh", "\u099D"},
			{"T", "\u099F"}, {"Th", "\u09A0"}, {"D", "\u09A1"}, {"Dh", "\u09A2"}, {"N", "\u09A3"},
			{"t", "\u09A4"}, {"th", "\u09A5"}, {"d", "\u09A6"}, {"dh", "\u09A7"}, {"n", "\u09A8"},
			{"p", "\u09AA"}, {"ph", "\u09AB"}, {"f", "\u09AB"}, {"b", "\u09AC"}, {"bh", "\u09AD"},
			{"v", "\u09AD"}, {"m", "\u09AE"}, {"z", "\u09AF"}, {"y", "\u09AF\u09BC"}, {"r", "\u09B0"},
			{"rr", "\u09A1\u09BC"}, {"l", "\u09B2"}, {"sh", "\u09B6"}, {"Sh", "\u09B7"},
			{"s", "\u09B8"}, {"h", "\u09B9"}, {ANUSVARA, "\u0982"}};

	// Latin sequence, full vowel letter, vowel sign ("" for the inherent o)
	private static final String[][] VOWELS = {
			{"a", "\u0986", "\u09BE"}, {"aa", "\u0986", "\u09BE"}, {"i", "\u0987", "\u09BF"},
			{"I", "\u0988", "\u09C0"}, {"ee", "\u0988", "\u09C0"}, {"u", "\u0989", "\u09C1"},
			{"U", "\u098A", "\u09C2"}, {"oo", "\u098A", "\u09C2"}, {"e", "\u098F", "\u09C7"},
			{"oi", "\u0990", "\u09C8"}, {"o", "\u0985", ""}, {"O", "\u0993", "\u09CB"},
			{"ou", "\u0994", "\u09CC"}, {"ri", "\u098B", "\u09C3"}};

	private static final HashMap<String, String[]> RULES = new HashMap<String, String[]>();

	static {
		for (String[] row : CONSONANTS) RULES.put(row[0], row);
		for (String[] row : VOWELS) RULES.put(row[0], row);
	}

	private final Typeface typeface;

	public BanglaSpanHelper(Context context) {
		typeface = Typeface.createFromAsset(context.getAssets(), "be_sutonny.ttf");
	}

	/**
	 * Longest match first over RULES. A vowel is the full letter at the start of a word or after
	 * a vowel, and the sign after a consonant. Consonants in a row join with the virama, except
	 * that a capital consonant does not join a small one before it (ekTi gives a ka and a Ta
	 * with no virama). Digits become Bangla digits; anything else passes through, so converted
	 * text converts to itself.
	 */
	public final String toBangla(String text) {
		StringBuilder out = new StringBuilder();
		int prev = OTHER;
		boolean prevCapital = false;
		for (int i = 0; i < text.length();) {
			char c = text.charAt(i);
			String[] rule = null;
			for (int len = Math.min(3, text.length() - i); len > 0 && rule == null; len--) {
				rule = RULES.get(text.substring(i, i + len));
				// after a vowel, "ri" is r then i (kori, giri)
				if (rule != null && prev == VOWEL && rule[0].equals("ri")) rule = null;
			}
			if (rule == null) {
				out.append(c >= '0' && c <= '9' ? (char) (c - '0' + '\u09E6') : c);
				prev = OTHER;
				i++;
				continue;
			}
			i += rule[0].length();
			boolean capital = Character.isUpperCase(rule[0].charAt(0));
			if (rule.length == 3) {
				out.append(rule[prev == CONSONANT ? 2 : 1]);
				prev = VOWEL;
			} else if (rule[0].equals(ANUSVARA)) {
				out.append(rule[1]);
				prev = OTHER;
			} else {
				if (prev == CONSONANT && (prevCapital || !capital)) out.append(VIRAMA);
				out.append(rule[1]);
				prev = CONSONANT;
				prevCapital = capital;
			}
		}
		return out.toString();
	}

	public final String toAscii(String text) {
		return BanglaFontConverter.convert(text);
	}

	/**
	 * Each run of U+0980..U+09FF is converted with toAscii and spanned with the font; other
	 * characters are kept. A null text (an SMS with no body) gives "".
	 */
	public final CharSequence buildStyledText(String text) {
		SpannableStringBuilder out = new SpannableStringBuilder();
		if (text == null) return out;
		for (int i = 0; i < text.length();) {
			int end = i;
			while (end < text.length() && isBangla(text.charAt(end))) end++;
			if (end == i) {
				out.append(text.charAt(i++));
				continue;
			}
			int start = out.length();
			out.append(toAscii(text.substring(i, end)));
			out.setSpan(new CustomTypefaceSpan("", typeface), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			i = end;
		}
		return out;
	}

	private static boolean isBangla(char c) {
		return c >= '\u0980' && c <= '\u09FF';
	}
}
