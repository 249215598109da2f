/*
 * Posts the built notification only while the app holds POST_NOTIFICATIONS; without the permission
 * the builder is dropped silently, with nothing queued or reported.
 */
package com.cymelix.notification_services.notifications;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
* Notification for Android 13 and later, posted only while POST_NOTIFICATIONS is granted
*/
public class PostAndroid12Notification extends AbstractNotification {

    public PostAndroid12Notification(Context context, String channelId, int notificationId, String title) {
        super(context, channelId, notificationId, title);
    }

    @Override
    protected void post(Notification.Builder builder) {
        // The permission is checked at each post rather than at construction, so a later grant or
        // revoke takes effect on the next show.
        if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            context.getSystemService(NotificationManager.class).notify(notificationId, builder.build());
        }
    }

}
