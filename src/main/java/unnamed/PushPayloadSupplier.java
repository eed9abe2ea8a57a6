/*
 * Defers a call on the captured payload map: kind 0 goes to
 * BrazeFirebaseMessagingService.Companion.a, any other kind to BrazeHuaweiPushHandler.c; invoke
 * returns the result.
 */
package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeHuaweiPushHandler;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PushPayloadSupplier implements Function0 {
	public final Map payload;
	public final int kind;

	public PushPayloadSupplier(int kind, Map payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return BrazeFirebaseMessagingService.Companion.a(payload);
			default:
				return BrazeHuaweiPushHandler.c(payload);
		}
	}
}
