/* Stand-in for the ads SDK: lets the app compile and run without the real SDK; it shows and fetches nothing. */
package com.google.ads;

/** The controller whose tasks am ... ar hand their work to a_2. */
class e {
    h a_2;
    Object b_2;
}
