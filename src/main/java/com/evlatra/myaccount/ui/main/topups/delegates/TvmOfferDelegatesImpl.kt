/*
 * Opens the PPC screen from a top-up offer, building the start intent from the fragment's host
 * activity and tagging it with the data top-up source value.
 */
package com.evlatra.myaccount.ui.main.topups.delegates

import androidx.fragment.app.Fragment
import javax.inject.Inject
import rogers.platform.feature.ppc.analytics.enums.AppSourceEnum
import rogers.platform.feature.ppc.presentation.activity.PPCActivity
import rogers.platform.feature.topup.delegates.TvmOfferDelegates
import rogers.platform.feature.usage.api.cache.PlanCache

class TvmOfferDelegatesImpl @Inject constructor(planCache: PlanCache) : TvmOfferDelegates {
    override fun goToPPCActivity(fragment: Fragment) {
        // A detached fragment has no activity, so the call then does nothing.
        fragment.activity?.let {
            val intent = PPCActivity.getStartIntent(
                it,
                "",
                AppSourceEnum.DATA_TOP_UP.value
            )
            it.startActivity(intent)
        }
    }
}
