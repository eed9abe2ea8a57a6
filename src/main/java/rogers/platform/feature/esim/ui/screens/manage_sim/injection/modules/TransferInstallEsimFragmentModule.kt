/*
 * Supplies the injection setup for the transfer install fragment, TransferInstallSimFragment. It
 * binds the fragment as Fragment and delegates building its adapter and choosing its style to a
 * Delegate implementation. That Delegate has to be provided elsewhere in the component graph.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferInstallSimFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [TransferInstallEsimFragmentModule.ProviderModule::class])
abstract class TransferInstallEsimFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: TransferInstallSimFragment): Fragment

    @Module
    class ProviderModule {

        /**
         * This method needs both the fragment and the Delegate from the graph, and it adds nothing
         * beyond the delegate call.
         */
        @Provides
        fun provideFragmentAdapter(
            transferInstallSimFragment: TransferInstallSimFragment,
            delegate: Delegate,
        ): ViewHolderAdapter =
            delegate.provideTransferInstallEsimFragmentAdapter(transferInstallSimFragment)

        @Provides
        fun provideFragmentStyle(
            delegate: Delegate,
        ): Int = delegate.provideTransferInstallEsimFragmentStyle()
    }

    /**
     * One implementation of this interface decides both the adapter and the style for this
     * transfer screen.
     */
    interface Delegate {
        fun provideTransferInstallEsimFragmentAdapter(
            fragment: TransferInstallSimFragment,
        ): ViewHolderAdapter

        @StyleRes
        fun provideTransferInstallEsimFragmentStyle(): Int
    }
}
