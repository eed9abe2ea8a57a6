/*
 * Builds the intents that route notification events back to NotificationBroadcastReceiver, and
 * turns a chosen action into the activity intent to launch. Each broadcast intent targets the
 * receiver explicitly and carries one of three action strings, which onReceive switches on. Extras
 * carry the id, the notification and its repeat counts, or an action bundle.
 */
package com.dortatix.framework.services.notification;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dortatix.framework.services.packagemanager.PackageManager;

import org.json.JSONObject;

public class NotificationIntent {
    public static final String NOTIFICATION_ACTION = "com.dortatix.notification.NotificationAction";
    public static final String DISMISSED_NOTIFICATION = "com.dortatix.notification.DismissedNotification";
    public static final String DELAYED_NOTIFICATION = "com.dortatix.notification.DelayedNotification";


    /**
     * These extra keys must match the names onReceive reads back.
     */
    public static Intent buildNotificationIntent(Context context, String action, android.app.Notification notification, int notificationId, int repeatAttempts, int repeatIntervalInSeconds) {
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.setAction(action);
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("notification",notification);
        intent.putExtra("repeatAttempts", repeatAttempts);
        intent.putExtra("repeatIntervalInSeconds", repeatIntervalInSeconds);
        return intent;
    }

    /**
     * Action and params travel in a nested Bundle as an ordinal and a JSON string, which onReceive
     * rebuilds. Request code notificationId keeps the buttons of different notifications apart,
     * and FLAG_ONE_SHOT lets each PendingIntent fire once.
     */
    public static PendingIntent createActionButtonIntent(Context context, int notificationId,
                                                         Notification.NotificationAction action, JSONObject actionParams) {
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.setAction(NOTIFICATION_ACTION);
        intent.putExtra("notificationId", notificationId);

        Bundle bt = new Bundle();
        bt.putInt("actionType", action.ordinal());
        bt.putString("actionParams", actionParams.toString());
        intent.putExtra("action", bt);
        return PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * DeleteApp requires packageName in data and throws JSONException without it; any action not
     * handled by this switch throws.
     */
    public static Intent getNotificationAction (Context context, Notification.NotificationAction action, JSONObject data)
            throws Exception
    {
        switch (action) {
            case DeleteApp: {
                String packageName = data.getString("packageName");
                return PackageManager.getDeleteAppIntent(packageName);
            }
            case OpenApp: {
                // Falls back to an explicit MAIN intent for the named activity when the package
                // declares no launcher entry, in which case getLaunchIntentForPackage returns
                // null.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setComponent(new ComponentName(context.getPackageName(), "com.dortatix.MainActivity"));
                }
                // journeyId is passed on as a string extra for the opened activity.
                if (data != null && data.has("journeyId")) {
                    intent.putExtra("journeyId", data.getString("journeyId"));
                }
                return intent;
            }
        }
        throw new Exception("Not found matching action");
    }
}
