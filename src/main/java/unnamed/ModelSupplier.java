/*
 * Deferred call that passes the captured com.braze.models.i model to one of ten static functions
 * picked by kind and returns the result.
 */
package unnamed;

import com.braze.storage.t;

import kotlin.jvm.functions.Function0;

public final class ModelSupplier implements Function0 {
    public final int kind;
    public final com.braze.models.i model;

    public ModelSupplier(com.braze.models.i model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the dispatch class, 1 to 6 go to six functions of managers.m, 7 to
        // managers.z, 8 to storage.f0, and any other value to storage.t.b.
        switch (this.kind) {
            case 0:
                return com.braze.dispatch.h.a(this.model);
            case 1:
                return com.braze.managers.m.b(this.model);
            case 2:
                return com.braze.managers.m.c(this.model);
            case 3:
                return com.braze.managers.m.d(this.model);
            case 4:
                return com.braze.managers.m.e(this.model);
            case 5:
                return com.braze.managers.m.f(this.model);
            case 6:
                return com.braze.managers.m.g(this.model);
            case 7:
                return com.braze.managers.z.b(this.model);
            case 8:
                return com.braze.storage.f0.c(this.model);
            default:
                return t.b(this.model);
        }
    }
}
