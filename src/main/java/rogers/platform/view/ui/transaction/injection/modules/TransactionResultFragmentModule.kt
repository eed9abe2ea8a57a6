/*
 * Wires the transaction result screen into Dagger. The abstract bindings map each
 * TransactionResultContract role to its concrete class. The included ProviderModule reads the
 * TransactionResult parcel from the fragment's arguments and passes it, with the fragment, to a
 * Delegate that the graph must supply. The style and the Provider are chosen by the result's
 * feature, so both need the arguments to be present when injection runs; the adapters and the
 * presenter delegate depend only on the fragment.
 */
package rogers.platform.view.ui.transaction.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.injection.qualifiers.BottomAdapter
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.TransactionResultInteractor
import rogers.platform.view.ui.transaction.TransactionResultPresenter
import rogers.platform.view.ui.transaction.TransactionResultRouter
import rogers.platform.view.ui.transaction.providers.TransactionResult

@Module(includes = [TransactionResultFragmentModule.ProviderModule::class])
abstract class TransactionResultFragmentModule {

    @Binds
    abstract fun bindView(fragment: TransactionResultFragment): TransactionResultContract.View

    @Binds
    abstract fun bindPresenter(presenter: TransactionResultPresenter): TransactionResultContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: TransactionResultInteractor): TransactionResultContract.Interactor

    @Binds
    abstract fun bindRouter(router: TransactionResultRouter): TransactionResultContract.Router

    /**
     * Gives the same fragment instance under the plain Fragment type, for anything in the graph
     * that asks only for a Fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: TransactionResultFragment): Fragment

    @Module
    class ProviderModule {
        @Provides
        @rogers.platform.view.ui.transaction.injection.qualifiers.TransactionResult
        fun provideTransactionResult(fragment: TransactionResultFragment): TransactionResultContract.TransactionResult {
            // Throws IllegalStateException when the fragment has no arguments or lacks the
            // KEY_TRANSACTION_RESULT entry, so the fragment must be created with that parcel
            // before injection. The style and Provider bindings below fail the same way, because
            // they need this value.
            return fragment.arguments?.getParcelable<TransactionResultContract.TransactionResult>("KEY_TRANSACTION_RESULT") ?: throw IllegalStateException("Missing extra KEY_TRANSACTION_RESULT")
        }

        @Provides
        fun provideTransactionResultFragmentAdapter(fragment: TransactionResultFragment, delegate: TransactionResultFragmentModule.Delegate): ViewHolderAdapter {
            return delegate.provideTransactionResultFragmentAdapter(fragment)
        }

        @Provides
        @BottomAdapter
        fun provideTransactionResultFragmentBottomAdapter(fragment: TransactionResultFragment, delegate: TransactionResultFragmentModule.Delegate): ViewHolderAdapter {
            return delegate.provideTransactionResultFragmentBottomAdapter(fragment)
        }

        @Provides
        fun provideTransactionResultFragmentStyle(delegate: TransactionResultFragmentModule.Delegate, @rogers.platform.view.ui.transaction.injection.qualifiers.TransactionResult result: TransactionResultContract.TransactionResult): Int {
            // Only the result's feature reaches the delegate; for example, an AUTOPAY result
            // yields whatever style resource the delegate maps to AUTOPAY. The value is bound as
            // an unqualified Int.
            return delegate.provideTransactionResultFragmentStyle(result.feature)
        }

        @Provides
        fun provideTransactionResultPresenterDelegate(fragment: TransactionResultFragment, delegate: TransactionResultFragmentModule.Delegate): TransactionResultContract.PresenterDelegate {
            return delegate.provideTransactionResultPresenterDelegate(fragment)
        }

        @Provides
        fun provideTransactionResultProvider(fragment: TransactionResultFragment, delegate: TransactionResultFragmentModule.Delegate, @rogers.platform.view.ui.transaction.injection.qualifiers.TransactionResult result: TransactionResultContract.TransactionResult): TransactionResult.Provider {
            return delegate.provideTransactionResultProvider(fragment, result.feature)
        }
    }

    /**
     * Bound elsewhere in the graph, this decides per fragment and per feature which adapters,
     * style, presenter delegate and Provider the screen gets.
     */
    interface Delegate {

        @StyleRes
        fun provideTransactionResultFragmentStyle(feature: TransactionResult.Feature): Int

        fun provideTransactionResultFragmentAdapter(fragment: TransactionResultFragment): ViewHolderAdapter

        fun provideTransactionResultFragmentBottomAdapter(fragment: TransactionResultFragment): ViewHolderAdapter

        fun provideTransactionResultPresenterDelegate(fragment: TransactionResultFragment): TransactionResultContract.PresenterDelegate

        fun provideTransactionResultProvider(fragment: TransactionResultFragment, feature: TransactionResult.Feature): TransactionResult.Provider
    }
}
