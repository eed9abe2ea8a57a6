/*
 * Holds a selector and, when invoked as a Kotlin Function0, calls one of 30 no-argument static
 * methods in the com.braze.dispatch and com.braze.events packages and returns the result. The
 * instance carries no other state, so equal selectors reach the same method.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticCallable implements Function0 {
    public final int selector;

    /**
     * The selector number only has meaning against the switch below, so changing the case order
     * remaps every caller.
     */
    public BrazeStaticCallable(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 5 call dispatch.f, 6 calls dispatch.g, 7 to 10 call dispatch.h, and 11
        // onward call events.a.
        switch (selector) {
            case 0:
                return com.braze.dispatch.f.g();
            case 1:
                return com.braze.dispatch.f.h();
            case 2:
                return com.braze.dispatch.f.j();
            case 3:
                return com.braze.dispatch.f.d();
            case 4:
                return com.braze.dispatch.f.e();
            case 5:
                return com.braze.dispatch.f.a();
            case 6:
                return com.braze.dispatch.g.a();
            case 7:
                return com.braze.dispatch.h.d();
            case 8:
                return com.braze.dispatch.h.a();
            case 9:
                return com.braze.dispatch.h.c();
            case 10:
                return com.braze.dispatch.h.b();
            case 11:
                return com.braze.events.a.S();
            case 12:
                return com.braze.events.a.T();
            case 13:
                return com.braze.events.a.b();
            case 14:
                return com.braze.events.a.d0();
            case 15:
                return com.braze.events.a.e0();
            case 16:
                return com.braze.events.a.P();
            case 17:
                return com.braze.events.a.Q();
            case 18:
                return com.braze.events.a.f();
            case 19:
                return com.braze.events.a.g();
            case 20:
                return com.braze.events.a.h();
            case 21:
                return com.braze.events.a.i();
            case 22:
                return com.braze.events.a.j();
            case 23:
                return com.braze.events.a.k();
            case 24:
                return com.braze.events.a.l();
            case 25:
                return com.braze.events.a.u();
            case 26:
                return com.braze.events.a.J();
            case 27:
                return com.braze.events.a.K();
            case 28:
                return com.braze.events.a.Y();
            // Selector 29 and every value outside 0 to 28 land here on events.a.Z. Out-of-range
            // selectors therefore run Z instead of failing.
            default:
                return com.braze.events.a.Z();
        }
    }
}
