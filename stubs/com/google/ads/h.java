/* Stand-in for the ads SDK: lets the app compile and run without the real SDK; it shows and fetches nothing. */
package com.google.ads;

import android.view.View;

/** Holds one ad and its adapter g_2; every call is a no-op. */
class h {
    c g_2;

    void a(f request, boolean show) {
    }

    void a(View view, Object size, f request, boolean show) {
    }

    void b(c response) {
    }

    void q() {
    }

    void r() {
    }

    void s() {
    }

    boolean k() {
        return g_2 != null;
    }

    String g() {
        return g_2 == null ? null : g_2.getClass().getName();
    }
}
