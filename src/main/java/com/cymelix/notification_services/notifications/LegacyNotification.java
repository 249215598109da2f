package com.cymelix.notification_services.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
* Notification for Android 12L and earlier, which need no permission to post
*/
public class LegacyNotification extends AbstractNotification {

    public LegacyNotification(Context context, String channelId, int notificationId, String title) {
        super(context, channelId, notificationId, title);
    }

    @Override
    protected void post(Notification.Builder builder) {
        context.getSystemService(NotificationManager.class).notify(notificationId, builder.build());
    }

}
