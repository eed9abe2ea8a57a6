package com.evlatra.myaccount.injection.modules.common

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.badge.BadgeContract
import com.evlatra.myaccount.ui.badge.BadgeFragment
import rogers.platform.feature.billing.injection.modules.ActivityBadgeModule

/**
 * The app's badge fragments for the billing screens: the account (BAN) badge and the line (CTN) badge.
 */
internal class ActivityBadgeModuleDelegate : ActivityBadgeModule.Delegate {

    override fun provideBanBadgeFragment(): Fragment = BadgeFragment.newInstance(BadgeContract.Mode.BAN)

    override fun provideCtnBadgeFragment(): Fragment = BadgeFragment.newInstance(BadgeContract.Mode.CTN)
}
