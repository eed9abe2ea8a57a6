/*
 * Captures a time value, a com.braze.managers.i instance and a string, so that a no-argument
 * Kotlin Function0 can later pass all three to a static method of that class. Selector 0 calls i.a
 * and any other selector calls i.b. The result is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ManagerCallable implements Function0 {
    public final int selector;
    public final long timeMillis;
    public final com.braze.managers.i manager;
    public final String str;

    public ManagerCallable(long timeMillis, com.braze.managers.i manager, String str, int selector) {
        this.selector = selector;
        this.timeMillis = timeMillis;
        this.manager = manager;
        this.str = str;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return com.braze.managers.i.a(timeMillis, manager, str);
            default:
                return com.braze.managers.i.b(timeMillis, manager, str);
        }
    }

}
