/*
 * Provides the main manage-SIM fragment's Dagger bindings. The fragment is made available as a
 * plain Fragment, and the nested provider module turns a Delegate into this screen's adapter and
 * style. The module only forwards to the Delegate and adds no logic, so any behaviour change
 * belongs in the Delegate's implementation.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ManageSimFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [ManageSimFragmentModule.ProviderModule::class])
abstract class ManageSimFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ManageSimFragment): Fragment

    @Module
    class ProviderModule {

        /**
         * The adapter depends on both the fragment and the Delegate, so both have to be bound
         * before this screen can be injected.
         */
        @Provides
        fun provideFragmentAdapter(
            manageSimFragment: ManageSimFragment,
            delegate: Delegate,
        ): ViewHolderAdapter = delegate.provideManageSimFragmentAdapter(manageSimFragment)

        @Provides
        fun provideFragmentStyle(
            delegate: Delegate,
        ): Int = delegate.provideManageSimFragmentStyle()
    }

    interface Delegate {
        fun provideManageSimFragmentAdapter(
            fragment: ManageSimFragment,
        ): ViewHolderAdapter

        @StyleRes
        fun provideManageSimFragmentStyle(): Int
    }
}
