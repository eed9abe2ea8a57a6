/*
 * Receives Firebase Cloud Messaging callbacks and exposes the device token and analytics user
 * properties. New tokens are written to a private preferences entry, which getCurrentUserToken
 * reads before asking Firebase. Incoming messages with a notification payload become a JSON
 * description with an OpenApp action, and that description is handed to the app's notification
 * service. Data-only messages produce nothing.
 */
package com.dortatix.framework.services.notification.pushNotification;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.notification.Notification;
import com.dortatix.logger.Logger;

import java.util.Map;

import org.json.JSONObject;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.RemoteMessage;

public class PushNotifications extends FirebaseMessagingService {

    private final static String SHARED_PREFERENCES_DOMAIN = "firebaseData";
    private final static String SHARED_PREFERENCES_KEY = "firebaseToken";

    /**
     * Fetches the FCM registration token for this device
     * If there was a valid token saved in cache this function wont fetch a token
     *
     * @param context Application context
     * @return Promise containing the token
     */
    public static Promise getCurrentUserToken(final Context context) {
        final Promise promise = new Promise();
        String token = SharedPreferencesHandler.getStringFromCache(context, SHARED_PREFERENCES_DOMAIN, SHARED_PREFERENCES_KEY, null);
        if (token != null) {
            promise.resolve(token);
            return promise;
        }

        // A one-element array lets the listener store the token, since an anonymous class can only
        // capture effectively final locals.
        final String[] fcmToken = {null};

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // Failure still resolves, with "Unknown", so this promise is never failed and
                // callers must check the value.
                if (!task.isSuccessful()) {
                    Logger.error("[PushNotifications] (getCurrentUserToken) Fetching FCM registration token failed" + task.getException());
                    fcmToken[0] = "Unknown";
                    promise.resolve(fcmToken[0]);
                    return;
                }

                // Get new FCM registration token
                fcmToken[0] = task.getResult();
                // The fetched token is not cached here; only onNewToken writes the cache.
                promise.resolve(fcmToken[0]);
            }
        });
        return promise;
    }

    /**
     * Sets a Firebase Analytics user property for this app instance.
     */
    public static void setUserProperty(Context context, String key, String value) {
        FirebaseAnalytics.getInstance(context).setUserProperty(key, value);
    }

    @Override
    public void onDeletedMessages() {
        // FCM calls this when pending messages were dropped; the app only logs it.
        Logger.log("[PushNotifications] (onDeletedMessages) called");
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        //Adds data parameters to the notification object
        Map<String, String> data = message.getData();

        // Without a notification payload nothing is shown and the superclass is not called.
        if (notification != null) {
            JSONObject notificationParams = new JSONObject();
            try {
                notificationParams.put("title",  notification.getTitle());
                notificationParams.put("text", notification.getBody());
                // The colour is found by resource name in the app package, using the theme-aware
                // getColor on API 23 and later. If the resource is absent the lookup throws, and
                // the catch leaves title and text set but no action.
                notificationParams.put("headerColor", (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? getResources().getColor(getResources().getIdentifier("mce_header_color", "color", getPackageName()), getTheme()) : getResources().getColor(getResources().getIdentifier("mce_header_color", "color", getPackageName())));
                //Set notification action to OpenApp
                JSONObject actionParams = new JSONObject();
                actionParams.put("hasNotificationButton", false);
                // journeyId from the data payload reaches the OpenApp intent as an extra.
                if(data.containsKey("journeyId")) {
                    actionParams.put("journeyId", data.get("journeyId"));

                }
                JSONObject actionObject = new JSONObject();
                actionObject.put("actionParams", actionParams);
                // Stored as an ordinal, matching how action types are decoded from numbers.
                actionObject.put("actionType", Notification.NotificationAction.OpenApp.ordinal());
                notificationParams.put("action", actionObject);
            } catch (Exception e) {
                Logger.error("[PushNotifications] (onMessageReceived) failed to create notificationParams: " + e);
            }
            // Looked up by name on each message; when no service is registered, the message is
            // dropped without a log.
            Notification notificationService = (Notification) ServiceManager.getService("notification");
            if(notificationService != null) {
                // Parameters left partial by the catch above are still sent; failure is only
                // logged, and the done callback does nothing.
                Promise promise = notificationService.sendNotification(notificationParams, null);
                promise.onFail(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object params) {
                         Logger.error("[PushNotifications] (onMessageReceived) failed to generate notification. " + params);
                    }
                });
                promise.onDone(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object params) {

                    }
                });
            }
            super.onMessageReceived(message);
        }
    }

    @Override
    public void onNewToken(@NonNull String newToken) {
       // Caching here is what lets getCurrentUserToken answer without contacting Firebase.
       SharedPreferencesHandler.saveStringValueInCache(this, SHARED_PREFERENCES_DOMAIN, SHARED_PREFERENCES_KEY, newToken);
        super.onNewToken(newToken);
    }
}
