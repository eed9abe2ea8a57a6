/*
 * Holds a double and, on invoke, passes it to one of two static BannerJavascriptInterface
 * functions picked by kind.
 */
package unnamed;

import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;

import kotlin.jvm.functions.Function0;

public final class JsScalarSupplier implements Function0 {
    public final int kind;
    public final double value;

    public JsScalarSupplier(double d, int i) {
        this.kind = i;
        this.value = d;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches i, and every other value, not just 1, goes to h.
        switch (this.kind) {
            case 0:
                return BannerJavascriptInterface.i(this.value);
            default:
                return BannerJavascriptInterface.h(this.value);
        }
    }
}
