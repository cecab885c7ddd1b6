/*
 * Stand-in for the phone's SMS service: SmsManager.getDefault() asks it for the preferred SMS
 * subscription (divideMessage needs one), and it answers the device's default SMS subscription.
 * Robolectric's own SMS records stay (shadowOf(SmsManager) still gives them). It is registered for
 * the tests and the start in robolectric.properties.
 */
package phone;

import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

@Implements(SmsManager.class)
public class ShadowSmsService extends ShadowSmsManager {
    @Implementation
    protected int getSubscriptionId() {
        return SubscriptionManager.getDefaultSmsSubscriptionId();
    }
}
