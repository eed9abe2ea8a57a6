/*
 * Supplies, as a Kotlin Function0, the result of one of fourteen static accessors on
 * BrazePushReceiver's companion or on NotificationTrampolineActivity, picked by an integer
 * selector that is fixed in the constructor.
 */
package unnamed;

import com.braze.push.BrazePushReceiver;
import com.braze.push.NotificationTrampolineActivity;

import kotlin.jvm.functions.Function0;

public final class BrazePushGetter implements Function0 {
    /**
     * Values 0 to 7 route to BrazePushReceiver.Companion; 8 and above, and any negative value,
     * route to NotificationTrampolineActivity.
     */
    public final int selector;

    public BrazePushGetter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazePushReceiver.Companion.q();
            case 1:
                return BrazePushReceiver.Companion.e();
            case 2:
                return BrazePushReceiver.Companion.t();
            case 3:
                return BrazePushReceiver.Companion.s();
            case 4:
                return BrazePushReceiver.Companion.k();
            case 5:
                return BrazePushReceiver.Companion.v();
            case 6:
                return BrazePushReceiver.Companion.p();
            case 7:
                return BrazePushReceiver.Companion.m();
            case 8:
                return NotificationTrampolineActivity.c();
            case 9:
                return NotificationTrampolineActivity.f();
            case 10:
                return NotificationTrampolineActivity.a();
            case 11:
                return NotificationTrampolineActivity.b();
            case 12:
                return NotificationTrampolineActivity.g();
            // Selectors 13 and above, and any negative selector, all end here.
            default:
                return NotificationTrampolineActivity.d();
        }
    }
}
