package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R.style
import rogers.platform.feature.topup.ui.add.topups.LegacyTopUpsFragment
import rogers.platform.feature.topup.ui.add.topups.injection.modules.LegacyTopUpsFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the legacy add monthly data top-up screen's adapter and style resource to
 * LegacyTopUpsFragmentModule.
 */
class LegacyAddMdtFragmentModuleDelegate : LegacyTopUpsFragmentModule.Delegate {

    override fun provideLegacyAddMdtFragmentStyle(): Int = style.LegacyAddMdtFragmentStyle

    override fun provideLegacyAddMdtFragmentAdapter(fragment: LegacyTopUpsFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            registerCommonViewHolders(baseFragment = fragment)
        }
}
