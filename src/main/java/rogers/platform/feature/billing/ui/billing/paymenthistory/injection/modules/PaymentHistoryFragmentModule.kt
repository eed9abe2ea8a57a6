/*
 * Wires the payment history screen into Dagger. Its @Binds methods map the fragment to both
 * Fragment and the View contract, and map the concrete router, presenter and interactor to their
 * contract interfaces. The included ProviderModule forwards the requests for the screen style, the
 * presenter delegate and the list adapter to a Delegate. That Delegate has to be bound by
 * whichever component installs this module.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryContract
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryFragment
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryInteractor
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryPresenter
import rogers.platform.feature.billing.ui.billing.paymenthistory.PaymentHistoryRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [PaymentHistoryFragmentModule.ProviderModule::class])
abstract class PaymentHistoryFragmentModule {

    @Module
    class ProviderModule {

        /**
         * The return type is inferred as Int, so the graph exposes this style as an unqualified
         * Int binding.
         */
        @Provides
        fun providePaymentHistoryFragmentStyle(delegate: Delegate) =
            delegate.providePaymentHistoryFragmentStyle()

        @Provides
        fun providePaymentPresenterDelegate(
            fragment: PaymentHistoryFragment,
            delegate: Delegate) =
            delegate.providePaymentHistoryPresenterDelegate(fragment)

        @Provides
        fun provideViewHolderAdapter(
            fragment: PaymentHistoryFragment,
            delegate: Delegate) =
            delegate.providePaymentHistoryFragmentAdapter(fragment)
    }

    /**
     * Each member is called with the screen's fragment where one is needed, so an implementation
     * can build per-screen objects.
     */
    interface Delegate {
        @StyleRes fun providePaymentHistoryFragmentStyle(): Int
        fun providePaymentHistoryPresenterDelegate(fragment: PaymentHistoryFragment): PaymentHistoryContract.PresenterDelegate
        fun providePaymentHistoryFragmentAdapter(fragment: PaymentHistoryFragment): ViewHolderAdapter
    }

    /**
     * Fragment and View both resolve to the same PaymentHistoryFragment instance, which is how
     * PaymentHistoryRouter receives its fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: PaymentHistoryFragment): Fragment

    @Binds
    abstract fun bindView(fragment: PaymentHistoryFragment): PaymentHistoryContract.View

    @Binds
    abstract fun bindRouter(router: PaymentHistoryRouter): PaymentHistoryContract.Router

    @Binds
    abstract fun bindPresenter(presenter: PaymentHistoryPresenter): PaymentHistoryContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: PaymentHistoryInteractor): PaymentHistoryContract.Interactor
}
