/*
 * Routes Braze events to one manager, using an integer fixed at construction to pick which
 * overload of the manager class's static a method receives each event.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriber2 implements IEventSubscriber {

    public final int eventType;
    public final com.braze.managers.a0 manager;

    public BrazeEventSubscriber2(com.braze.managers.a0 manager, int i) {
        this.eventType = i;
        this.manager = manager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        // The event is cast to the class that matches eventType. Values 0 through 3 each select
        // one class, and any other value, negatives included, takes the default cast. An object of
        // the wrong class throws ClassCastException before the manager is called.
        int i = this.eventType;
        com.braze.managers.a0 manager = this.manager;
        switch (i) {
            case 0:
                com.braze.managers.a0.a(manager, (com.braze.events.internal.r) obj);
                return;
            case 1:
                com.braze.managers.a0.a(manager, (com.braze.events.internal.q) obj);
                return;
            case 2:
                com.braze.managers.a0.a(manager, (com.braze.events.internal.k) obj);
                return;
            case 3:
                com.braze.managers.a0.a(manager, (com.braze.events.internal.j) obj);
                return;
            default:
                com.braze.managers.a0.a(manager, (com.braze.events.internal.d) obj);
                return;
        }
    }
}
