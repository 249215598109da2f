/*
 * Keeps a process-wide map from notification id to the time it was marked cancelled. The
 * ConcurrentHashMap lets callers on different threads mark, query and prune entries.
 */
package com.cymelix.notification_services.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
* Utility class to handle FCM service related nuances
*/
public class FCMUtils {

    private static final Map<Integer, Long> mCancelledNotificationIdsList = new ConcurrentHashMap<>();
    private final static long expirationTime = 60 * 1000; // Expire all cancelled notifications after 60 seconds

    private FCMUtils() {
        throw new AssertionError();
    }

    public static boolean isNotificationIdCancelled(int notificationId) {
        // Expiry is not checked here, so an entry older than 60 seconds still reads as cancelled
        // until removeExpiredCancelledNotificationIds runs.
        return mCancelledNotificationIdsList.containsKey(notificationId);
    }

    public static void updateCancelledNotificationId(int notificationId) {
        long currentTime = System.currentTimeMillis();
        // Marking the same id again overwrites its timestamp, which restarts its expiry window.
        mCancelledNotificationIdsList.put(notificationId, currentTime);
    }

    public static void removeExpiredCancelledNotificationIds() {
        long currentTime = System.currentTimeMillis();
        // The comparison is strict. An id marked at t=0 survives a prune at t=60000 and is removed
        // at t=60001.
        mCancelledNotificationIdsList.entrySet().removeIf(entry -> (currentTime - entry.getValue()) > expirationTime);
    }

    public static void removeNotificationId(int notificationId) {
        mCancelledNotificationIdsList.remove(notificationId);
    }

}
