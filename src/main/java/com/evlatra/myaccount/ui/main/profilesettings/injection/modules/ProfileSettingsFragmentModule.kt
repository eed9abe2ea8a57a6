/*
 * Dagger wiring for the profile-settings screen. It binds ProfileSettingsFragment as the graph's
 * Fragment and provides a style resource id. It also provides an adapter that holds the common
 * view holders plus a profile-card holder, both tied to this fragment. Building the adapter shows
 * the tab group when the host is MainActivity.
 */
package com.evlatra.myaccount.ui.main.profilesettings.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R.style
import com.evlatra.myaccount.ui.main.MainActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.profilesettings.profile.views.fragments.ProfileSettingsFragment
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.profile.ProfileCardViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [ProfileSettingsFragmentModule.ProviderModule::class])
internal abstract class ProfileSettingsFragmentModule {

    /**
     * Any injection point requesting a bare Fragment in this graph gets the settings fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: ProfileSettingsFragment): Fragment

    @Module
    class ProviderModule {

        @Provides
        fun provideProfileSettingsFragmentAdapter(profileSettingsFragment: ProfileSettingsFragment) =
                ViewHolderAdapter().apply {
                    registerCommonViewHolders(baseFragment = profileSettingsFragment)
                    // The card holder receives the fragment so that card interactions reach it.
                    registerViewHolder(R.id.adapter_view_type_profile_card) { parent ->
                        ProfileCardViewHolder(parent, profileSettingsFragment)
                    }
                    // Nothing happens when the fragment is detached or hosted by another activity
                    // type.
                    profileSettingsFragment.activity?.let { activity ->
                        when (activity) {
                            is MainActivity -> activity.showTabViewGroup()
                        }

                    }
                }

        @Provides
        fun provideProfileSettingsFragmentStyle(): Int {
            return style.ProfileSettingsFragmentStyle
        }
    }
}
