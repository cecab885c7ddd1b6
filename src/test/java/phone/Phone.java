package phone;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Registers the phone stand-ins for a test and fills them from stubs/seed.txt. */
public final class Phone {
    private Phone() {
    }

    public static void install() throws Exception {
        Robolectric.setupContentProvider(SmsStore.class, "sms");
        Robolectric.setupContentProvider(ContactsStore.class, "com.android.contacts");
        Seed.fill(RuntimeEnvironment.getApplication().getContentResolver(), "stubs/seed.txt");
    }
}
