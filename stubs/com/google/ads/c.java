/* Stand-in for the ads SDK: lets the app compile and run without the real SDK; it shows and fetches nothing. */
package com.google.ads;

/** An ad response, or the adapter that one was made with. */
class c {
    void a() {
    }
}
