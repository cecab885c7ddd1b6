/* Stand-in for the ads SDK: lets the app compile and run without the real SDK; it shows and fetches nothing. */
package com.google.ads;

public final class AdSize {
    public static final AdSize b = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
