/*
 * Re-runs the resume logic of one attached screen fragment when a shared flag requests a refresh
 * after a badge selection. The flag is cleared before the scan, so each request triggers at most
 * one refresh, even when no fragment matches.
 */
package com.evlatra.myaccount.ui.main

import com.evlatra.myaccount.ui.main.more.profile.ProfileFragment
import rogers.platform.feature.billing.ui.billing.billing.BillingFragment
import rogers.platform.feature.more.ui.MoreFragment
import rogers.platform.feature.ordertracking.views.fragments.OrderTrackingFragment
import rogers.platform.feature.profilesettings.contactinfo.views.fragments.ContactAndBillingFragment
import rogers.platform.feature.usage.common.UsagePagerNavigationHelper

class PlatformFragmentRefreshHelper {
    companion object{
        fun refreshOnBadgeSelection(activity: MainActivity) {
            if(UsagePagerNavigationHelper.refreshPlatformFragment) {
                UsagePagerNavigationHelper.refreshPlatformFragment = false
                // Fragments are checked in the manager's order, and each branch returns, so when
                // several listed types are attached only the earliest one is refreshed.
                activity.supportFragmentManager.fragments.forEach {
                    when (it) {
                        is ContactAndBillingFragment -> {
                            // Only this fragment also fires its landing analytics, before it
                            // resumes.
                            it.onContactBillingFragmentLandingAnalytics()
                            it.onResume()
                            return
                        }
                        is OrderTrackingFragment -> {
                            it.onResume()
                            return
                        }
                        is MoreFragment -> {
                            it.onResume()
                            return
                        }
                        is BillingFragment -> {
                            it.onResume()
                            return
                        }
                        is ProfileFragment -> {
                            it.onResume()
                            return
                        }
                    }
                }
            }
        }
    }
}
