/*
 * Registers the eSIM CTN confirmation fragment with Dagger. The @Binds method lets anything in the
 * graph that asks for a Fragment receive this screen. The nested provider module then asks an
 * externally bound Delegate to build the screen's ViewHolderAdapter and to name its style. This
 * module only forwards these calls and decides nothing itself.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.EsimCtnConfirmationFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [EsimCtnConfirmationFragmentModule.ProviderModule::class])
abstract class EsimCtnConfirmationFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: EsimCtnConfirmationFragment): Fragment

    @Module
    class ProviderModule {

        /**
         * The delegate receives the same fragment instance this graph injects, so the adapter is
         * built for the screen that requested it.
         */
        @Provides
        fun provideFragmentAdapter(
            esimCtnConfirmationFragment: EsimCtnConfirmationFragment,
            delegate: Delegate,
        ): ViewHolderAdapter = delegate.provideEsimCtnConfirmationFragmentAdapter(esimCtnConfirmationFragment)

        @Provides
        fun provideFragmentStyle(
            delegate: Delegate,
        ): Int = delegate.provideEsimCtnConfirmationFragmentStyle()
    }

    /**
     * The host component has to bind an implementation of this interface.
     */
    interface Delegate {
        fun provideEsimCtnConfirmationFragmentAdapter(
            fragment: EsimCtnConfirmationFragment,
        ): ViewHolderAdapter

        @StyleRes
        fun provideEsimCtnConfirmationFragmentStyle(): Int
    }
}
