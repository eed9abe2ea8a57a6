/*
 * Wires the cancel-confirmation fragment into Dagger. The abstract @Binds methods expose the
 * fragment, interactor, presenter and router under their contract types. The nested ProviderModule
 * supplies the style resource and two adapters. It only forwards each request to a Delegate, so
 * any component that installs this module must also supply a Delegate binding. The fragment is
 * passed through to the delegate so the adapters can be built around it.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationContract
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationFragment
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationInteractor
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationPresenter
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationRouter
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.injection.qualifiers.BottomAdapter
import unnamed.ContractInteractor

@Module(includes = [CancelConfirmationFragmentModule.ProviderModule::class])
abstract class CancelConfirmationFragmentModule {

    /**
     * Makes anything that asks for a plain Fragment in this graph receive this confirmation
     * fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: CancelConfirmationFragment): Fragment

    @Binds
    abstract fun bindView(fragment: CancelConfirmationFragment): CancelConfirmationContract.View

    @Binds
    abstract fun bindInteractor(interactor: CancelConfirmationInteractor): ContractInteractor

    @Binds
    abstract fun bindPresenter(presenter: CancelConfirmationPresenter): CancelConfirmationContract.Presenter

    @Binds
    abstract fun bindRouter(router: CancelConfirmationRouter): CancelConfirmationContract.Router

    @Module
    class ProviderModule {

        /**
         * The return type is an unqualified Int, so any unqualified Int request in this component
         * resolves to this style. A second unqualified Int binding would make Dagger report a
         * duplicate binding.
         */
        @Provides
        fun provideCancelConfirmationFragmentStyle(delegate: Delegate): Int {
            return delegate.provideCancelConfirmationFragmentStyle()
        }

        @Provides
        fun provideCancelConfirmationFragmentAdapter(fragment: CancelConfirmationFragment, delegate: Delegate): ViewHolderAdapter {
            return delegate.provideCancelConfirmationFragmentAdapter(fragment)
        }

        @Provides
        @BottomAdapter
        fun provideCancelConfirmationFragmentBottomAdapter(fragment: CancelConfirmationFragment, delegate: Delegate): ViewHolderAdapter {
            return delegate.provideCancelConfirmationFragmentBottomAdapter(fragment)
        }
    }

    /**
     * No binding for Delegate appears in this module. It must come from an enclosing component, or
     * the ProviderModule methods cannot be satisfied.
     */
    interface Delegate {

        @StyleRes
        fun provideCancelConfirmationFragmentStyle(): Int

        fun provideCancelConfirmationFragmentBottomAdapter(fragment: CancelConfirmationFragment): ViewHolderAdapter

        fun provideCancelConfirmationFragmentAdapter(fragment: CancelConfirmationFragment): ViewHolderAdapter
    }
}
