/*
 * Delivers Braze events to one manager by casting each event to the class chosen by eventType and
 * calling the matching overload of the manager class's static a method.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class SessionEventSubscriber implements IEventSubscriber {

    public final int eventType;
    public final com.braze.managers.y manager;

    public SessionEventSubscriber(com.braze.managers.y manager, int i) {
        this.eventType = i;
        this.manager = manager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int i = this.eventType;
        com.braze.managers.y manager = this.manager;
        // Types 0, 1 and 2 select three event classes, and any other value uses the default cast.
        // An event of the wrong class throws ClassCastException before the manager sees it.
        switch (i) {
            case 0:
                com.braze.managers.y.a(manager, (com.braze.events.internal.a0) obj);
                return;
            case 1:
                com.braze.managers.y.a(manager, (com.braze.events.internal.b0) obj);
                return;
            case 2:
                com.braze.managers.y.a(manager, (com.braze.events.internal.o) obj);
                return;
            default:
                com.braze.managers.y.a(manager, (com.braze.events.internal.h) obj);
                return;
        }
    }
}
