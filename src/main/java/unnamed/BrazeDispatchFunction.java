/*
 * Defers one of four calls that take a stored object and a long until invoke runs. The selector
 * picks the call, and invoke returns that call's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class BrazeDispatchFunction implements Function0 {
    public final int selector;
    public final Object target;
    public final long value;

    public BrazeDispatchFunction(Object target, long value, int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 1 treats the target as a String and passes the value first, and any selector
        // above 2 treats it as a Map.Entry.
        int selector = this.selector;
        long value = this.value;
        Object target = this.target;
        switch (selector) {
            case 0:
                return Braze.K0((Braze) target, value);
            case 1:
                return BrazeUser.S(value, (String) target);
            case 2:
                return com.braze.managers.a0.a((com.braze.managers.a0) target, value);
            default:
                return com.braze.storage.y.a((Map.Entry) target, value);
        }
    }
}
