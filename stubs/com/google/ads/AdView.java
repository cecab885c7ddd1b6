/* Stand-in for the ads SDK: lets the app compile and run without the real SDK; it shows and fetches nothing. */
package com.google.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public final class AdView extends LinearLayout {
    final AdSize size;
    final String adUnitId;
    AdRequest lastRequest;

    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
        this.size = size;
        this.adUnitId = adUnitId;
    }

    /** Keeps the request; no ad is fetched. */
    public final void a(AdRequest request) {
        lastRequest = request;
    }
}
