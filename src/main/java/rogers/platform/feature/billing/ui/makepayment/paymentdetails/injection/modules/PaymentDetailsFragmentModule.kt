/*
 * Wires the payment-details screen into Dagger. The abstract @Binds methods map the concrete
 * fragment, presenter, interactor and router onto the Fragment type or their contract interfaces.
 * The nested ProviderModule builds the adapter, presenter delegate and style by forwarding to a
 * Delegate. The Delegate is not built here, so any graph that installs this module must bind an
 * implementation of it. The fragment instance is passed to the Delegate so it can build objects
 * tied to that fragment.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsContract
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsFragment
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsInteractor
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsPresenter
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsRouter
import rogers.platform.view.adapter.ViewHolderAdapter

/**
 * Including ProviderModule means that installing this module alone brings in both the bindings and
 * the provider methods.
 */
@Module(includes = [PaymentDetailsFragmentModule.ProviderModule::class])
internal abstract class PaymentDetailsFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: PaymentDetailsFragment): Fragment
    @Binds
    abstract fun bindView(fragment: PaymentDetailsFragment): PaymentDetailsContract.View
    @Binds
    abstract fun bindPresenter(presenter: PaymentDetailsPresenter): PaymentDetailsContract.Presenter
    @Binds
    abstract fun bindInteractor(interactor: PaymentDetailsInteractor): PaymentDetailsContract.Interactor
    @Binds
    abstract fun bindRouter(router: PaymentDetailsRouter): PaymentDetailsContract.Router

    @Module
    class ProviderModule {
        @Provides
        fun provideViewHolderAdapter(fragment: PaymentDetailsFragment, delegate: Delegate): ViewHolderAdapter =
                delegate.providePaymentDetailsFragmentAdapter(fragment)
        @Provides
        fun providePaymentDetailsPresenterDelegate(fragment: PaymentDetailsFragment, delegate: Delegate): PaymentDetailsContract.PresenterDelegate =
                delegate.providePaymentDetailsPresenterDelegate(fragment)
        /**
         * The style comes back as a bare, unqualified Int, so in this graph it answers any request
         * for an unqualified Int.
         */
        @Provides
        fun providePaymentDetailsFragmentStyle(delegate: Delegate): Int =
                delegate.providePaymentDetailsFragmentStyle()
    }

    interface Delegate {
        fun providePaymentDetailsFragmentAdapter(fragment: PaymentDetailsFragment): ViewHolderAdapter
        fun providePaymentDetailsPresenterDelegate(fragment: PaymentDetailsFragment): PaymentDetailsContract.PresenterDelegate
        @StyleRes
        fun providePaymentDetailsFragmentStyle(): Int
    }
}
