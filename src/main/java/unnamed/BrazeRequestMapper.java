/*
 * Maps a Braze request-framework object using a timestamp fixed at construction. How invoke casts
 * its argument depends on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BrazeRequestMapper implements Function1
{
    public final int kind;
    public final long timeMillis;
    
    public BrazeRequestMapper(final long timeMillis, final int kind) {
        this.kind = kind;
        this.timeMillis = timeMillis;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Kind 0 expects an h and calls b.b. Any other kind expects a b and calls g.b, so an
        // argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            default: {
                return com.braze.requests.framework.g.b(this.timeMillis, (com.braze.requests.framework.b)o);
            }
            case 0: {
                return com.braze.requests.framework.b.b(this.timeMillis, (com.braze.requests.framework.h)o);
            }
        }
    }
}
