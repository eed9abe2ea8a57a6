package com.evlatra.myaccount.injection.modules.feature

import android.content.Intent
import com.evlatra.myaccount.R.style
import com.garletra.genesis.ui.splash.SplashActivity
import rogers.platform.feature.usage.R.id
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsContract
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.TalkAndTextDetailsFragment
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextTableRowViewHolder
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.injection.modules.TalkAndTextDetailsFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * Supplies the talk and text details screen's adapter, style and splash intent.
 */
class TalkAndTextDetailsModuleDelegate : TalkAndTextDetailsFragmentModule.Delegate {

    /**
     * requireActivity throws IllegalStateException if the fragment is detached.
     */
    override fun provideTalkAndTextPresenterDelegate(fragment: TalkAndTextDetailsFragment) =
        object : TalkAndTextDetailsContract.PresenterDelegate {
            override fun getSplashIntent(): Intent = SplashActivity.getStartIntent(fragment.requireActivity())
        }

    override fun provideTalkAndTextDetailsFragmentStyle(): Int = style.TalkAndTextDetailsFragmentStyle

    override fun provideTalkAndTextDetailsFragmentAdapter(fragment: TalkAndTextDetailsFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            registerCommonViewHolders(baseFragment = fragment)

            registerViewHolder(id.adapter_view_type_talk_and_text_table_row) {
                TalkAndTextTableRowViewHolder(it)
            }
        }
}
