package com.evlatra.myaccount.ui.main.ptp.ptp

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evlatra.myaccount.R
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentFragment
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpFragment

/**
 * Two fixed tabs, one instalment and two instalments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * only the visible tab reaches RESUMED; the other stops at STARTED.
 */
class PromiseToPayTabsAdapter(
    private val stringProvider: StringProvider?,
    fragmentManager: FragmentManager,
    private val isPtpNType: Boolean?
) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must match the positions handled in getItem and getPageTitle, which throw for any other
     * position.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = when (position) {
        // isPtpNType is passed through unchanged and may be null.
        0 -> OneInstalmentFragment.newInstance(isPtpNType)
        1 -> TwoInstalmentPtpFragment.newInstance(isPtpNType)
        else -> throw IllegalArgumentException()
    }

    /**
     * Maps a page to its position by the id of its root view (the pager measures the current
     * page's height by it). Unknown ids and view-less fragments fall back to the default result.
     */
    override fun getItemPosition(item: Any): Int = when ((if (item is Fragment) item.view else item as? View)?.id) {
        R.id.container_one_instalment -> 0
        R.id.container_second_installment_ptp -> 1
        else -> super.getItemPosition(item)
    }

    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        // The title is null when no stringProvider was given.
        0 -> stringProvider?.getString(R.string.promise_to_pay_one_instalment)
        1 -> stringProvider?.getString(R.string.promise_to_pay_two_instalment)
        else -> throw IllegalArgumentException()
    }
}
