/*
 * Stateless deferred call that, on each invoke, runs one static Braze requests or storage function
 * chosen by kind and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StorageSupplier implements Function0 {
    public final int kind;

    public StorageSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 use the requests classes w and x, 2 uses storage.b, 3 to 11 use
        // storage.e0, 12 to 14 g0, 15 to 20 h0, 21 to 23 p, 24 to 27 q and 28 r.f. Every value
        // outside 0 to 28, including a negative one, reaches r.d, so adding a case changes what
        // such kinds return.
        switch (this.kind) {
            case 0:
                return com.braze.requests.w.d();
            case 1:
                return com.braze.requests.x.l();
            case 2:
                return com.braze.storage.b.b();
            case 3:
                return com.braze.storage.e0.P();
            case 4:
                return com.braze.storage.e0.b();
            case 5:
                return com.braze.storage.e0.c();
            case 6:
                return com.braze.storage.e0.x();
            case 7:
                return com.braze.storage.e0.Q();
            case 8:
                return com.braze.storage.e0.R();
            case 9:
                return com.braze.storage.e0.h();
            case 10:
                return com.braze.storage.e0.N();
            case 11:
                return com.braze.storage.e0.O();
            case 12:
                return com.braze.storage.g0.d();
            case 13:
                return com.braze.storage.g0.a();
            case 14:
                return com.braze.storage.g0.b();
            case 15:
                return com.braze.storage.h0.d();
            case 16:
                return com.braze.storage.h0.e();
            case 17:
                return com.braze.storage.h0.f();
            case 18:
                return com.braze.storage.h0.k();
            case 19:
                return com.braze.storage.h0.i();
            case 20:
                return com.braze.storage.h0.m();
            case 21:
                return com.braze.storage.p.d();
            case 22:
                return com.braze.storage.p.c();
            case 23:
                return com.braze.storage.p.b();
            case 24:
                return com.braze.storage.q.a();
            case 25:
                return com.braze.storage.q.b();
            case 26:
                return com.braze.storage.q.c();
            case 27:
                return com.braze.storage.q.d();
            case 28:
                return com.braze.storage.r.f();
            default:
                return com.braze.storage.r.d();
        }
    }
}
