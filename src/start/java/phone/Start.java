/*
 * The start: runs the app on Robolectric the way a phone starts it. It registers the phone
 * stand-ins, fills them from stubs/seed.txt, launches the manifest's launcher activity and prints
 * each row of its list. Run with: mvn -q test-compile exec:java
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start runs the app the way a phone launches it and prints each row of the first screen's list,
 * so the result can be checked by eye.
 */
public final class Start {
    /**
     * The single Launch test is run through JUnitCore, so the Robolectric run can be started from
     * a plain main method.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when the run passed and exactly one test ran, so a run of zero
        // tests also counts as a failure.
        System.exit(result.wasSuccessful() && result.getRunCount() == 1 ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Launch {
        @Test
        @SuppressWarnings("unchecked")
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // Both providers are registered under the sms and com.android.contacts authorities
            // before Seed.fill inserts into them and before setup, where the activity makes its
            // first query.
            Robolectric.setupContentProvider(SmsStore.class, "sms");
            Robolectric.setupContentProvider(ContactsStore.class, "com.android.contacts");
            Seed.fill(app.getContentResolver(), "stubs/seed.txt");

            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // The first activity that answers MAIN with LAUNCHER in this package is taken; if
            // there is none, get(0) throws and the test fails.
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
            // setup() drives the activity through create, start and resume, so the list is built
            // from the seeded stores.
            Activity screen = Robolectric.buildActivity(
                    (Class<Activity>) Class.forName(launcher.activityInfo.name), intent).setup().get();
            // The main-thread tasks already due are run before the list is read.
            shadowOf(Looper.getMainLooper()).idle();

            ListView list = find(screen.getWindow().getDecorView(), ListView.class);
            System.out.println(screen.getClass().getSimpleName() + ": " + list.getCount() + " threads");
            for (int i = 0; i < list.getCount(); i++) {
                StringBuilder row = new StringBuilder();
                // A null convertView makes the adapter build a fresh row for each index.
                texts(list.getAdapter().getView(i, null, list), row);
                System.out.println(row);
            }
        }

        /**
         * A depth-first search that returns the first view of the given type, or null when the
         * tree holds none.
         */
        private static <T extends View> T find(View view, Class<T> type) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        /**
         * The texts of visible TextViews are appended in depth-first order, joined by " | ". Only
         * each view's own visibility is checked, so a visible TextView inside a hidden parent is
         * still printed.
         */
        private static void texts(View view, StringBuilder row) {
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                row.append(row.length() > 0 ? " | " : "").append(((TextView) view).getText());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
