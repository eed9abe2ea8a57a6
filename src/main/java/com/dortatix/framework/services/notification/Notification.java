/*
 * Local notification service. It creates a high-importance channel at initialization, then posts,
 * schedules, cancels and checks notifications on request. setServiceMethodsMap registers request
 * constants with method names, parameter names and parameter types for the four request-facing
 * methods. sendNotification parses JSON parameters, builds the tap or button intent and passes
 * everything to showNotification. showNotification either posts at once or sets an AlarmManager
 * broadcast for later. The channel id also serves as the notify tag, so posting and
 * cancelNotification use the same tag and id pair.
 */
package com.dortatix.framework.services.notification;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dortatix.framework.R;
import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.notification.pushNotification.PushNotifications;
import com.dortatix.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class Notification extends Service {

    /**
     * Used for the channel, the builder, and as the tag in notify and cancel.
     */
    public static final String NOTIFICATION_SERVICE_CHANNEL_ID = "mce_notification_channel";

    /**
     * On API 26+ the channel must exist before notifications on it can show. Recreating an
     * existing id keeps the importance the user chose. Resolves immediately with the channel id.
     */
    @Override
    public Promise internalServiceInitialize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            String name = mContext.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(
                    NOTIFICATION_SERVICE_CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

        return Promise.resolveImmediate(NOTIFICATION_SERVICE_CHANNEL_ID);
    }

    /**
     * Generate notification id from timeStamp
     *
     * @param timeStamp time in milliseconds
     * @return notification id
     */
    private int generateNotificationId(long timeStamp){
        // Keeps the last nine digits so the id fits an int; for example, 1234567890123 becomes
        // 567890123. Ids therefore repeat every 10^9 ms, about 11.6 days. The fallback narrows the
        // long to its low 32 bits.
        try {
            String timeStampStr = String.valueOf(timeStamp);
            while (timeStampStr.length() > 9){
                timeStampStr = timeStampStr.substring(1);
            }
            return Integer.parseInt(timeStampStr);

        } catch (Exception e){
            Logger.error("[Notification] (generateNotificationId) failed to generate notificationId: " + e);
            return (int)timeStamp;
        }
    }

    @Override
    public void setServiceName() {
        mServiceName = "notification";
    }

    /**
     * Parameter names and types for each method are listed in the same order as that method's
     * arguments.
     */
    @Override
    public void setServiceMethodsMap() {
        mServiceMethodsMap.put(IPC.request.SEND_NOTIFICATION,"sendNotification");
        mServiceMethodsMap.put(IPC.request.CANCEL_NOTIFICATION,"cancelNotification");
        mServiceMethodsMap.put(IPC.request.SET_USER_PROPERTY,"setUserProperty");
        mServiceMethodsMap.put(IPC.request.IS_NOTIFICATIONS_ENABLED, "isNotificationEnabled");
        mNativeMethodParamNames.put("sendNotification", new String[]{"notificationParams", "delayParams"});
        mNativeMethodParamNames.put("cancelNotification", new String[]{"notificationId"});
        mNativeMethodParamNames.put("setUserProperty", new String[]{"key", "value"});
        mNativeMethodParamNames.put("isNotificationEnabled", new String[]{});
        mNativeMethodParamTypes.put("sendNotification", new Class[]{JSONObject.class, JSONObject.class});
        mNativeMethodParamTypes.put("cancelNotification", new Class[]{int.class});
        mNativeMethodParamTypes.put("setUserProperty", new Class[]{String.class, String.class});
        mNativeMethodParamTypes.put("isNotificationEnabled", new Class[]{});


    }



    /**
     * Initiate notification and register action callback
     *
     * @param notificationParams - title, text, headerColor
     * @param delayParams - time, repeatAttempts, repeatIntervalInSeconds
     */
    public Promise sendNotification(JSONObject notificationParams, JSONObject delayParams) {
        // register to callback
        Promise promise = new Promise();
        // If delayParams is null or malformed, the exception is logged and the delay and repeat
        // values stay 0, so the notification posts immediately.
        JSONObject timeParamsJsonObject = null;
        int repeatAttempts = 0, repeatIntervalInSeconds = 0;
        try {
            timeParamsJsonObject = delayParams.optJSONObject("time");
            repeatAttempts = delayParams.optInt("repeatAttempts", 0);
            repeatIntervalInSeconds = delayParams.optInt("repeatIntervalInSeconds", 0);
        } catch (Exception e) {
            Logger.error("[Notification] (sendNotification) failed to handle delayParams: " + e);
        }

        JSONObject finalDelayParams = timeParamsJsonObject;
        int finalRepeatAttempts = repeatAttempts;
        int finalRepeatIntervalInSeconds = repeatIntervalInSeconds;

        try {
            long delayInMilliseconds = getDelayInMilliseconds(finalDelayParams);

            // A missing title or text throws JSONException, which rejects the promise with null.
            String title = notificationParams.getString("title");
            String text = notificationParams.getString("text");
            String headerColor = notificationParams.optString("headerColor");
            boolean isExpandable = notificationParams.optBoolean("isExpandable", false);

            int notificationId = generateNotificationId(System.currentTimeMillis());

            PendingIntent actionIntent = null;
            Intent contentIntent = null;
            String buttonText = null;

            // Handle notification action + data
            try {
                // actionType indexes NotificationAction.values(), so 0 is DeleteApp and 1 is
                // OpenApp. Any other value, or a missing actionType or actionParams, rejects with
                // missingParams before anything is shown. A button is built only when
                // hasNotificationButton is true and buttonText is non-empty; otherwise the action
                // becomes the tap intent.
                JSONObject action = notificationParams.optJSONObject("action");
                if (action != null) {
                    int actionType = action.getInt("actionType");
                    JSONObject actionParams = action.getJSONObject("actionParams");
                    buttonText = actionParams.optString("buttonText","");
                    if (actionParams.optBoolean("hasNotificationButton", false) && !buttonText.isEmpty()) {
                        actionIntent = NotificationIntent.createActionButtonIntent(mContext, notificationId, NotificationAction.values()[actionType], actionParams);
                    } else {
                        contentIntent = NotificationIntent.getNotificationAction(mContext,NotificationAction.values()[actionType],actionParams);
                    }
                }
            } catch (Exception e) {
                Logger.error("[Notification] (sendNotification) failed to get notification action params: " + e);
                promise.reject("missingParams");
                return promise;
            }

            // isScheduled is false here, so this path attaches no dismissal broadcast.
            showNotification(mContext, notificationId, title, text, headerColor, actionIntent,contentIntent, buttonText, false, isExpandable, delayInMilliseconds, finalRepeatAttempts, finalRepeatIntervalInSeconds);

            // Resolves the promise with the id and the result flag once
            // NotificationBroadcastReceiver reports the action.
            NotificationActionCallback callback = new NotificationActionCallback() {
                @Override
                public void OnActionComplete(boolean success) {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("notificationId",notificationId);
                        data.put("actionResult", success);
                        promise.resolve(data);

                    } catch (JSONException e) {
                        Logger.error("[Notification] (OnActionComplete) failed to resolve promise: " + e);
                    }
                }
            };
            // A message named cancelNotification cancels the id under notification.notificationId;
            // -1 marks a missing id.
            promise.onNotify(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object data) {
                    JSONObject actionData = (JSONObject) data;
                    try {
                        if (actionData.optString("name", "").equalsIgnoreCase("cancelNotification")) {
                            JSONObject notification = actionData.getJSONObject("notification");
                            int notificationId = notification.optInt("notificationId", -1);
                            if (notificationId != -1) {
                                // canceling notification id
                                Logger.error("[Notification] cancelNotification called, canceling : " + notificationId);
                                cancelNotification(notificationId);
                            }
                        }
                    } catch (JSONException e) {
                        Logger.error("[Notification] (sendNotification) (onNotify) Exception " + e);
                    }
                }
            });

            NotificationBroadcastReceiver.setNotificationCallback(callback);
            // Emits the id as an event right away, before any action resolves the promise, so the
            // caller can cancel it later.
            promise.event(new JSONObject().put("name", "notificationId").put("data",new JSONObject().put("notificationId",notificationId)));
        } catch (JSONException e) {
            Logger.error("[Notification] (sendNotification) failed to get notification params: " + e);
            promise.reject(null);
        }
        return promise;
    }


    /**
     * The icon is looked up by name in mipmap, which yields 0 if there is no such resource.
     * Tapping fires contentIntent as a one-shot immutable activity PendingIntent whose request
     * code is the notification id.
     */
    public void showNotification(Context context, int notificationId, String title, String text, String headerColor,
                                 PendingIntent actionIntent,Intent contentIntent, String buttonText, boolean isScheduled,
                                 boolean isExpandable, long delay, int repeatAttempts, int repeatIntervalInSeconds) {

        try {
            int icon = context.getResources().getIdentifier("ic_launcher_round", "mipmap", context.getPackageName());
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_SERVICE_CHANNEL_ID)
                    .setSmallIcon(icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setTicker(title)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            if(isExpandable)
                builder.setStyle(new NotificationCompat.BigTextStyle());

            if(contentIntent != null)
                builder.setContentIntent(PendingIntent.getActivity(context, notificationId, contentIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));

            // on button click
            if (actionIntent != null) {
                builder.addAction(icon, buttonText, actionIntent);
            }

            try {
                if (headerColor != null && !headerColor.isEmpty()) {
                    // A value containing # goes through Color.parseColor, and anything else is
                    // read as a decimal ARGB int, so #FFFF0000 and -65536 give the same red. A bad
                    // value is logged, and the notification still goes out.
                    builder.setColor(headerColor.contains("#")? Color.parseColor(headerColor) : Integer.parseInt(headerColor));
                }
            } catch (Exception e) {
                Logger.error("[Notification] (showNotification) failed to add color for notification " + e);
            }

            if (isScheduled) {
                // on notification dismissed
                Intent intent = NotificationIntent.buildNotificationIntent(
                        context,
                        "com.dortatix.notification.DismissedNotification",
                        builder.build(),
                        notificationId,
                        repeatAttempts,
                        repeatIntervalInSeconds);

                // FLAG_CANCEL_CURRENT replaces an earlier matching pending intent for the same id.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        context,
                        notificationId,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.setDeleteIntent(pendingIntent);
            }

            android.app.Notification notification = builder.build();

            // A positive delay packs the built notification into a broadcast and sets an
            // RTC_WAKEUP alarm at now + delay; AlarmManager.set may deliver it late. A zero or
            // negative delay posts immediately.
            if (delay > 0) {
                // dont send the notification yet, schedule an alarm to send the notification at the requested time
                Intent notificationIntent = NotificationIntent.buildNotificationIntent(
                        context,
                        "com.dortatix.notification.DelayedNotification",
                        notification,
                        notificationId,
                        repeatAttempts,
                        repeatIntervalInSeconds);

                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        context,
                        notificationId,
                        notificationIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarm = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
            } else {
                // show the notification now
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(NOTIFICATION_SERVICE_CHANNEL_ID, notificationId, notification);
            }
        } catch (Exception e) {
            Logger.error("[Notification] (showNotification) Exception: " + e);
        }
    }


    /**
     * cancel notification by notification id, including a pending one (notification that has a delay).
     *
     * @param notificationID notification to cancel
     * @return promise resolved on success, rejected on failure
     */
    public Promise cancelNotification(int notificationID) {
        // Cancels both a shown notification, using the same tag and id as notify, and any alarm
        // still pending for that id. Resolves null, or rejects null if either step throws.
        Promise promise = new Promise();
        try {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(NOTIFICATION_SERVICE_CHANNEL_ID, notificationID);

            NotificationBroadcastReceiver.cancelAlarm(mContext, notificationID);
            promise.resolve(null);
        } catch (Exception e) {
            Logger.error("[Notification] (cancelNotification) failed to cancel notification: " + e);
            promise.reject(null);
        }
        return promise;
    }

    /**
     * The L suffixes keep each product in long arithmetic, since 30 days is 2592000000 ms, past
     * int range. Days 1, hours 2, minutes 3, seconds 4 and milliseconds 5 give 86400000 + 7200000
     * + 180000 + 4000 + 5 = 93784005. Missing keys count as 0.
     */
    public long getDelayInMilliseconds(JSONObject timeObject) {
        long delayInMilliseconds = 0;
        if (timeObject == null || timeObject.length() == 0) {
            return delayInMilliseconds;
        }
        try {
            delayInMilliseconds += timeObject.optInt("days",0) * 24L * 60 * 60 * 1000;
            delayInMilliseconds += timeObject.optInt("hours",0) * 60L * 60 * 1000;
            delayInMilliseconds += timeObject.optInt("minutes",0) * 60L * 1000;
            delayInMilliseconds += timeObject.optInt("seconds",0) * 1000L;
            delayInMilliseconds += timeObject.optInt("milliseconds",0);
        } catch (Exception e) {
            Logger.error("[Notification] (getDelayInMilliseconds) failed to get delay params: " + e);
        }

        return delayInMilliseconds;
    }

    /**
     * Resolves at once with whatever token PushNotifications returns.
     */
    public Promise getFirebaseToken() {
        Promise promise = new Promise();
        promise.resolve(PushNotifications.getCurrentUserToken(mContext));
        return promise;
    }

    /**
     * Resolves null right after delegating, without waiting for any result.
     */
    public Promise setUserProperty(String key, String value) {
        Promise promise = new Promise();
        PushNotifications.setUserProperty(mContext, key, value);
        promise.resolve(null);
        return promise;
    }

    /**
     * The constants' order fixes the numeric actionType values read in sendNotification, so
     * reordering or inserting changes what callers' numbers mean.
     */
    public enum NotificationAction {
        DeleteApp, OpenApp,
    }

    /**
     * check if the notification channel is enabled or disabled by user.
     * @param channelID notification channel id
     * @return whether notification channel is enabled or disabled by user
     */
    public boolean isNotificationChannelEnabled(Context context,String channelID){
        // On API 26+, both the app-wide switch and the channel's importance must allow display. A
        // channel never created comes back null, so internalServiceInitialize must have run first.
        // Older versions check only the app-wide switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager  notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = notificationManager.getNotificationChannel(channelID);
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
                    && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }else{
            return NotificationManagerCompat.from(context).areNotificationsEnabled();

        }
    }
    /**
     * check if the notification channel is enabled or disabled by user.
     */
    public Promise isNotificationEnabled(){
        // The answer is carried by resolve versus reject, not by a value: resolved means enabled.
        Promise promise = new Promise();
        if(isNotificationChannelEnabled(this.mContext, NOTIFICATION_SERVICE_CHANNEL_ID))
            promise.resolve(null);
        else
            promise.reject(null);

        return promise;
    }

    /**
     * Handed to NotificationBroadcastReceiver; sendNotification treats the flag as the action's
     * success.
     */
    public abstract static class NotificationActionCallback {
        public abstract void OnActionComplete(boolean complete);
    }
}
