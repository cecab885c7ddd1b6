/*
 * Converts Bengali Unicode text into a string whose characters come from a fixed substitution
 * table, with pre-base signs placed before their consonants. convert first rewrites a few code
 * points in place. It then walks the text once, moving pre-base vowel signs in front of their
 * consonant cluster and moving a leading ra plus virama behind the cluster that follows it. Last,
 * it applies every conversionTable pair in array order through the literal replaceAll helper. The
 * three character-class predicates drive the walk, and the table is built once in the static
 * initializer and shared by all calls.
 */
package org.welbetia.BanglaEngineTools;

/**
 * Holds no instance state; all work is static, and the table is only assigned in the static
 * initializer.
 */
public final class BanglaFontConverter {

    public BanglaFontConverter() {
    }

    /**
     * Expects a non-null s, since the first replaceAll calls indexOf on it. The walk tests Bengali
     * code points that the table pass later replaces, so the walk has to run before the table
     * pass. Empty input goes through every step unchanged, and an empty string is returned.
     */
    protected static String convert(String s) {
        String result = s;
        // Splits the two-part signs U+09CB and U+09CC into U+09C7 followed by U+09BE or U+09D7, so
        // the walk moves only the U+09C7 part before the consonant and the second part stays after
        // it. Example: ka, U+09CB becomes ka, U+09C7, U+09BE, and the walk then gives U+09C7, ka,
        // U+09BE.
        result = replaceAll(result, "\u09CB", "\u09C7\u09BE");
        result = replaceAll(result, "\u09CC", "\u09C7\u09D7");
        // Nukta sequences and U+09DF become single ASCII letters before the walk. isConsonant
        // rejects those letters, so a pre-base sign after one of them moves in front of that one
        // letter only, because j stays 1.
        result = replaceAll(result, "\u09A1\u09BC", "o");
        result = replaceAll(result, "\u09A2\u09BC", "p");
        result = replaceAll(result, "\u09AF\u09BC", "q");
        result = replaceAll(result, "\u09DF", "q");
        // The em dash becomes a plain hyphen here; the table's own punctuation rows cover only the
        // danda and the curly quotes.
        result = replaceAll(result, "\u2014", "-");
        // index just past the last reordered cluster; characters before it are not moved again
        int reorderedUpTo = 0;
        // Every rewrite in the body only permutes characters, so the length stays the same, but
        // result is a new string each time and the bound re-reads it. i advances through the i++
        // at the end of the body and through the jump in the reph branch.
        for (int i = 0; i < result.length();) {
            // The i > 0 test leaves a sign at index 0 where it is, since nothing comes before it
            // to move past.
            if (i > 0 && i < result.length() && isVowelSign(result.charAt(i))) {
                // pre-base vowel sign: move it in front of its consonant cluster
                int j;
                // Walks back two characters at a time, a consonant and the virama before it, until
                // index i - j holds the first consonant of the cluster. The i - j > reorderedUpTo
                // test stops at already reordered text, and because reorderedUpTo is at least 0,
                // it also keeps charAt((i - j) - 1) from reading index -1. Example: ka, virama,
                // ssa, U+09C7 with i = 3 gives j = 1, then 3, and the walk stops at index 0.
                for (j = 1; i - j >= 0 && isConsonant(result.charAt(i - j)) && i - j > reorderedUpTo && isVirama(result.charAt((i - j) - 1)); j += 2);
                // Moves the sign from index i to index i - j and shifts the j cluster characters
                // right by one. Continuing the example, the text becomes U+09C7, ka, virama, ssa.
                // When the character before the sign is not a consonant, j is 1 and the sign still
                // moves in front of that single character.
                result = new StringBuilder(result.substring(0, i - j)).append(result.charAt(i)).append(result.substring(i - j, i)).append(result.substring(i + 1, result.length())).toString();
                // The cluster now ends at index i, so this marks everything below i + 1 as
                // reordered, and the backward walk of a later sign stops there.
                reorderedUpTo = i + 1;
            } else
            if (i > 0 && i < result.length() - 1 && isVirama(result.charAt(i)) && result.charAt(i - 1) == '\u09B0' && (i == 1 || !isVirama(result.charAt(i - 2)))) {
                // reph (ra + virama): move it behind the following cluster and its vowel sign
                int k;
                // Scans forward over consonant and virama pairs after the reph, and k ends as the
                // offset from i of the cluster's last consonant. The i + k + 2 < length bound
                // makes sure a consonant follows each virama taken. Example: ra, virama, ka,
                // virama, ssa (length 5) with i = 1 gives k = 1, then 3.
                for (k = 1; i + k + 2 < result.length() && isConsonant(result.charAt(i + k)) && isVirama(result.charAt(i + k + 1)); k += 2);
                // l becomes 1 only when the consonant at i + k is followed directly by a pre-base
                // vowel sign, which is then carried to the front with the cluster. Otherwise l is
                // 0, including when the cluster runs to the end of the text.
                int l = 1;
                if (i + k + 1 >= result.length() || !isConsonant(result.charAt(i + k)) || !isVowelSign(result.charAt(i + k + 1)))
                    l = 0;
                // Rebuilds the text as the prefix, then the vowel sign when l is 1, then the
                // cluster, ra, virama and the rest. Example: ra, virama, ma, U+09BF with i = 1 has
                // k = 1 and l = 1, and it becomes U+09BF, ma, ra, virama. Ra, virama, ma alone has
                // l = 0 and becomes ma, ra, virama.
                result = new StringBuilder(result.substring(0, i - 1)).append(result.substring((i + k) + 1, (i + k + l) + 1)).append(result.substring(i + 1, (i + k) + 1)).append(result.charAt(i - 1)).append(result.charAt(i)).append(result.substring(((i + k) + l) + 1, result.length())).toString();
                // Jumps i to the last moved character, so the i++ below resumes after the group
                // and the vowel-sign branch does not visit the carried sign again. In the
                // four-character example, i goes from 1 to 3 and then to 4, which ends the loop.
                i = i + k + l;
                // Shields the moved group from the backward walk of later signs, as in the
                // vowel-sign branch.
                reorderedUpTo = i + 1;
            }
            i++;
        }

        // Each pair runs over the whole string in turn, so a later key can match text produced by
        // an earlier replacement, but an earlier key never sees a later row's output. The
        // curly-quote rows come first, so quote characters inside later replacement strings, such
        // as the one for ca, virama, ca, stay as they are.
        for (int i = 0; i < conversionTable.length; i++)
            result = replaceAll(result, conversionTable[i][0], conversionTable[i][1]);

        // Each call also writes the converted text to standard output.
        System.out.println("Converted >" + result);
        return result;
    }

    /**
     * Literal substring replacement, with no regular-expression handling, unlike
     * String.replaceAll. Matching goes left to right without overlap, and the inserted text is
     * never rescanned. For example, replacing "aa" with "b" in "aaa" gives "ba". This relies on
     * target being non-empty.
     */
    private static String replaceAll(String text, String target, String replacement) {
        StringBuffer stringbuffer = new StringBuffer();
        int i = text.indexOf(target);
        // j is the index just after the previous match; the next copy of unmatched text starts
        // there, and indexOf resumes its search from there.
        int j = 0;
        int k = target.length();
        for (; i != -1; i = text.indexOf(target, j)) {
            // Copies the unmatched text between the previous match and this one, then the
            // replacement in place of the match.
            stringbuffer.append(text.substring(j, i)).append(replacement);
            j = i + k;
        }

        // Appends the tail after the last match. When there is no match, this is the whole of text.
        stringbuffer.append(text.substring(j, text.length()));
        return stringbuffer.toString();
    }

    /**
     * Members of this set extend a cluster during the walk. Besides the consonant letters, it
     * accepts U+0981, U+0982, U+0983 and U+09CE, so any of these before a virama or a pre-base
     * sign is treated like a consonant. Vowel letters, vowel signs and U+09BC are not in it.
     */
    private static boolean isConsonant(char c) {
        return c == '\u0995' || c == '\u0996' || c == '\u0997' || c == '\u0998' || c == '\u0999' || c == '\u099A' || c == '\u099B' || c == '\u099C' || c == '\u099D' || c == '\u099E' || c == '\u099F' || c == '\u09A0' || c == '\u09A1' || c == '\u09A2' || c == '\u09A3' || c == '\u09A4' || c == '\u09A5' || c == '\u09A6' || c == '\u09A7' || c == '\u09A8' || c == '\u09AA' || c == '\u09AB' || c == '\u09AC' || c == '\u09AD' || c == '\u09AE' || c == '\u09B6' || c == '\u09B7' || c == '\u09B8' || c == '\u09B9' || c == '\u09AF' || c == '\u09B0' || c == '\u09B2' || c == '\u09DF' || c == '\u0982' || c == '\u0983' || c == '\u0981' || c == '\u09CE';
    }

    /**
     * Only U+09CD counts; the walk uses it to chain consonants into one cluster and to detect a
     * reph.
     */
    private static boolean isVirama(char c) {
        return c == '\u09CD';
    }

    /**
     * Only the three pre-base signs U+09BF, U+09C7 and U+09C8 return true. Other dependent signs,
     * such as U+09BE, are never moved by the walk and stay after their consonant.
     */
    private static boolean isVowelSign(char c) {
        return c == '\u09BF' || c == '\u09C8' || c == '\u09C7';
    }

    /**
     * Each row is a two-element pair of from and to; convert replaces every from with its to in
     * row order, so a row's position is part of the mapping.
     */
    private static String conversionTable[][];

    static {
        // Row order matters. Conjunct keys come before the lone virama row and the single-letter
        // rows; otherwise ka, virama, ka would already be split into K, &, K before its own row,
        // which maps it to U+00B0, is reached. In the same way, U+09A4, U+09CD, U+09A4, U+09CD,
        // U+09AC is listed ahead of the shorter U+09A4, U+09CD, U+09A4 that it contains.
        conversionTable = (new String[][] {
                new String[] {
                        "\u0964", "|"
                }, new String[] {
                "\u2018", "\u00d4"
        }, new String[] {
                "\u2019", "\u00d5"
        }, new String[] {
                "\u201c", "\u00d2"
        }, new String[] {
                "\u201d", "\u00d3"
        }, new String[] {
                "\u09cd\u09b0\u09cd\u09af", "\u00aa\u00a8"
        }, new String[] {
                "\u09b0\u200c\u09cd\u09af", "i\u00a8"
        }, new String[] {
                "\u0995\u09cd\u0995", "\u00b0"
        }, new String[] {
                "\u0995\u09cd\u099f", "\u00b1"
        }, new String[] {
                "\u0995\u09cd\u09a4", "\u00b3"
        }, new String[] {
                "\u0995\u09cd\u09ac", "K\u00a1"
        }, new String[] {
                "\u09b8\u09cd\u0995\u09cd\u09b0", "\u00af\u0152"
        }, new String[] {
                "\u09b7\u09cd\u0995\u09cd\u09b0", "\u00ae\u0152"
        }, new String[] {
                "\u0995\u09cd\u09b0", "\u00b5"
        }, new String[] {
                "\u0995\u09cd\u09b2", "K\u00ac"
        }, new String[] {
                "\u0999\u09cd\u0995\u09cd\u09b7", "\u2022\u00b6"
        }, new String[] {
                "\u0995\u09cd\u09b7", "\u00b6"
        }, new String[] {
                "\u0995\u09cd\u09b8", "\u2022"
        }, new String[] {
                "\u0997\u09c1", "\u00b8"
        }, new String[] {
                "\u0997\u09cd\u09a7", "\u00bb"
        }, new String[] {
                "\u0997\u09cd\u09a8", "M\u0153"
        }, new String[] {
                "\u0997\u09cd\u09ae", "M\u00a5"
        }, new String[] {
                "\u0997\u09cd\u09b2", "M\u00f8"
        }, new String[] {
                "\u0997\u09cd\u09b0\u09c1", "M\u00d6\u00e6"
        }, new String[] {
                "\u0999\u09cd\u0995", "\u00bc"
        }, new String[] {
                "\u0999\u09cd\u0996", "\u2022L"
        }, new String[] {
                "\u0999\u09cd\u0997", "\u00bd"
        }, new String[] {
                "\u0999\u09cd\u0998", "\u2022N"
        }, new String[] {
                "\u099a\u09cd\u099a", "\u201dP"
        }, new String[] {
                "\u099a\u09cd\u099b\u09cd\u09ac", "\u201dQ\u00a1"
        }, new String[] {
                "\u099a\u09cd\u099b", "\u201dQ"
        }, new String[] {
                "\u099a\u09cd\u099e", "\u201dT"
        }, new String[] {
                "\u099c\u09cd\u099c\u09cd\u09ac", "\u00be\u00a1"
        }, new String[] {
                "\u099c\u09cd\u099c", "\u00be"
        }, new String[] {
                "\u099c\u09cd\u099d", "\u00c0"
        }, new String[] {
                "\u099c\u09cd\u099e", "\u00c1"
        }, new String[] {
                "\u099c\u09cd\u09ac", "R\u00a1"
        }, new String[] {
                "\u099e\u09cd\u099a", "\u00c2"
        }, new String[] {
                "\u099e\u09cd\u099b", "\u00c3"
        }, new String[] {
                "\u099e\u09cd\u099c", "\u00c4"
        }, new String[] {
                "\u099e\u09cd\u099d", "\u00c5"
        }, new String[] {
                "\u099f\u09cd\u099f", "\u00c6"
        }, new String[] {
                "\u099f\u09cd\u09ac", "U\u00a1"
        }, new String[] {
                "\u099f\u09cd\u09ae", "U\u00a5"
        }, new String[] {
                "\u09a1\u09cd\u09a1", "\u00c7"
        }, new String[] {
                "\u09a3\u09cd\u099f", "\u00c8"
        }, new String[] {
                "\u09a3\u09cd\u09a0", "\u00c9"
        }, new String[] {
                "\u09a8\u09cd\u09b8", "\u00dd"
        }, new String[] {
                "\u09a3\u09cd\u09a1", "\u00d0"
        }, new String[] {
                "\u09a8\u09cd\u09a4\u09c1", "\u0161\u2018"
        }, new String[] {
                "\u09a3\u09cd\u09ac", "Y^"
        }, new String[] {
                "\u09a4\u09cd\u09a4\u09cd\u09ac", "\u00cb\u00a1"
        }, new String[] {
                "\u09a4\u09cd\u09a4", "\u00cb"
        }, new String[] {
                "\u09a4\u09cd\u09a5", "\u00cc"
        }, new String[] {
                "\u09a4\u09cd\u09a8", "Z\u0153"
        }, new String[] {
                "\u09a4\u09cd\u09ae", "Z\u00a5"
        }, new String[] {
                "\u09a8\u09cd\u09a4\u09cd\u09ac", "\u0161\u00cd\u00a1"
        }, new String[] {
                "\u09a4\u09cd\u09ac", "Z\u00a1"
        }, new String[] {
                "\u09a5\u09cd\u09ac", "_\u00a1"
        }, new String[] {
                "\u09a6\u09cd\u0997", "\u02dcM"
        }, new String[] {
                "\u09a6\u09cd\u0998", "\u02dcN"
        }, new String[] {
                "\u09a6\u09cd\u09a6", "\u00cf"
        }, new String[] {
                "\u09a6\u09cd\u09a7", "\u00d7"
        }, new String[] {
                "\u09a8\u09cd\u09a6\u09cd\u09ac", "\u203a\u00d8"
        }, new String[] {
                "\u09a6\u09cd\u09ac", "\u00d8"
        }, new String[] {
                "\u09a6\u09cd\u09ac", "\u00d8"
        }, new String[] {
                "\u09a6\u09cd\u09ad", "\u2122\u00a2"
        }, new String[] {
                "\u09a6\u09cd\u09ae", "\u00d9"
        }, new String[] {
                "\u09a6\u09cd\u09b0\u09c1", "`\u00aa\u00e6"
        }, new String[] {
                "\u09a7\u09cd\u09ac", "a\u0178"
        }, new String[] {
                "\u09a7\u09cd\u09ae", "a\u00a5"
        }, new String[] {
                "\u09a8\u09cd\u099f", "\u203aU"
        }, new String[] {
                "\u09a8\u09cd\u09a0", "\u00da"
        }, new String[] {
                "\u09a8\u09cd\u09a1", "\u00db"
        }, new String[] {
                "\u09a8\u09cd\u09a4\u09cd\u09b0", "\u0161\u00bf"
        }, new String[] {
                "\u09a8\u09cd\u09a4", "\u0161\u00cd"
        }, new String[] {
                "\u09b8\u09cd\u09a4\u09cd\u09b0", "\u00af\u00bf"
        }, new String[] {
                "\u09a4\u09cd\u09b0", "\u00ce"
        }, new String[] {
                "\u09a8\u09cd\u09a5", "\u0161\u2019"
        }, new String[] {
                "\u09a8\u09cd\u09a6", "\u203a`"
        }, new String[] {
                "\u09a8\u09cd\u09a7", "\u00dc"
        }, new String[] {
                "\u09a8\u09cd\u09a8", "b\u0153"
        }, new String[] {
                "\u09a8\u09cd\u09ac", "\u0161^"
        }, new String[] {
                "\u09a8\u09cd\u09ae", "b\u00a5"
        }, new String[] {
                "\u09aa\u09cd\u099f", "\u00de"
        }, new String[] {
                "\u09aa\u09cd\u09a4", "\u00df"
        }, new String[] {
                "\u09aa\u09cd\u09a8", "c\u0153"
        }, new String[] {
                "\u09aa\u09cd\u09aa", "\u00e0"
        }, new String[] {
                "\u09aa\u09cd\u09b2", "c\u00f8"
        }, new String[] {
                "\u09aa\u09cd\u09b8", "\u00e1"
        }, new String[] {
                "\u09ab\u09cd\u09b2", "d\u00ac"
        }, new String[] {
                "\u09ac\u09cd\u099c", "\u00e2"
        }, new String[] {
                "\u09ac\u09cd\u09a6", "\u00e3"
        }, new String[] {
                "\u09ac\u09cd\u09a7", "\u00e4"
        }, new String[] {
                "\u09ac\u09cd\u09ac", "e\u0178"
        }, new String[] {
                "\u09ac\u09cd\u09b2", "e\u00f8"
        }, new String[] {
                "\u09ae\u09cd\u09ad\u09cd\u09b0", "\u00a4\u00a3"
        }, new String[] {
                "\u09ad\u09cd\u09b0", "\u00e5"
        }, new String[] {
                "\u09ae\u09cd\u09a8", "g\u0153"
        }, new String[] {
                "\u09ae\u09cd\u09aa", "\u00a4\u00fa"
        }, new String[] {
                "\u09ae\u09cd\u09ab", "\u00e7"
        }, new String[] {
                "\u09ae\u09cd\u09ac", "\u00a4^"
        }, new String[] {
                "\u09ae\u09cd\u09ad", "\u00a4\u00a2"
        }, new String[] {
                "\u09ae\u09cd\u09ae", "\u00a4\u00a7"
        }, new String[] {
                "\u09ae\u09cd\u09b2", "\u00a4\u00f8"
        }, new String[] {
                "\u09b0\u09c1", "i\u00e6"
        }, new String[] {
                "\u09b0\u09c2", "i\u0192"
        }, new String[] {
                "\u09b2\u09cd\u0995", "\u00e9"
        }, new String[] {
                "\u09b2\u09cd\u0997", "\u00ea"
        }, new String[] {
                "\u09b2\u09cd\u099f", "\u00eb"
        }, new String[] {
                "\u09b2\u09cd\u09a1", "\u00ec"
        }, new String[] {
                "\u09b2\u09cd\u09aa", "\u00ed"
        }, new String[] {
                "\u09b2\u09cd\u09ab", "\u00ee"
        }, new String[] {
                "\u09b2\u09cd\u09ac", "j\u00a6"
        }, new String[] {
                "\u09b2\u09cd\u09ae", "j\u00a5"
        }, new String[] {
                "\u09b2\u09cd\u09b2", "j\u00f8"
        }, new String[] {
                "\u09b6\u09c1", "\u00ef"
        }, new String[] {
                "\u09b6\u09cd\u099a", "\u00f0"
        }, new String[] {
                "\u09b6\u09cd\u09a8", "k\u0153"
        }, new String[] {
                "\u09b6\u09cd\u09ac", "k\u00a6"
        }, new String[] {
                "\u09b6\u09cd\u09ae", "k\u00a5"
        }, new String[] {
                "\u09b6\u09cd\u09b2", "k\u00f8"
        }, new String[] {
                "\u09b7\u09cd\u0995", "\u00ae\u2039"
        }, new String[] {
                "\u09b7\u09cd\u099f", "\u00f3"
        }, new String[] {
                "\u09b7\u09cd\u09a0", "\u00f4"
        }, new String[] {
                "\u09b7\u09cd\u09a3", "\u00f2"
        }, new String[] {
                "\u09b7\u09cd\u09aa", "\u00ae\u00fa"
        }, new String[] {
                "\u09b7\u09cd\u09ab", "\u00f5"
        }, new String[] {
                "\u09b7\u09cd\u09ae", "\u00ae\u00a7"
        }, new String[] {
                "\u09b8\u09cd\u0995", "\u00af\u2039"
        }, new String[] {
                "\u09b8\u09cd\u099f", "\u00f7"
        }, new String[] {
                "\u09b8\u09cd\u0996", "\u00f6"
        }, new String[] {
                "\u09b8\u09cd\u09a4\u09c1", "\u00af\u2018"
        }, new String[] {
                "\u09b8\u09cd\u09a4", "\u00af\u00cd"
        }, new String[] {
                "\u09b8\u09cd\u09a5", "\u00af\u2019"
        }, new String[] {
                "\u09b8\u09cd\u09a8", "m\u0153"
        }, new String[] {
                "\u09b8\u09cd\u09aa", "\u00af\u00fa"
        }, new String[] {
                "\u09b8\u09cd\u09ab", "\u00f9"
        }, new String[] {
                "\u09b8\u09cd\u09ac", "\u00af^"
        }, new String[] {
                "\u09b8\u09cd\u09ae", "\u00af\u00a7"
        }, new String[] {
                "\u09b8\u09cd\u09b2", "m\u00f8"
        }, new String[] {
                "\u09b9\u09c1", "\u00fb"
        }, new String[] {
                "\u09b9\u09cd\u09a3", "n\u00e8"
        }, new String[] {
                "\u09b9\u09cd\u09a8", "\u00fd"
        }, new String[] {
                "\u09b9\u09cd\u09ae", "\u00fe"
        }, new String[] {
                "\u09b9\u09cd\u09b2", "n\u00ac"
        }, new String[] {
                "\u09b9\u09c3", "\u00fc"
        }, new String[] {
                "\u09b0\u09cd", "\u00a9"
        }, new String[] {
                "\u09cd\u09b0", "\u00aa"
        }, new String[] {
                "\u09cd\u09af", "\u00a8"
        }, new String[] {
                "\u09cd", "&"
        }, new String[] {
                "\u0986", "Av"
        }, new String[] {
                "\u0985", "A"
        }, new String[] {
                "\u0987", "B"
        }, new String[] {
                "\u0988", "C"
        }, new String[] {
                "\u0989", "D"
        }, new String[] {
                "\u098a", "E"
        }, new String[] {
                "\u098b", "F"
        }, new String[] {
                "\u098f", "G"
        }, new String[] {
                "\u0990", "H"
        }, new String[] {
                "\u0993", "I"
        }, new String[] {
                "\u0994", "J"
        }, new String[] {
                "\u0995", "K"
        }, new String[] {
                "\u0996", "L"
        }, new String[] {
                "\u0997", "M"
        }, new String[] {
                "\u0998", "N"
        }, new String[] {
                "\u0999", "O"
        }, new String[] {
                "\u099a", "P"
        }, new String[] {
                "\u099b", "Q"
        }, new String[] {
                "\u099c", "R"
        }, new String[] {
                "\u099d", "S"
        }, new String[] {
                "\u099e", "T"
        }, new String[] {
                "\u099f", "U"
        }, new String[] {
                "\u09a0", "V"
        }, new String[] {
                "\u09a1", "W"
        }, new String[] {
                "\u09a2", "X"
        }, new String[] {
                "\u09a3", "Y"
        }, new String[] {
                "\u09a4", "Z"
        }, new String[] {
                "\u09a5", "_"
        }, new String[] {
                "\u09a6", "`"
        }, new String[] {
                "\u09a7", "a"
        }, new String[] {
                "\u09a8", "b"
        }, new String[] {
                "\u09aa", "c"
        }, new String[] {
                "\u09ab", "d"
        }, new String[] {
                "\u09ac", "e"
        }, new String[] {
                "\u09ad", "f"
        }, new String[] {
                "\u09ae", "g"
        }, new String[] {
                "\u09af", "h"
        }, new String[] {
                "\u09b0", "i"
        }, new String[] {
                "\u09b2", "j"
        }, new String[] {
                "\u09b6", "k"
        }, new String[] {
                "\u09b7", "l"
        }, new String[] {
                "\u09b8", "m"
        }, new String[] {
                "\u09b9", "n"
        }, new String[] {
                "\u09a1\u09bc", "o"
        }, new String[] {
                "\u09a2\u09bc", "p"
        }, new String[] {
                "\u09af\u09bc", "q"
        }, new String[] {
                "\u09ce", "r"
        }, new String[] {
                "\u09e6", "0"
        }, new String[] {
                "\u09e7", "1"
        }, new String[] {
                "\u09e8", "2"
        }, new String[] {
                "\u09e9", "3"
        }, new String[] {
                "\u09ea", "4"
        }, new String[] {
                "\u09eb", "5"
        }, new String[] {
                "\u09ec", "6"
        }, new String[] {
                "\u09ed", "7"
        }, new String[] {
                "\u09ee", "8"
        }, new String[] {
                "\u09ef", "9"
        }, new String[] {
                "\u09be", "v"
        }, new String[] {
                "\u09bf", "w"
        }, new String[] {
                "\u09c0", "x"
        }, new String[] {
                "\u09c1", "y"
        }, new String[] {
                "\u09c2", "~"
        }, new String[] {
                "\u09c3", "\u2026"
        }, new String[] {
                "\u09c7", "\u2021"
        }, new String[] {
                "\u09c8", "\u2030"
        }, new String[] {
                "\u09d7", "\u0160"
        }, new String[] {
                "\u0982", "s"
        }, new String[] {
                "\u0983", "t"
        }, new String[] {
                "\u0981", "u"
        }
    });
    }
}
