package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesFragment
import rogers.platform.feature.usage.ui.accessories.accessories.injection.modules.AccessoriesFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the accessories screen's adapter and style resource to AccessoriesFragmentModule.
 */
class AccessoriesModuleDelegate : AccessoriesFragmentModule.Delegate {

    override fun provideAccessoriesFragmentAdapter(fragment: AccessoriesFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            // The screen shows only common view states; the fragment receives their callbacks.
            registerCommonViewHolders(baseFragment = fragment)
        }

    override fun provideAccessoriesFragmentStyle(): Int = style.AccessoriesFragmentStyle
}
