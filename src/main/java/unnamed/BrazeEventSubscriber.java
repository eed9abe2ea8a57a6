/*
 * Forwards each triggered event, with dispatcher, to the static f.a overload; kind 0 casts the
 * event to a0, any other kind to b0, so register it only for the matching event type.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriber implements IEventSubscriber {
	public final com.braze.dispatch.f dispatcher;
	public final int kind;

	public BrazeEventSubscriber(com.braze.dispatch.f dispatcher, int kind) {
		this.kind = kind;
		this.dispatcher = dispatcher;
	}

	@Override
	public final void trigger(Object o) {
		switch (kind) {
			case 0:
				com.braze.dispatch.f.a(dispatcher, (com.braze.events.internal.a0) o);
				break;
			default:
				com.braze.dispatch.f.a(dispatcher, (com.braze.events.internal.b0) o);
				break;
		}
	}
}
