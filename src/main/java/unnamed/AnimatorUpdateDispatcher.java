/*
 * Routes each ValueAnimator frame to one of four static update handlers. The handler is picked by
 * the selector given at construction and is applied to the stored target together with the
 * animator.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

import rogers.platform.view.utils.ViewPagerPageChangeAnimator;
import rogers.platform.view.widget.BarChartView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The values 0 to 2 select a specific handler, and every other value, including negatives,
     * uses the BarChartView handler.
     */
    public final int selector;
    /**
     * Must be of the type the selected handler expects, or the cast in onAnimationUpdate throws
     * ClassCastException on the first frame.
     */
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.selector) {
            case 0:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.target, animation);
                return;
            case 1:
                DrawerLayoutUtils.a((DrawerLayout) this.target, animation);
                return;
            case 2:
                ViewPagerPageChangeAnimator.scrollToAnimatedValue((ViewPagerPageChangeAnimator) this.target, animation);
                return;
            default:
                BarChartView.updateAnimationValue((BarChartView) this.target, animation);
                return;
        }
    }
}
