/*
 * Supplies the voicemail fragment module with a style resource, an adapter set up with the shared
 * view holders, and a presenter delegate that overrides nothing. The module calls each provide
 * method and passes in the fragment being built where one is needed.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R
import rogers.platform.feature.usage.ui.overview.overview.providers.VoiceMailProvider
import rogers.platform.feature.usage.ui.voicemail.VoiceMailContract
import rogers.platform.feature.usage.ui.voicemail.VoiceMailFragment
import rogers.platform.feature.usage.ui.voicemail.injection.modules.VoiceMailFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

class VoiceMailModuleDelegate(
    val provider: VoiceMailProvider
) : VoiceMailFragmentModule.Delegate {

    override fun provideVoiceMailFragmentStyle() = R.style.VoiceMailFragmentStyle

    override fun provideVoiceMailFragmentAdapter(fragment: VoiceMailFragment): ViewHolderAdapter {
        return ViewHolderAdapter().apply {
            // Registers the common view holders tied to this fragment before the adapter is
            // returned.
            registerCommonViewHolders(baseFragment = fragment)
        }
    }

    override fun provideVoiceMailPresenterDelegate(fragment: VoiceMailFragment): VoiceMailContract.PresenterDelegate {
        return object : VoiceMailContract.PresenterDelegate {

        }
    }
}
