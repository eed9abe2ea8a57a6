package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.PpcTermsAndConditionsFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.injection.modules.PpcTermsAndConditionsFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the price plan change terms and conditions screen's adapter and style resource to PpcTermsAndConditionsFragmentModule.
 */
class PpcTermsAndConditionsFragmentModuleDelegate : PpcTermsAndConditionsFragmentModule.Delegate {

    override fun providePpcTermsAndConditionsFragmentAdapter(fragment: PpcTermsAndConditionsFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            // The screen shows only common view states; the fragment receives their callbacks.
            registerCommonViewHolders(baseFragment = fragment)
        }

    override fun providePpcTermsAndConditionsFragmentStyle(): Int = style.PpcTermsAndConditionsFragmentStyle
}
