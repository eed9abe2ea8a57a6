/*
 * A zero-argument function object that sends the stored Integer to one of three
 * BrazeNotificationUtils helpers, chosen by type.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationFunction implements Function0 {
    public final Integer value;
    public final int type;

    public BrazeNotificationFunction(int type, Integer value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // 0 picks o, 1 picks L, and anything else picks U. The value goes in unchanged, and
        // because the field is a boxed Integer, it can be null.
        switch (this.type) {
            case 0:
                return BrazeNotificationUtils.o(value);
            case 1:
                return BrazeNotificationUtils.L(value);
            default:
                return BrazeNotificationUtils.U(value);
        }
    }
}
