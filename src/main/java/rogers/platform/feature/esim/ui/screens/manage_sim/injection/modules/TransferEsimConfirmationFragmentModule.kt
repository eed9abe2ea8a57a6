/*
 * Registers the eSIM transfer confirmation fragment, which lives in the transfer package, with
 * Dagger. The fragment is aliased to Fragment. The adapter and style resource are produced by a
 * Delegate that the enclosing component has to bind. Without a Delegate binding, neither provider
 * can be satisfied, and the component fails to compile.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferEsimConfirmationFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [TransferEsimConfirmationFragmentModule.ProviderModule::class])
abstract class TransferEsimConfirmationFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: TransferEsimConfirmationFragment): Fragment

    @Module
    class ProviderModule {

        /**
         * The fragment instance is passed straight through to the delegate, so the adapter is
         * built for that specific screen.
         */
        @Provides
        fun provideFragmentAdapter(
            transferEsimConfirmationFragment: TransferEsimConfirmationFragment,
            delegate: Delegate,
        ): ViewHolderAdapter =
            delegate.provideTransferEsimConfirmationFragmentAdapter(transferEsimConfirmationFragment)

        /**
         * The style provider depends only on the Delegate and not on the fragment.
         */
        @Provides
        fun provideFragmentStyle(
            delegate: Delegate,
        ): Int = delegate.provideTransferEsimConfirmationFragmentStyle()
    }

    interface Delegate {
        fun provideTransferEsimConfirmationFragmentAdapter(
            fragment: TransferEsimConfirmationFragment,
        ): ViewHolderAdapter

        @StyleRes
        fun provideTransferEsimConfirmationFragmentStyle(): Int
    }
}
