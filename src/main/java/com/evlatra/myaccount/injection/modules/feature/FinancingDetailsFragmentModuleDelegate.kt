package com.evlatra.myaccount.injection.modules.feature

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R.style
import com.evlatra.myaccount.ui.main.MainContract
import rogers.platform.feature.usage.ui.phone.financingdetails.FinancingDetailsFragment
import rogers.platform.feature.usage.ui.phone.financingdetails.injection.modules.FinancingDetailsFragmentModule
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.CustomDividerViewHolder
import rogers.platform.view.adapter.common.PhoneHeaderViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the device financing details screen's adapter and style, and opens the VA chat.
 */
class FinancingDetailsFragmentModuleDelegate : FinancingDetailsFragmentModule.Delegate {

    override fun provideFinancingDetailsFragmentStyle(): Int = style.FinancingDetailsFragmentStyle

    override fun provideFinancingDetailsFragmentAdapter(fragment: FinancingDetailsFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            registerCommonViewHolders(baseFragment = fragment)
            registerViewHolder(R.id.adapter_view_type_phone_header) { PhoneHeaderViewHolder(it) }
            registerViewHolder(R.id.adapter_view_type_custom_divider) { CustomDividerViewHolder(it) }
        }

    /**
     * Does nothing when the fragment is null or its activity is not a MainTabView.
     */
    override fun goToVAChatPage(fragment: Fragment?) {
        (fragment?.activity as? MainContract.MainTabView)?.openSupportVAPage("")
    }
}
