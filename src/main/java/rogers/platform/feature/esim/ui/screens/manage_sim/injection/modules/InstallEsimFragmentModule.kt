/*
 * Supplies the Dagger bindings for the eSIM install screen, whose class is InstallSimFragment. It
 * aliases the fragment to Fragment. It also forwards adapter and style creation to a Delegate,
 * which the enclosing component has to provide.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.InstallSimFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [InstallEsimFragmentModule.ProviderModule::class])
abstract class InstallEsimFragmentModule {

    /**
     * Both this alias and provideFragmentAdapter need an InstallSimFragment binding to already
     * exist in the graph.
     */
    @Binds
    abstract fun bindFragment(fragment: InstallSimFragment): Fragment

    @Module
    class ProviderModule {

        /**
         * The adapter is built on each request because this method has no scope annotation.
         */
        @Provides
        fun provideFragmentAdapter(
            installSimFragment: InstallSimFragment,
            delegate: Delegate,
        ): ViewHolderAdapter = delegate.provideInstallEsimFragmentAdapter(installSimFragment)

        @Provides
        fun provideFragmentStyle(
            delegate: Delegate,
        ): Int = delegate.provideInstallEsimFragmentStyle()
    }

    interface Delegate {
        fun provideInstallEsimFragmentAdapter(
            fragment: InstallSimFragment,
        ): ViewHolderAdapter

        @StyleRes
        fun provideInstallEsimFragmentStyle(): Int
    }
}
