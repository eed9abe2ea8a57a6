/*
 * Supplies, on demand, a value computed from a Braze response. The kind fixed at construction
 * picks which of three static calls invoke makes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeModelSupplier implements Function0
{
    public final int kind;
    public final com.braze.models.response.g response;
    
    public BrazeModelSupplier(final com.braze.models.response.g response, final int kind) {
        this.kind = kind;
        this.response = response;
    }
    
    @Override
    public final Object invoke() {
        // Kind 0 calls g.a and kind 1 calls g.b. Any other kind, such as 2 or -1, falls to
        // framework f.b, which gets the same response.
        switch (this.kind) {
            default: {
                return com.braze.requests.framework.f.b(this.response);
            }
            case 1: {
                return com.braze.models.response.g.b(this.response);
            }
            case 0: {
                return com.braze.models.response.g.a(this.response);
            }
        }
    }
}
