package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.ui.wirelesspromo.promo.PromoFragment
import rogers.platform.feature.usage.ui.wirelesspromo.promo.injection.modules.PromoFragmentModule
import unnamed.PromoPresenterDelegate

/**
 * Supplies the wireless promo screen's style; its presenter delegate adds nothing.
 */
class PromoModuleDelegate : PromoFragmentModule.Delegate {

    override fun providePromoFragmentStyle(): Int = style.PromoFragmentStyle

    override fun providePromoPresenterDelegate(fragment: PromoFragment): PromoPresenterDelegate =
        object : PromoPresenterDelegate {}
}
