/*
 * Sets up injection for the SIM info fragment. The screen is bound as a generic Fragment, and its
 * adapter and style are delegated through the nested interface. The Delegate has to be bound by
 * the surrounding component.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.InfoSimFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [InfoSimFragmentModule.ProviderModule::class])
abstract class InfoSimFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: InfoSimFragment): Fragment

    @Module
    class ProviderModule {

        @Provides
        fun provideFragmentAdapter(
            infoSimFragment: InfoSimFragment,
            delegate: Delegate,
        ): ViewHolderAdapter = delegate.provideInfoSimFragmentAdapter(infoSimFragment)

        @Provides
        fun provideFragmentStyle(
            delegate: Delegate,
        ): Int = delegate.provideInfoSimFragmentStyle()
    }

    /**
     * The adapter factory receives the fragment, so the adapter it builds can refer back to that
     * screen.
     */
    interface Delegate {
        fun provideInfoSimFragmentAdapter(
            infoSimFragment: InfoSimFragment,
        ): ViewHolderAdapter

        @StyleRes
        fun provideInfoSimFragmentStyle(): Int
    }
}
