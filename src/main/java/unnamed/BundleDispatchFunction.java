/*
 * Wraps a Bundle as a deferred call. When invoke runs, it hands the bundle to one of three push
 * helpers and returns what that helper returns.
 */
package unnamed;

import android.os.Bundle;

import com.braze.push.BrazeHuaweiPushHandler;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BundleDispatchFunction implements Function0 {
    public final int selector;
    public final Bundle bundle;

    public BundleDispatchFunction(Bundle bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        Bundle bundle = this.bundle;
        // The values 0 and 1 pick the first two helpers, and any other selector goes to
        // BrazePushReceiver.Companion.w.
        switch (selector) {
            case 0:
                return BrazeHuaweiPushHandler.a(bundle);
            case 1:
                return BrazeNotificationActionUtils.d(bundle);
            default:
                return BrazePushReceiver.Companion.w(bundle);
        }
    }
}
