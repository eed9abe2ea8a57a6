/*
 * Adapts BannerView.a into a Kotlin one-argument function: each invoke passes the stored banner
 * and the argument, cast to Double, and returns that call's result.
 */
package unnamed;

import com.braze.ui.banners.BannerView;

import kotlin.jvm.functions.Function1;

public final class BannerDoubleFunction implements Function1 {
    public final int kind;
    public final BannerView banner;

    public BannerDoubleFunction(BannerView banner, int kind) {
        this.kind = kind;
        this.banner = banner;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        return BannerView.a(banner, (Double) arg);
    }
}
