/*
 * Supplies the bindings for ManageAddonFragment: the fragment as a Fragment, an adapter holding
 * the common view holders plus an active add-on view type, and a style taken from a Delegate. The
 * two providers are named provideLanding…, but both build values for ManageAddonFragment.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules

import android.annotation.SuppressLint
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.ManageAddonFragment
import rogers.platform.view.R
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ActiveAddonViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module(includes = [ManageAddonFragmentModule.ProviderModule::class])
abstract class ManageAddonFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ManageAddonFragment): Fragment

    interface Delegate {
        @StyleRes
        fun provideManageAddonFragmentStyle(): Int
    }

    @Module
    class ProviderModule {
        @Provides
        @SuppressLint("ResourceType")
        fun provideLandingFragmentAdapter(manageAddonFragment: ManageAddonFragment): ViewHolderAdapter =
            ViewHolderAdapter().apply {
                registerCommonViewHolders()
                // Here R is the shared view module's R, so this id does not come from the
                // feature's own resources.
                registerViewHolder(R.id.adapter_view_type_active_add_on) {
                    // The fragment is passed along with the adapter's argument, which follows the
                    // same pattern as the button and page action holders in the other screen
                    // modules.
                    ActiveAddonViewHolder(it, manageAddonFragment)
                }
            }

        /**
         * There is no scope annotation, so Dagger calls the Delegate again for every injection
         * instead of caching the value.
         */
        @Provides
        @StyleRes
        fun provideLandingFragmentStyle(delegate: Delegate): Int = delegate.provideManageAddonFragmentStyle()
    }
}
