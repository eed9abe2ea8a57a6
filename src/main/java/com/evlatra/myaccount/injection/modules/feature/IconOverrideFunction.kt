/*
 * Picks an icon resource for a W profile.
 */
package com.evlatra.myaccount.injection.modules.feature

import rogers.platform.feature.w.R
import rogers.platform.feature.w.api.w.response.models.WProfile

internal object IconOverrideFunction : (WProfile) -> Int {
    /**
     * Only a dataProtection that is present, entitled and opted in gives the icon. A null value or
     * any false flag returns -1.
     */
    override fun invoke(wProfile: WProfile): Int = if (wProfile.dataProtection?.entitled == true &&
        wProfile.dataProtection?.optedIn == true) R.drawable.ic_overage_protection else -1
}
