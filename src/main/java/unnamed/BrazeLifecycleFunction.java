/*
 * A zero-argument function object that passes the stored listener to one of two static helpers on
 * BrazeActivityLifecycleCallbackListener, picked by type.
 */
package unnamed;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.jvm.functions.Function0;

public final class BrazeLifecycleFunction implements Function0 {

    public final BrazeActivityLifecycleCallbackListener repo;
    public final int type;

    public BrazeLifecycleFunction(BrazeActivityLifecycleCallbackListener listener, int type) {
        this.type = type;

        repo = listener;
    }

    @Override
    public final Object invoke() {

        // Only type 0 selects b; every other type code, negatives included, selects m.
        switch (this.type) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.b(repo);
            default:
                return BrazeActivityLifecycleCallbackListener.m(repo);
        }

    }

}
