/*
 * Runs one of several navigation actions on a usage pager fragment, chosen by the action code.
 * Branches look up a tab position by layout id through tabCategory, select that page in the pager,
 * and, for some codes, fetch the page's fragment from pagerAdapter to open a child screen on it. A
 * null pager, adapter or presenter turns the matching step into a no-op.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerContract.Presenter
import com.evlatra.myaccount.ui.main.usage.pager.UsagePagerFragment
import com.evlatra.myaccount.ui.main.usage.pager.UsageTabCategory
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewContract
import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewFragment
import rogers.platform.feature.usage.ui.phone.PhoneFragment
import rogers.platform.feature.usage.ui.plan.PlanContract
import rogers.platform.feature.usage.ui.plan.PlanFragment

class UsagePagerRunnable(
    val fragment: UsagePagerFragment,
    val action: Int
) : Runnable {
    
    override fun run() {
        val action = this.action
        // These locals start null and are shared across branches; item staying null when there is
        // no adapter is what makes the later type checks fail and skip the child request.
        var category: UsageTabCategory? = null
        var integer: Int? = null
        var item: Any? = null
        val fragment = this.fragment
        when (action) {
            // Prefers the plan tab, then the internet plan tab, then page 0; e.g. plan −1 and
            // internet 2 select page 2, and both −1 select page 0.
            0 -> {
                val tabCategory = fragment.tabCategory
                var planPosition: Int? = tabCategory.findPositionByViewId(R.id.plan_content)
                // A negative position means the tab is absent, so it is cleared to fall through to
                // the internet plan lookup.
                if (planPosition!! < 0) {
                    planPosition = null
                }
                val intValue: Int
                if (planPosition != null) {
                    intValue = planPosition
                } else {
                    val tabCategory2 = fragment.tabCategory
                    val internetPlanPosition: Int? =
                        tabCategory2.findPositionByViewId(rogers.platform.feature.internet.R.id.container_internet_plan)
                    if (internetPlanPosition!! >= 0) {
                        integer = internetPlanPosition
                        item = integer
                    }
                    intValue = if (item != null) integer!! else 0
                }
                val pager: ViewPager? = fragment.pager
                // The clamp keeps the selected index at 0 or above.
                pager?.setCurrentItem(Math.max(intValue, 0))
            }
            // Without a plan tab it shows the first page; otherwise it selects the plan tab and
            // asks its PlanFragment to open the manage-add-on child.
            1 -> {
                val tabCategory = fragment.tabCategory
                val findPositionByViewId = tabCategory.findPositionByViewId(R.id.plan_content)
                if (findPositionByViewId < 0) {
                    fragment.pager?.setCurrentItem(0)
                } else {
                    fragment.pager?.setCurrentItem(findPositionByViewId)
                    val pagerAdapter = fragment.pagerAdapter
                    if (pagerAdapter != null) {
                        item = pagerAdapter.getItem(findPositionByViewId)
                    }
                    // The child request is sent only when the adapter returned a PlanFragment; any
                    // other type or a null adapter skips it.
                    if (item is PlanFragment) {
                        (item as PlanContract.View).openChildRequested(R.id.view_plan_manage_addon)
                    }
                }
            }
            2 -> {
                fragment.pager?.setCurrentItem(0)
            }
            3 -> {
                // Forwards tab selection to the presenter when one is attached.
                val presenter: Presenter? = fragment.presenter
                presenter?.onUsageTabSelected()
            }
            // Acts on the phone page without changing the selected page: it asks the PhoneFragment
            // at that position to show or hide its eSIM section.
            4 -> {
                val tabCategory = fragment.tabCategory
                val findPositionByViewId = tabCategory.findPositionByViewId(R.id.phone_content)
                val pagerAdapter = fragment.pagerAdapter
                if (pagerAdapter != null) {
                    item = pagerAdapter.getItem(findPositionByViewId)
                }
                if (item is PhoneFragment) {
                    (item as PhoneFragment).showOrHideEsim()
                }
            }
            // Selects the phone tab, or page 0 when the lookup is negative.
            5 -> {
                val tabCategory = fragment.tabCategory
                category = tabCategory
                item = category
                val findPositionByViewId = tabCategory.findPositionByViewId(R.id.phone_content)
                fragment.pager?.setCurrentItem(Math.max(findPositionByViewId, 0))
            }
            // Like action 4, but asks the PhoneFragment to open the transfer-SIM child with both
            // flags false.
            6 -> {
                val tabCategory = fragment.tabCategory
                val findPositionByViewId = tabCategory.findPositionByViewId(R.id.phone_content)
                val pagerAdapter = fragment.pagerAdapter
                if (pagerAdapter != null) {
                    item = pagerAdapter.getItem(findPositionByViewId)
                }
                if (item is PhoneFragment) {
                    (item as PhoneFragment).openChildRequested(R.id.button_transfer_sim, false, false)
                }
            }
            // Same flow as action 1 but opens the plan's travel child instead.
            7 -> {
                val tabCategory = fragment.tabCategory
                val findPositionByViewId = tabCategory.findPositionByViewId(R.id.plan_content)
                if (findPositionByViewId < 0) {
                    fragment.pager?.setCurrentItem(0)
                } else {
                    fragment.pager?.setCurrentItem(findPositionByViewId)
                    val pagerAdapter = fragment.pagerAdapter
                    if (pagerAdapter != null) {
                        item = pagerAdapter.getItem(findPositionByViewId)
                    }
                    if (item is PlanFragment) {
                        (item as PlanContract.View).openChildRequested(R.id.view_plan_travel)
                    }
                }
            }
            else -> {
                // Every other code shows page 0 and, when that page is a UsageOverviewFragment,
                // asks it to open the child for the given resource id.
                fragment.pager?.setCurrentItem(0)
                val pagerAdapter = fragment.pagerAdapter
                if (pagerAdapter != null) {
                    item = pagerAdapter.getItem(0)
                }
                if (item is UsageOverviewFragment) {
                    (item as UsageOverviewContract.View).openChildRequested(R.id.view_show_apple_npi)
                }
            }
        }
    }
}
