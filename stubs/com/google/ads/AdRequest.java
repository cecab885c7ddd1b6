/* Stand-in for the ads SDK: lets the app compile and run without the real SDK; it shows and fetches nothing. */
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdRequest {
    /** The id that stands for the emulator in the test-device set. */
    public static final String a = "TEST_EMULATOR";

    final Set<String> testDevices = new HashSet<String>();

    /** Marks a device as one that gets test ads. */
    public final void a(String testDevice) {
        testDevices.add(testDevice);
    }
}
