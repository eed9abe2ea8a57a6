/*
 * Captures a com.braze.requests.framework.h request, two longs and a second object, so that a
 * no-argument Kotlin Function0 can later forward all four to a static method. Selector 0 calls
 * framework.b.a, and anything else calls framework.g.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RequestCallable implements Function0 {
    public final int selector;
    public final com.braze.requests.framework.h request;
    public final long seed;
    public final long maxBackoffMillis;
    public final Object otherRequest;

    /**
     * otherRequest is cast only when invoke runs: to requests.util.d for selector 0, and to
     * framework.g otherwise. A mismatched type shows up at that point as a ClassCastException.
     */
    public RequestCallable(com.braze.requests.framework.h request, long seed, long maxBackoffMillis,
            Object otherRequest, int selector) {
        this.selector = selector;
        this.request = request;
        this.seed = seed;
        this.maxBackoffMillis = maxBackoffMillis;
        this.otherRequest = otherRequest;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.requests.framework.b.a(request, seed, maxBackoffMillis,
                        (com.braze.requests.util.d) otherRequest);
            default:
                return com.braze.requests.framework.g.a(request, seed, maxBackoffMillis,
                        (com.braze.requests.framework.g) otherRequest);
        }
    }

}
