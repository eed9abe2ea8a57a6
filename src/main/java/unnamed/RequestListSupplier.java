/*
 * Deferred call that passes the captured request and list to one of two static functions of
 * com.braze.requests.d.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RequestListSupplier implements Function0 {
    public final int kind;
    public final com.braze.requests.d request;
    public final List items;

    public RequestListSupplier(com.braze.requests.d request, List list, int i) {
        this.kind = i;
        this.request = request;
        // The list is stored by reference, so changes made to it before invoke are seen by the
        // call.
        this.items = list;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls b, and any other kind calls a.
        switch (this.kind) {
            case 0:
                return com.braze.requests.d.b(this.request, this.items);
            default:
                return com.braze.requests.d.a(this.request, this.items);
        }
    }
}
