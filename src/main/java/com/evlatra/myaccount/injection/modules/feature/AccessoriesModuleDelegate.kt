package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.R as UsageR
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesFragment
import rogers.platform.feature.usage.ui.accessories.accessories.injection.modules.AccessoriesFragmentModule
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewHolder
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the accessories screen's adapter and style resource to AccessoriesFragmentModule.
 */
class AccessoriesModuleDelegate : AccessoriesFragmentModule.Delegate {

    override fun provideAccessoriesFragmentAdapter(fragment: AccessoriesFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            // The common view states, whose callbacks the fragment receives, and the accessory rows.
            registerCommonViewHolders(baseFragment = fragment)
            registerViewHolder(UsageR.id.adapter_view_type_accessories) { AccessoriesViewHolder(it) }
        }

    override fun provideAccessoriesFragmentStyle(): Int = style.AccessoriesFragmentStyle
}
