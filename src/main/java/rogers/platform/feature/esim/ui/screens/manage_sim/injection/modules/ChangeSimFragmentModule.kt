/*
 * Connects the change-SIM screen to Dagger. The concrete fragment is exposed as a plain Fragment,
 * and its list adapter and style resource both come from a Delegate. The component using this
 * module has to bind that Delegate, or the graph fails to compile.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ChangeSimFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [ChangeSimFragmentModule.ProviderModule::class])
abstract class ChangeSimFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ChangeSimFragment): Fragment

    @Module
    class ProviderModule {

        @Provides
        fun provideFragmentAdapter(
            changeSimFragment: ChangeSimFragment,
            delegate: Delegate,
        ): ViewHolderAdapter = delegate.provideChangeSimFragmentAdapter(changeSimFragment)

        @Provides
        fun provideFragmentStyle(
            delegate: Delegate,
        ): Int = delegate.provideChangeSimFragmentStyle()
    }

    interface Delegate {
        fun provideChangeSimFragmentAdapter(
            fragment: ChangeSimFragment,
        ): ViewHolderAdapter

        @StyleRes
        fun provideChangeSimFragmentStyle(): Int
    }
}
