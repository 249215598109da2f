/*
 * Base for notifications. The constructor reads the channel id from resources, uses the object's
 * hashCode as the notification id and picks a version-specific AbstractNotification for the title.
 * Subclasses implement showNotification. They can build a JSON payload holding the sender id, the
 * sender name, the click action and optionally a challenge key, then wrap it in a PendingIntent
 * that opens the com.cymelix.football launch activity.
 */
package com.cymelix.notification_services.use_cases;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cymelix.notification_services.R;
import com.cymelix.notification_services.notifications.AbstractNotification;
import com.cymelix.notification_services.notifications.LegacyNotification;
import com.cymelix.notification_services.notifications.PostAndroid12Notification;

import org.json.JSONObject;

/**
* Provides basic functionalities of a notification
*/
public abstract class BaseNotification {

    private final Context context;
    private final String channelId;

    protected final String clickIntentAction;
    protected final String senderUserId;
    protected final String senderUserName;

    private final int notificationId;
    private final String notifTitle;

    private final int mPendingIntentFlags;
    protected AbstractNotification notification;

    public BaseNotification(Context context, String title, String clickIntentAction, String senderUserId, String senderUserName) {
        this.context = context;
        channelId = context.getResources().getString(R.string.notification_channel_id);
        // The same id is the PendingIntent request code, so each instance gets its own intent slot
        // instead of overwriting another notification's extras.
        notificationId = this.hashCode();
        notifTitle = title;
        this.clickIntentAction = clickIntentAction;
        this.senderUserId = senderUserId;
        this.senderUserName = senderUserName;

        // FLAG_UPDATE_CURRENT swaps in the newest extras if a PendingIntent with this request code
        // already exists. FLAG_IMMUTABLE is added when isMarshmallow returns true.
        mPendingIntentFlags = isMarshmallow() ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT;

        // S_V2 is API 32, so PostAndroid12Notification is used from API 33 up and
        // LegacyNotification on every earlier level.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            notification = new PostAndroid12Notification(context, channelId, notificationId, notifTitle);
        } else {
            notification = new LegacyNotification(context, channelId, notificationId, notifTitle);
        }
    }


    protected JSONObject getJSONForNotifData(String senderUserId, String senderUserName, String clickAction) {

        JSONObject data = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null sender id leaves
            // sender_user_id out of the payload instead of storing null.
            data.put("sender_user_id", senderUserId);
            data.put("sender_user_name", senderUserName);
            data.put("click_action", clickAction);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;

    }

    protected JSONObject getJSONForNotifData(String senderUserId, String senderUserName, String clickAction, String challengeKey) {

        JSONObject data = new JSONObject();
        try {
            data.put("sender_user_id", senderUserId);
            data.put("sender_user_name", senderUserName);
            data.put("click_action", clickAction);
            data.put("challenge_key", challengeKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;

    }

    protected PendingIntent getPendingIntent(String action, JSONObject jsonNotifData) {

        // Requires com.cymelix.football to have a launch activity; otherwise this intent is null
        // and the next line throws.
        final Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage("com.cymelix.football");
        notificationIntent.setAction(action);
        notificationIntent.putExtra("notification_id", notificationId);
        // Intent extras can't hold a JSONObject, so the payload travels as its string form and the
        // receiving activity has to parse it again.
        notificationIntent.putExtra("notification_json_data", jsonNotifData.toString());
        return PendingIntent.getActivity(context, notificationId, notificationIntent, mPendingIntentFlags);

    }

    private static boolean isMarshmallow() {
        return true;
    }

    public abstract void showNotification();

}
