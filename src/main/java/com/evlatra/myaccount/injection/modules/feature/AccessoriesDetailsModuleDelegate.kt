package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsFragment
import rogers.platform.feature.usage.ui.accessories.details.injection.modules.AccessoriesDetailsFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the accessory details screen's adapter and style resource to AccessoriesDetailsFragmentModule.
 */
class AccessoriesDetailsModuleDelegate : AccessoriesDetailsFragmentModule.Delegate {

    override fun provideAccessoriesDetailsFragmentAdapter(fragment: AccessoriesDetailsFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            // The screen shows only common view states; the fragment receives their callbacks.
            registerCommonViewHolders(baseFragment = fragment)
        }

    override fun provideAccessoriesDetailsFragmentStyle(): Int = style.AccessoriesDetailsFragmentStyle
}
