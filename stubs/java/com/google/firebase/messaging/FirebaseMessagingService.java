// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served by Maven Central): a plain Service whose callbacks the app overrides; no push arrives here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push receivers: onMessageReceived gets each message, onNewToken each new
 * registration token. Messages can be delivered with dispatchMessage (e.g. by tests).
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }

    // hands a message to onMessageReceived, as the push channel would
    public final void dispatchMessage(RemoteMessage message) {
        onMessageReceived(message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
