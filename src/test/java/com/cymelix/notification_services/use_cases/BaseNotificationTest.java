/*
 * Checks the BaseNotification use case under Robolectric: which AbstractNotification subclass it
 * builds for the running SDK, how getJSONForNotifData turns its arguments into JSON keys, what
 * Intent getPendingIntent wraps, and what showNotification posts. All tests share one Application
 * and its NotificationManager. useLegacySdk lowers the SDK level within a single test, and only
 * the test that posts at the default SDK grants the permission.
 */
package com.cymelix.notification_services.use_cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cymelix.notification_services.R;
import com.cymelix.notification_services.notifications.LegacyNotification;
import com.cymelix.notification_services.notifications.PostAndroid12Notification;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.util.ReflectionHelpers;

/**
* Tests the use case's choice of notification, its data, its click intent and showing it
*/
@RunWith(RobolectricTestRunner.class)
public class BaseNotificationTest {

    /** A use case as the app writes one. */
    static class ChallengeNotification extends BaseNotification {
        /**
         * Kept so that the posted notification's contentIntent can be compared with the exact
         * PendingIntent that showNotification built.
         */
        PendingIntent clickIntent;

        ChallengeNotification() {
            super(RuntimeEnvironment.getApplication(), "Challenge", "OPEN_CHALLENGE", "u1", "Ana");
        }

        @Override
        public void showNotification() {
            clickIntent = getPendingIntent(clickIntentAction, getJSONForNotifData(senderUserId, senderUserName, clickIntentAction));
            notification.show("Ana challenges you", clickIntent);
        }
    }

    private final Application context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    /** Robolectric sets SDK_INT back to 35 before each test. */
    private static void useLegacySdk() {
        // S_V2 is Android 12L, where picksTheNotificationForTheSdk expects LegacyNotification;
        // ReflectionHelpers writes the value straight into the final static field.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
    }

    @Test
    public void picksTheNotificationForTheSdk() {
        // At Robolectric's default SDK, the Android 13 and later class is expected.
        assertTrue(new ChallengeNotification().notification instanceof PostAndroid12Notification);
        useLegacySdk();
        assertTrue(new ChallengeNotification().notification instanceof LegacyNotification);
    }

    @Test
    public void notificationDataHasOneKeyForEachValueGiven() throws Exception {
        ChallengeNotification useCase = new ChallengeNotification();
        JSONObject three = useCase.getJSONForNotifData("u1", "Ana", "OPEN");
        assertEquals(3, three.length());
        assertEquals("Ana", three.getString("sender_user_name"));
        // A fourth value is stored under challenge_key, which gives four keys.
        JSONObject four = useCase.getJSONForNotifData("u1", "Ana", "OPEN", "c9");
        assertEquals(4, four.length());
        assertEquals("c9", four.getString("challenge_key"));
        // Null arguments add no key: two nulls among four values leave two keys, so absent fields
        // are left out rather than stored as JSON null.
        JSONObject withNull = useCase.getJSONForNotifData("u1", null, "OPEN", null);
        assertEquals(2, withNull.length());
        assertFalse(withNull.has("sender_user_name"));
    }

    @Test
    public void clickIntentOpensTheAppWithTheData() {
        ChallengeNotification useCase = new ChallengeNotification();
        PendingIntent pendingIntent = useCase.getPendingIntent("OPEN", new JSONObject());
        ShadowPendingIntent shadow = shadowOf(pendingIntent);
        Intent intent = shadow.getSavedIntent();
        assertEquals("com.unity3d.player.UnityPlayerActivity", intent.getComponent().getClassName());
        assertEquals("OPEN", intent.getAction());
        // The use case's hashCode is both the notification_id extra and the request code, so each
        // instance gets its own PendingIntent rather than sharing one whose extras
        // FLAG_UPDATE_CURRENT would overwrite.
        assertEquals(useCase.hashCode(), intent.getIntExtra("notification_id", 0));
        assertEquals("{}", intent.getStringExtra("notification_json_data"));
        assertEquals(useCase.hashCode(), shadow.getRequestCode());
        // Android 12 and later require a PendingIntent to declare its mutability, and
        // FLAG_IMMUTABLE does that here.
        assertEquals(PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, shadow.getFlags());
    }

    @Test
    public void showPostsTheNotificationWhenAllowed() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ChallengeNotification useCase = new ChallengeNotification();
        useCase.showNotification();

        assertEquals(1, shadowOf(manager).size());
        // The lookup by hashCode shows that the notification is posted under the same id that was
        // put in the click intent.
        Notification posted = shadowOf(manager).getNotification(useCase.hashCode());
        assertEquals(context.getString(R.string.notification_channel_id), posted.getChannelId());
        // The channel's visible name comes from R.string.app_name, which is expected to be
        // "Football" here.
        assertEquals("Football", manager.getNotificationChannel(posted.getChannelId()).getName());
        assertEquals(R.drawable.ic_football_world_icon, posted.getSmallIcon().getResId());
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(useCase.clickIntent, posted.contentIntent);
        // The small and the expanded layouts must each carry the same title and body under their
        // own view ids.
        assertTexts(posted.contentView.apply(context, new FrameLayout(context)), R.id.notification_title, R.id.notification_body);
        assertTexts(posted.bigContentView.apply(context, new FrameLayout(context)), R.id.notification_large_title, R.id.notification_large_body);
    }

    private static void assertTexts(android.view.View view, int titleId, int bodyId) {
        assertEquals("Challenge", ((TextView) view.findViewById(titleId)).getText().toString());
        assertEquals("Ana challenges you", ((TextView) view.findViewById(bodyId)).getText().toString());
    }

    @Test
    public void onlyTheLegacyPathPostsWithoutPermission() {
        // No permission is granted in this test, so at the default SDK nothing is posted.
        new ChallengeNotification().showNotification();
        assertEquals(0, shadowOf(manager).size());
        useLegacySdk();
        // After SDK_INT is lowered, the new instance gets LegacyNotification, which posts without
        // checking any permission.
        new ChallengeNotification().showNotification();
        assertEquals(1, shadowOf(manager).size());
    }

}
