/*
 * Routes one subscriber to several event types: the kind fixed at construction decides which cast
 * is applied to the incoming object and which overload of the static h.a receives it, together
 * with the stored manager.
 */
package unnamed;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class BrazeEventRouter implements IEventSubscriber {

  public final int kind;
  public final com.braze.managers.h manager;

  @Override
  public final void trigger(final Object o) {
    final int kind = this.kind;
    final com.braze.managers.h manager = this.manager;
    // Kinds 0 to 3 cast to q, c, b and BrazeUserChangeEvent; every other kind casts to d, and a
    // payload of the wrong type throws ClassCastException.
    switch (kind) {
      default: {
        com.braze.managers.h.a(manager, (com.braze.events.internal.d)o);
        break;
      }
      case 0: {
        com.braze.managers.h.a(manager, (com.braze.events.internal.q)o);
        break;
      }
      case 1: {
        com.braze.managers.h.a(manager, (com.braze.events.internal.c)o);
        break;
      }
      case 2: {
        com.braze.managers.h.a(manager, (com.braze.events.internal.b)o);
        break;
      }
      case 3: {
        com.braze.managers.h.a(manager, (BrazeUserChangeEvent)o);
        break;
      }
    }
  }

  public BrazeEventRouter(final com.braze.managers.h manager, final int kind) {
    this.kind = kind;
    this.manager = manager;
  }
}
