package com.evlatra.myaccount.ui.main.more.profile

import androidx.viewpager.widget.ViewPager
import rogers.platform.view.utils.ViewPagerPageChangeAnimator

/**
 * A listener to the page changing events within
 * the view pager of the profile tabs.
 */
class ProfileFragmentPageChangeListener(
    internal val animator: ViewPagerPageChangeAnimator,
    internal val fragment: ProfileFragment
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
    ) {
        animator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        animator.onPageScrollStateChanged(state)
    }

    /**
     * The animator sees the selection first, then the presenter is told. Positions follow the
     * adapter order, 0 for account info and 1 for settings. Any other position is ignored, and the
     * trailing Unit gives the expression body its Unit return type.
     */
    override fun onPageSelected(position: Int) = animator.onPageSelected(position).run {
        // Each index makes a new definitive
        // call to the corresponding page
        // using the presenter as an intermediate
        when(position) {
            0 -> fragment.presenter?.onAccountInfoPageRequested()
            1 -> fragment.presenter?.onSettingsPageRequested()
        }
        Unit
    }

}
