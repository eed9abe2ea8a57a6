/*
 * Defers one of three calls that take an event name and BrazeProperties: kind 0 calls Braze.f2,
 * kind 1 Braze.J0, and any other kind the a.b overload in the outgoing event package; invoke
 * returns that result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class BrazeEventSupplier implements Function0 {
	public final BrazeProperties properties;
	public final String eventName;
	public final int kind;

	public BrazeEventSupplier(String eventName, BrazeProperties properties, int kind) {
		this.kind = kind;
		this.eventName = eventName;
		this.properties = properties;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return Braze.f2(eventName, properties);
			case 1:
				return Braze.J0(eventName, properties);
			default:
				return com.braze.models.outgoing.event.a.b(eventName, properties);
		}
	}
}
