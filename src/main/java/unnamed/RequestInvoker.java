/*
 * Deferred call that holds a request handler b, a long and a kind. On invoke, it passes the
 * handler and the long to one of four static methods of b and returns that method's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RequestInvoker implements Function0 {
    public final int kind;
    public final com.braze.requests.framework.b requestHandler;
    public final long timestamp;

    public RequestInvoker(com.braze.requests.framework.b requestHandler, long timestamp, int kind) {
        this.kind = kind;
        this.requestHandler = requestHandler;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        long timestamp = this.timestamp;
        com.braze.requests.framework.b requestHandler = this.requestHandler;
        // Kinds 0, 1 and 2 map to b, a and c; any other value maps to d. The long is fixed at
        // construction, so every invoke passes the same value.
        switch (kind) {
            case 0:
                return com.braze.requests.framework.b.b(requestHandler, timestamp);
            case 1:
                return com.braze.requests.framework.b.a(requestHandler, timestamp);
            case 2:
                return com.braze.requests.framework.b.c(requestHandler, timestamp);
            default:
                return com.braze.requests.framework.b.d(requestHandler, timestamp);
        }
    }
}
