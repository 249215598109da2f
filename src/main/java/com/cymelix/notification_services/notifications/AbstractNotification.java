/*
 * Fills a small and an expanded custom layout with the same title and body, registers the
 * notification channel, and builds an auto-cancelling notification whose buttons and body tap all
 * fire one PendingIntent. show does all of this building and then hands the builder to post, which
 * each subclass implements to decide whether to post it under notificationId.
 */
package com.cymelix.notification_services.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.cymelix.notification_services.R;

/**
* Builds a notification from the custom layouts and hands it on to be posted
*/
public abstract class AbstractNotification {

    protected final Context context;
    protected final String channelId;
    /**
     * Subclasses pass this id to notify, so posting again with the same id replaces the earlier
     * notification instead of adding a second one.
     */
    protected final int notificationId;
    protected final String title;

    public AbstractNotification(Context context, String channelId, int notificationId, String title) {
        this.context = context;
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.title = title;
    }

    public void show(String body, PendingIntent pendingIntent) {
        // The channel is created on every show; creating one that already exists adds no second
        // channel, and on Android 8 and later a notification on an unregistered channel is not
        // shown.
        context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channelId,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));

        RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_small_layout);
        smallView.setTextViewText(R.id.notification_title, title);
        smallView.setTextViewText(R.id.notification_body, body);
        smallView.setOnClickPendingIntent(R.id.notification_button, pendingIntent);

        RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_big_layout);
        bigView.setTextViewText(R.id.notification_large_title, title);
        bigView.setTextViewText(R.id.notification_large_body, body);
        bigView.setOnClickPendingIntent(R.id.notification_large_button, pendingIntent);

        // setAutoCancel removes the notification once its body is tapped.
        post(new Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_football_world_icon)
                .setCustomContentView(smallView)
                .setCustomBigContentView(bigView)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true));
    }

    /**
     * Posts the built notification under the notification id.
     */
    protected abstract void post(Notification.Builder builder);

}
