/* Stand-in for the ads SDK: lets the app compile and run without the real SDK; it shows and fetches nothing. */
package com.google.ads.util;

import android.util.Log;

/** Logging. */
public final class b {
    public static void a(String message) {
        Log.d("Ads", message);
    }

    public static void b(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
