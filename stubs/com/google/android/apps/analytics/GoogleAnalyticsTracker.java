/* Stand-in for the analytics SDK: records nothing anywhere and sends nothing. */
package com.google.android.apps.analytics;

import android.content.Context;

public final class GoogleAnalyticsTracker {
    private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();

    private GoogleAnalyticsTracker() {
    }

    public static GoogleAnalyticsTracker a() {
        return instance;
    }

    /** Starts a session. */
    public final void e() {
    }

    /** Sets the account and the context. */
    public final void a(String accountId, Context context) {
    }

    /** Tracks an event. */
    public final void a(String category, String action, String label, int value) {
    }

    /** Dispatches what was tracked. */
    public final boolean b() {
        return false;
    }
}
