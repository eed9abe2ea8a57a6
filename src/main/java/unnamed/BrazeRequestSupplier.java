/*
 * Defers one of three static calls on requests class b, each given requestHandler: kind 0 calls c,
 * kind 1 calls b, any other kind calls a; invoke returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestSupplier implements Function0 {
	public final com.braze.requests.b requestHandler;

	public final int kind;

	public BrazeRequestSupplier(com.braze.requests.b requestHandler, int kind) {
		this.kind = kind;
		this.requestHandler = requestHandler;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return com.braze.requests.b.c(requestHandler);
			case 1:
				return com.braze.requests.b.b(requestHandler);
			default:
				return com.braze.requests.b.a(requestHandler);
		}
	}
}
