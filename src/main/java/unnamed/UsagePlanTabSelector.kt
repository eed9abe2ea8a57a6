/*
 * Moves the usage pager to the plan tab, then asks the plan fragment there to open its
 * recommended-plan child, passing both flags through.
 */
package unnamed

import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerFragment
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.plan.PlanFragment

class UsagePlanTabSelector(
    private val fragment: UsagePagerFragment,
    private val isAnimated: Boolean,
    private val isHighlighted: Boolean,
) : Runnable {
    override fun run() {
        val planPosition = fragment.tabCategory.findPositionByViewId(R.id.plan_content)
        // A negative position means no tab carries the plan view id. In that case the pager falls
        // back to the first tab and stops.
        if (planPosition < 0) {
            fragment.pager?.setCurrentItem(0)
            return
        }
        fragment.pager?.setCurrentItem(planPosition)
        // Only a PlanFragment at that position receives the request. Any other item, or a missing
        // adapter, is skipped.
        val planFragment = fragment.pagerAdapter?.getItem(planPosition)
        if (planFragment is PlanFragment) {
            planFragment.openChildRequested(R.id.view_plan_recommended, isAnimated, isHighlighted)
        }
    }
}
