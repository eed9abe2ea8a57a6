/*
 * Deferred call that applies one of four static methods of f, chosen by kind, to a stored f
 * instance and returns that method's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ManagerInvoker implements Function0 {
    public final int kind;
    public final com.braze.dispatch.f manager;

    public ManagerInvoker(com.braze.dispatch.f manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        com.braze.dispatch.f manager = this.manager;
        // Kinds 0, 1 and 2 map to c, d and b; any other value uses a.
        switch (kind) {
            case 0:
                return com.braze.dispatch.f.c(manager);
            case 1:
                return com.braze.dispatch.f.d(manager);
            case 2:
                return com.braze.dispatch.f.b(manager);
            default:
                return com.braze.dispatch.f.a(manager);
        }
    }
}
