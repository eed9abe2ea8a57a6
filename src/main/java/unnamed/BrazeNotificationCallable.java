/*
 * Wraps a selector in a Kotlin Function0, so that a no-argument call into the Braze push code can
 * be chosen now and run later. invoke picks one of 30 static or companion methods and returns its
 * result as an Object. Nothing else is captured, so what a call does depends only on the selector.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationCallable implements Function0 {
    public final int selector;

    /**
     * The selector is stored once and never changes, so a given instance reaches the same method
     * on every invoke.
     */
    public BrazeNotificationCallable(int selector) {
        this.selector = selector;
    }

    /**
     * Reordering or inserting cases shifts which method every existing selector reaches.
     */
    @Override
    public final Object invoke() {
        // Selectors 0 through 24 go to BrazeNotificationUtils, and 25 through 28 go to
        // BrazePushReceiver.Companion.
        switch (selector) {
            case 0:
                return BrazeNotificationUtils.O();
            case 1:
                return BrazeNotificationUtils.i();
            case 2:
                return BrazeNotificationUtils.e0();
            case 3:
                return BrazeNotificationUtils.h0();
            case 4:
                return BrazeNotificationUtils.w();
            case 5:
                return BrazeNotificationUtils.f0();
            case 6:
                return BrazeNotificationUtils.v();
            case 7:
                return BrazeNotificationUtils.J();
            case 8:
                return BrazeNotificationUtils.E();
            case 9:
                return BrazeNotificationUtils.n();
            case 10:
                return BrazeNotificationUtils.F();
            case 11:
                return BrazeNotificationUtils.l0();
            case 12:
                return BrazeNotificationUtils.W();
            case 13:
                return BrazeNotificationUtils.b();
            case 14:
                return BrazeNotificationUtils.A();
            case 15:
                return BrazeNotificationUtils.c();
            case 16:
                return BrazeNotificationUtils.d();
            case 17:
                return BrazeNotificationUtils.N();
            case 18:
                return BrazeNotificationUtils.r();
            case 19:
                return BrazeNotificationUtils.G();
            case 20:
                return BrazeNotificationUtils.T();
            case 21:
                return BrazeNotificationUtils.a0();
            case 22:
                return BrazeNotificationUtils.C();
            case 23:
                return BrazeNotificationUtils.B();
            case 24:
                return BrazeNotificationUtils.x();
            case 25:
                return BrazePushReceiver.Companion.b();
            case 26:
                return BrazePushReceiver.Companion.n();
            case 27:
                return BrazePushReceiver.Companion.h();
            case 28:
                return BrazePushReceiver.Companion.u();
            // Selector 29 and every other value outside 0 to 28, negatives included, reach
            // BrazePushReceiver.Companion.r. A mistyped number therefore runs r instead of
            // failing.
            default:
                return BrazePushReceiver.Companion.r();
        }
    }
}
