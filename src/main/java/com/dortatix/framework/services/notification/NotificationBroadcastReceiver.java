/*
 * Handles the broadcasts that notifications and their alarms send back to the app, and schedules
 * repeats. A delayed-notification broadcast posts the notification it carries. While repeat
 * attempts remain, it also sets a one-shot alarm that re-sends the same broadcast with one fewer
 * attempt. An action broadcast cancels that alarm, launches the chosen activity, and afterwards
 * removes the notification and reports the result to a registered callback. The two static fields
 * are shared by every receiver instance in the process: the most recently scheduled repeat and the
 * callback.
 */
package com.dortatix.framework.services.notification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dortatix.framework.services.device.execute.executables.ActivityForResult;
import com.dortatix.logger.Logger;

import org.json.JSONObject;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * Last repeat PendingIntent scheduled in this process, cleared by cancelAlarm when it cancels
     * that same one; being static, it lives only as long as the process.
     */
    private static PendingIntent mPendingIntent = null;
    /**
     * Receives true or false after an action's activity returns; only one callback is kept, so
     * each set replaces the previous one.
     */
    private static Notification.NotificationActionCallback actionCallback = null;

    /**
     * Cancels the repeat alarm scheduled for notificationId, looked up by its request code. Returns
     * false when none is pending or cancelling throws.
     */
    public static boolean cancelAlarm(Context context, int notificationId) {
        try {
            // Lookup only: PendingIntent matching compares request code, action and component but
            // not extras, so a blank notification and zero counts still find the alarm set in
            // onReceive, and FLAG_NO_CREATE returns null instead of creating one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, NotificationIntent.buildNotificationIntent(context, NotificationIntent.DELAYED_NOTIFICATION, new android.app.Notification(), notificationId, 0, 0), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            if (pendingIntent != null) {
                Logger.log("[NotificationBroadcastReceiver] (cancelAlarm) canceling alarm for notificationId: " + notificationId);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                // Cancelling the PendingIntent makes a second call return false instead of
                // cancelling again.
                pendingIntent.cancel();
                // mPendingIntent is dropped only when it is the alarm just cancelled, so a repeat
                // held for another notificationId stays referenced.
                if (pendingIntent.equals(mPendingIntent)) {
                    mPendingIntent = null;
                }
                return true;
            }
        } catch (Exception e) {
            Logger.error("[NotificationBroadcastReceiver] (cancelAlarm) Exception: " + e);
        }
        return false;
    }

    public static void setNotificationCallback(Notification.NotificationActionCallback callback) {
        actionCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(action != null && !action.isEmpty()) {
            // Defaults to 0 when the extra is absent, and 0 is then used as a real id for
            // cancelling and posting.
            int notificationId = intent.getIntExtra("notificationId", 0);
            switch (action) {
                case NotificationIntent.NOTIFICATION_ACTION: {
                    try {
                        //Ensure repeat timers are canceled when a notification action is performed.
                        cancelAlarm(context, notificationId);
                        Bundle bt = intent.getBundleExtra("action");
                        if (bt != null) {
                            // The bundle carries the enum as its ordinal, so NotificationAction
                            // order must agree with the sender; an out-of-range number throws and
                            // is logged by the catch below.
                            Notification.NotificationAction type = Notification.NotificationAction.values()[bt.getInt("actionType", 0)];
                            JSONObject actionParams = new JSONObject(bt.getString("actionParams", "{}"));
                            final Intent actionIntent = NotificationIntent.getNotificationAction(context, type, actionParams);
                            // The notification is removed and the callback told only once the
                            // launched activity returns; RESULT_OK counts as success, any other
                            // code as failure.
                            ActivityForResult.startActivityForResult(context, actionIntent, new ActivityForResult.ActivityResultRunnable() {
                                @Override
                                public void run(int resultCode, Intent data) {
                                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel("mce_notification_channel", notificationId);
                                    if (actionCallback != null) {
                                        actionCallback.OnActionComplete(resultCode == Activity.RESULT_OK);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        Logger.error("[NotificationBroadcastReceiver] (NotificationAction) Exception: " + e);
                    }
                    break;
                }
                case NotificationIntent.DISMISSED_NOTIFICATION: {
                    // Dismissal is only logged; it does not cancel a pending repeat for this id.
                    Logger.error("[NotificationBroadcastReceiver] (DismissedNotification) notificationId: " + notificationId +  " dismissed");
                    break;
                }
                case NotificationIntent.DELAYED_NOTIFICATION: {
                    try {
                        // Posted under the same tag and id that the action path cancels, so a
                        // repeat replaces the earlier copy instead of adding another.
                        android.app.Notification notification= intent.getParcelableExtra("notification");
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.notify("mce_notification_channel", notificationId, notification);
                        int repeatIntervalInSeconds = intent.getIntExtra("repeatIntervalInSeconds", 0);
                        int repeatAttempts = intent.getIntExtra("repeatAttempts", 0);
                        // Each repeat reschedules with one fewer attempt: a broadcast carrying 3
                        // attempts and 60 seconds posts now and then about 60, 120 and 180 seconds
                        // later, and the fourth post, carrying 0, schedules nothing.
                        if(repeatIntervalInSeconds > 0 && repeatAttempts > 0) {
                            //repeatIntervalInSeconds > 0 implies the user requested a repeating notification. Thus, re-schedule the notification again.
                            Logger.error("[NotificationBroadcastReceiver] (DelayedNotification) Set alarm for notificationId: " + notificationId + " scheduled for " + repeatIntervalInSeconds + " seconds");
                            // FLAG_CANCEL_CURRENT replaces any existing PendingIntent for this id,
                            // so the next alarm delivers the decremented count; the same request
                            // code and action let cancelAlarm find it.
                            mPendingIntent = PendingIntent.getBroadcast(context, notificationId, NotificationIntent.buildNotificationIntent(context, NotificationIntent.DELAYED_NOTIFICATION, notification, notificationId, repeatAttempts - 1, repeatIntervalInSeconds), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                            // A single wall-clock alarm that wakes the device; repetition comes
                            // only from each delivery rescheduling the next one.
                            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (repeatIntervalInSeconds * 1000), mPendingIntent);
                        }
                    } catch (Exception e) {
                        Logger.error("[NotificationBroadcastReceiver] (DelayedNotification) Exception: " + e);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Attaches a delete intent so that clearing the notification sends NOTIFICATION_ACTION with no
     * action bundle, and onReceive then only cancels the repeat alarm for notificationId. It
     * modifies and returns the same notification object; the repeat extras travel along but that
     * branch does not read them.
     */
    public android.app.Notification setDeleteIntent(Context context, int notificationId, android.app.Notification notification, int repeatAttempts, int repeatIntervalInSeconds) {
        Intent delayedIntent = new Intent(context, NotificationBroadcastReceiver.class);
        delayedIntent.setAction(NotificationIntent.NOTIFICATION_ACTION);
        delayedIntent.putExtra("notificationId", notificationId);
        delayedIntent.putExtra("repeatAttempts", repeatAttempts);
        delayedIntent.putExtra("notification", notification);
        delayedIntent.putExtra("repeatIntervalInSeconds", repeatIntervalInSeconds);
        notification.deleteIntent = PendingIntent.getBroadcast(context, notificationId, delayedIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return notification;
    }

}
