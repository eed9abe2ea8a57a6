/*
 * Callable that starts the Firebase messaging service for a stored context and intent, and returns
 * the value that ServiceStarter gives back.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.ServiceStarter;

import java.util.concurrent.Callable;

public final class ServiceStartCallable implements Callable {
    public final Context context;
    public final Intent intent;

    public ServiceStartCallable(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Reads a static of FcmBroadcastProcessor so that class is initialized first.
        Object obj = FcmBroadcastProcessor.c;
        // ServiceStarter.a() supplies the starter instance; the context and intent captured at
        // construction are passed through unchanged.
        return ServiceStarter.a().startMessagingService(this.context, this.intent);
    }
}
