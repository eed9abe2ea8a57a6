/*
 * Keeps at most one scroll animation alive in currentAnim, so a new page selection replaces any
 * running one. When an animation ends or is cancelled, the pager is told to remeasure for the page
 * that started it.
 */
package rogers.platform.view.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import kotlin.math.max

/**
 * Smoothly scrolls the NestedScrollView when the ViewPager page changes,
 * then remeasures the ViewPager for the selected page.
 */
class ViewPagerPageChangeAnimator constructor(private val nestedScrollView: NestedScrollView, private val viewPager: WrapContentHeightViewPager):
        ViewPager.OnPageChangeListener {

    private var currentAnim: ValueAnimator? = null

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        val selectedYPos = nestedScrollView.scrollY
        val targetYPos = nestedScrollView.y

        // Animates from the current scrollY to the view's own y minus scrollY, truncated to Int.
        val items = intArrayOf(selectedYPos,
                (targetYPos - selectedYPos).toInt())
        // Duration is 350 ms per whole 1000 px of distance, with a minimum of 350 ms. A distance
        // of -2500 gives 2.5, truncated to 2, so 700 ms; a distance of 400 gives 1, so 350 ms.
        val speedDivider = max(Math.abs(items[1] / 1000f), 1f).toInt()
        val animDuration = (360 - 10) * speedDivider
        // Cancelling the previous animation fires its cancel listener, which remeasures for that
        // animation's page before this one takes over.
        currentAnim?.cancel()
        val anim = ValueAnimator.ofInt(*items)
        currentAnim = anim
        anim.duration = animDuration.toLong()
        anim.interpolator = DecelerateInterpolator(0.5f)
        anim.addUpdateListener {
            val value = it.animatedValue as Int
            nestedScrollView.scrollTo(0, value)
        }
        anim.addListener(object: Animator.AnimatorListener {

            override fun onAnimationCancel(animator: Animator){
                // Remeasuring on cancel as well as on end means a superseded animation still
                // leaves the pager sized for its page.
                viewPager.onRemeasurePosition(position)
            }

            override fun onAnimationEnd(animator: Animator) {
                viewPager.onRemeasurePosition(position)
            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }

        })
        anim.start()
    }
}
