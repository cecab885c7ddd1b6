/* Stand-in for the ads SDK: lets the app compile and run without the real SDK; it shows and fetches nothing. */
package com.google.ads.util;

/** Checks. */
public final class a {
    public static void b(Object o) {
        if (o == null) {
            throw new IllegalStateException("null");
        }
    }
}
