/* Stand-in for the ads SDK: lets the app compile and run without the real SDK; it shows and fetches nothing. */
package com.google.ads;

/** A request as the controller passes it on. */
class f {
}
