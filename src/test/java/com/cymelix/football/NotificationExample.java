/*
 * Runs two challenge notifications through the library under Robolectric with the posting
 * permission granted, then reads each one back from the shadow NotificationManager and prints its
 * id, channel, title, body and click intent. ChallengeNotification shows how an app subclass
 * supplies the body text and adds a challenge key to the click data.
 */
package com.cymelix.football;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cymelix.notification_services.R;
import com.cymelix.notification_services.use_cases.BaseNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
* The README's example: shows two notifications under Robolectric and prints what was posted
*/
@RunWith(RobolectricTestRunner.class)
public class NotificationExample {

    /** A use case as the app writes one: a friend's challenge. */
    static class ChallengeNotification extends BaseNotification {
        private final String challengeKey;

        ChallengeNotification(Application context, String senderUserName, String challengeKey) {
            // The sender id is built from the challenge key, so "c1" gives "user-c1", and every
            // instance gets the same title.
            super(context, "New challenge", "OPEN_CHALLENGE", "user-" + challengeKey, senderUserName);
            this.challengeKey = challengeKey;
        }

        @Override
        public void showNotification() {
            notification.show(senderUserName + " challenges you to a match",
                    getPendingIntent(clickIntentAction, getJSONForNotifData(senderUserId, senderUserName, clickIntentAction, challengeKey)));
        }
    }

    @Test
    public void run() {
        Application context = RuntimeEnvironment.getApplication();
        // Without this grant, the Android 13 and later notification that is chosen at
        // Robolectric's default SDK would post nothing, and the loop below would print nothing.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        new ChallengeNotification(context, "Ana", "c1").showNotification();
        new ChallengeNotification(context, "Ben", "c2").showNotification();

        for (Notification posted : shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // contentView is the small custom layout, inflated into a throwaway parent so that its
            // TextViews can be read.
            View view = posted.contentView.apply(context, new FrameLayout(context));
            // getSavedIntent returns the Intent wrapped in the PendingIntent, which carries the
            // action and the id and JSON extras.
            Intent click = shadowOf(posted.contentIntent).getSavedIntent();
            System.out.println("notification " + click.getIntExtra("notification_id", 0) + " on channel " + posted.getChannelId()
                    + ": " + ((TextView) view.findViewById(R.id.notification_title)).getText()
                    + " / " + ((TextView) view.findViewById(R.id.notification_body)).getText()
                    + "\n  click: " + click.getAction() + " " + click.getStringExtra("notification_json_data"));
        }
    }

}
