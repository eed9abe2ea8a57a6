/*
 * Deferred call that holds two ints and a kind. On invoke, it passes both ints to one of seven
 * static helpers in Braze classes and returns that helper's result.
 */
package unnamed;

import com.braze.managers.l0;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

public final class UtilityInvoker implements Function0 {
    public final int first;
    public final int kind;
    public final int second;

    public UtilityInvoker(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        int second = this.second;
        int first = this.first;
        // Kinds 0 to 5 map to l0.a, d.b, BrazeImageUtils.d, b and p, and ContentCardAdapter.f;
        // every other value uses DefaultInAppMessageViewWrapper$open$2.b. Each call receives
        // first, then second.
        switch (kind) {
            case 0:
                return l0.a(first, second);
            case 1:
                return com.braze.requests.util.d.b(first, second);
            case 2:
                return BrazeImageUtils.d(first, second);
            case 3:
                return BrazeImageUtils.b(first, second);
            case 4:
                return BrazeImageUtils.p(first, second);
            case 5:
                return ContentCardAdapter.f(first, second);
            default:
                return DefaultInAppMessageViewWrapper$open$2.b(first, second);
        }
    }
}
