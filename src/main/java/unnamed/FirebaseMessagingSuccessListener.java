/*
 * Routes a Firebase task's success result to one of three static FirebaseMessaging handlers,
 * chosen by type, each given the stored messaging instance. The listener returns nothing, and the
 * handler's work is its only effect.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingSuccessListener implements OnSuccessListener {

    public final FirebaseMessaging messaging;
    public final int type;

    public FirebaseMessagingSuccessListener(FirebaseMessaging messaging, int type) {
        this.type = type;

        this.messaging = messaging;
    }

    @Override
    public final void onSuccess(Object object) {

        // The cast follows the type code: 0 expects a CloudMessage, 1 expects a c, and any other
        // value expects a Void. A result of a different class throws ClassCastException here.
        switch (this.type) {
            case 0:
                FirebaseMessaging.j(messaging, (CloudMessage) object);
                break;
            case 1:
                FirebaseMessaging.f(messaging, (com.google.firebase.messaging.c) object);
                break;
            default:
                FirebaseMessaging.m(messaging, (Void) object);
                break;
        }

    }

}
