/*
 * Exercises FCMUtils' cancelled notification ids: marking an id, querying it, removing it, and
 * dropping ids that were marked more than sixty seconds ago. The utils package is instrumented by
 * Robolectric, and time is moved with ShadowSystemClock.
 */
package com.cymelix.notification_services.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
* Tests the cancelled notification ids and their expiry on Robolectric's clock
*/
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cymelix.notification_services.utils")
public class FCMUtilsTest {

    @Test
    public void marksAndRemovesACancelledId() {
        assertFalse(FCMUtils.isNotificationIdCancelled(7));
        FCMUtils.updateCancelledNotificationId(7);
        assertTrue(FCMUtils.isNotificationIdCancelled(7));
        FCMUtils.removeNotificationId(7);
        assertFalse(FCMUtils.isNotificationIdCancelled(7));
    }

    @Test
    public void dropsOnlyIdsOlderThanSixtySeconds() {
        FCMUtils.updateCancelledNotificationId(1);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        FCMUtils.updateCancelledNotificationId(2);
        // Now t is 60,000 ms: id 1 is exactly 60,000 ms old and is still kept, so an id expires
        // only once its age is above sixty seconds.
        ShadowSystemClock.advanceBy(Duration.ofMillis(59_999));
        FCMUtils.removeExpiredCancelledNotificationIds();
        assertTrue(FCMUtils.isNotificationIdCancelled(1));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        // At t = 60,001 ms, id 1 is 60,001 ms old and is dropped, while id 2 is exactly 60,000 ms
        // old and stays.
        FCMUtils.removeExpiredCancelledNotificationIds();
        assertFalse(FCMUtils.isNotificationIdCancelled(1));
        assertTrue(FCMUtils.isNotificationIdCancelled(2));
        // The calls are static and nothing resets between tests, so id 2 is removed to leave no
        // marked id behind.
        FCMUtils.removeNotificationId(2);
    }

}
