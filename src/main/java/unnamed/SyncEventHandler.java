/*
 * Firebase event handler that, on every event, asks the stored FirebaseMessaging.a whether b() is
 * true. If it is, it calls startSyncIfNecessary on the enclosing FirebaseMessaging.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.FirebaseMessaging;

public final class SyncEventHandler implements EventHandler {
    public final FirebaseMessaging.a task;

    public SyncEventHandler(FirebaseMessaging.a task) {
        this.task = task;
    }

    @Override // com.google.firebase.events.EventHandler
    public final void handle(Event event) {
        boolean enabled;
        FirebaseMessaging.a task = this.task;
        // b() is checked again on each event, so a change in its result takes effect from the next
        // event.
        enabled = task.b();
        if (enabled) {
            task.this$0.startSyncIfNecessary();
        }
    }
}
