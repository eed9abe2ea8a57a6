/*
 * Packs twelve deferred Braze calls into one Kotlin Function0: the constructor fixes which call
 * through kind, along with the boolean it will receive, and each invoke reruns that call and
 * returns its result without caching it.
 */
package unnamed;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class BrazeLazyInvoker implements Function0 {
    public final int kind;
    public final boolean flag;

    public BrazeLazyInvoker(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean flag;

        // Kinds 0 to 10 each pick one named method; 11 and any other value, negatives included,
        // reach InAppMessageManagerBase.d. For example, new BrazeLazyInvoker(true, 5).invoke()
        // returns BrazeGeofenceManager.n(true).
        switch (kind) {
            case 0: {
                flag = this.flag;
                return Braze.j2(flag);
            }
            case 1: {
                flag = this.flag;
                return Braze.Q1(flag);
            }
            case 2: {
                flag = this.flag;
                return Braze.q(flag);
            }
            case 3: {
                flag = this.flag;
                return Braze.Companion.A(flag);
            }
            case 4: {
                flag = this.flag;
                return DefaultBrazeImageLoader.l(flag);
            }
            case 5: {
                flag = this.flag;
                return BrazeGeofenceManager.n(flag);
            }
            case 6: {
                flag = this.flag;
                return BrazeGeofenceManager.a(flag);
            }
            case 7: {
                flag = this.flag;
                return BrazeGeofenceManager.B(flag);
            }
            case 8: {
                flag = this.flag;
                // The storage target is class a in com.braze.storage, written fully qualified
                // because no import names it.
                return com.braze.storage.a0.a(flag);
            }
            case 9: {
                flag = this.flag;
                return InAppMessageManagerBase.f(flag);
            }
            case 10: {
                flag = this.flag;
                return InAppMessageManagerBase.a(flag);
            }
            default: {
                flag = this.flag;
                return InAppMessageManagerBase.d(flag);
            }
        }
    }
}
