/*
 * Dagger wiring for the delete-profile screen. It binds DeleteProfileFragment as the graph's
 * Fragment and provides a style resource id. It also provides a list adapter that has only the
 * common view holders, which are tied to this fragment. Building that adapter shows the tab group
 * when the host is MainActivity.
 */
package com.evlatra.myaccount.ui.main.profilesettings.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.R.style
import com.evlatra.myaccount.ui.main.MainActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.profilesettings.profile.views.fragments.DeleteProfileFragment
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [DeleteProfileFragmentModule.ProviderModule::class])
internal abstract class DeleteProfileFragmentModule {

    /**
     * Lets consumers that ask for a plain Fragment receive this screen's fragment instance.
     */
    @Binds
    abstract fun bindFragment(fragment: DeleteProfileFragment): Fragment

    @Module
    class ProviderModule {

        @Provides
        fun provideDeleteProfileFragmentAdapter(deleteProfileFragment: DeleteProfileFragment) =
                ViewHolderAdapter().apply {
                    registerCommonViewHolders(baseFragment = deleteProfileFragment)
                    // Skipped if the fragment has no activity yet; non-MainActivity hosts are
                    // ignored.
                    deleteProfileFragment.activity?.let { activity ->
                        when (activity) {
                            is MainActivity -> activity.showTabViewGroup()
                        }

                    }
                }

        @Provides
        fun provideDeleteProfileFragmentStyle(): Int {
            return style.DeleteProfileFragmentStyle
        }
    }
}
