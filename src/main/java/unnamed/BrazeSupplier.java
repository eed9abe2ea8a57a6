/*
 * One Function0 class that stands for many zero-argument suppliers. The index given at
 * construction picks which static Braze support or trigger method invoke calls, and that method's
 * result is returned as an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplier implements Function0 {

    /**
     * Fixed for each instance, so an instance calls the same method on every invoke.
     */
    public final int index;

    public BrazeSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 3 and 5 to 28 each map to one method. Index 4 has no case, so it falls to
        // the default together with 29 and above and all negatives, and each of these calls
        // triggers.utils.c.b. For example, new BrazeSupplier(4).invoke() and new
        // BrazeSupplier(-1).invoke() reach the same call. No result is cast here, so callers must
        // cast it to whatever the chosen method returns.
        switch (this.index) {
            case 0:
                return com.braze.support.d.c();
            case 1:
                return com.braze.support.d.b();
            case 2:
                return com.braze.support.j.a();
            case 3:
                return com.braze.support.k.b();
            case 5:
                return com.braze.support.k.c();
            case 6:
                return com.braze.support.n.b();
            case 7:
                return com.braze.support.n.a();
            case 8:
                return com.braze.support.s.a();
            case 9:
                return com.braze.triggers.actions.c.b();
            case 10:
                return com.braze.triggers.actions.c.c();
            case 11:
                return com.braze.triggers.actions.c.d();
            case 12:
                return com.braze.triggers.actions.f.b();
            case 13:
                return com.braze.triggers.config.b.b();
            case 14:
                return com.braze.triggers.config.c.b();
            case 15:
                return com.braze.triggers.managers.a.a();
            case 16:
                return com.braze.triggers.managers.c.a();
            case 17:
                return com.braze.triggers.managers.f.e();
            case 18:
                return com.braze.triggers.managers.f.f();
            case 19:
                return com.braze.triggers.managers.f.d();
            case 20:
                return com.braze.triggers.managers.f.l();
            case 21:
                return com.braze.triggers.managers.f.c();
            case 22:
                return com.braze.triggers.managers.f.i();
            case 23:
                return com.braze.triggers.managers.f.j();
            case 24:
                return com.braze.triggers.managers.f.m();
            case 25:
                return com.braze.triggers.managers.f.h();
            case 26:
                return com.braze.triggers.managers.g.b();
            case 27:
                return com.braze.triggers.utils.c.a();
            case 28:
                return com.braze.triggers.utils.c.c();
            default:
                return com.braze.triggers.utils.c.b();
        }
    }
}
