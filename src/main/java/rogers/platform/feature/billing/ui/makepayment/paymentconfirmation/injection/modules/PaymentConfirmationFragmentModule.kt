/*
 * Dagger wiring for the payment confirmation screen. Abstract `@Binds` methods expose the concrete
 * fragment, interactor, presenter and router under their contract types. The nested
 * `ProviderModule` fills in the rest in two ways. The adapter, presenter delegate and style come
 * from a `Delegate` that the enclosing graph must supply. The card and payment amount are read
 * back out of the fragment's arguments bundle.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.billing.ui.makepayment.model.Card
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationContract
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationFragment
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationInteractor
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationPresenter
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [PaymentConfirmationFragmentModule.ProviderModule::class])
abstract class PaymentConfirmationFragmentModule {

    /**
     * The fragment is bound under two types, as a plain `Fragment` here and as the contract `View`
     * below, so both kinds of consumer receive the same `PaymentConfirmationFragment`.
     */
    @Binds
    abstract fun bindFragment(fragment: PaymentConfirmationFragment): Fragment

    @Binds
    internal abstract fun bindInteractor(interactor: PaymentConfirmationInteractor): PaymentConfirmationContract.Interactor

    @Binds
    internal abstract fun bindPresenter(presenter: PaymentConfirmationPresenter): PaymentConfirmationContract.Presenter

    @Binds
    abstract fun bindRouter(router: PaymentConfirmationRouter): PaymentConfirmationContract.Router

    @Binds
    abstract fun bindView(fragment: PaymentConfirmationFragment): PaymentConfirmationContract.View

    @Module
    class ProviderModule {

        @Provides
        fun provideViewHolderAdapter(
            fragment: PaymentConfirmationFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.providePaymentConfirmationFragmentAdapter(fragment)

        @Provides
        fun providePaymentConfirmationPresenterDelegate(
            fragment: PaymentConfirmationFragment,
            delegate: Delegate
        ): PaymentConfirmationContract.PresenterDelegate =
            delegate.providePaymentConfirmationPresenterDelegate(fragment)

        /**
         * This is bound as a plain unqualified `Int`, so any unqualified `Int` injected in this
         * graph receives this style resource.
         */
        @Provides
        fun providePaymentConfirmationFragmentStyle(delegate: Delegate): Int =
            delegate.providePaymentConfirmationFragmentStyle()


        /**
         * This is null when the fragment has no arguments bundle or holds nothing under the
         * `USER_CARD` key.
         */
        @Provides
        fun provideUserCard(fragment: PaymentConfirmationFragment): Card? =
            fragment.arguments?.getParcelable("USER_CARD")

        /**
         * `Bundle.getFloat` already yields 0f for a missing key, and the elvis operator covers a
         * missing bundle, so both cases produce 0f.
         */
        @Provides
        fun provideUserPaymentAmount(fragment: PaymentConfirmationFragment): Float =
            fragment.arguments?.getFloat("USER_PAYMENT_AMOUNT") ?: 0f
    }

    /**
     * Each method receives the fragment, so the implementer can build the adapter and presenter
     * delegate for that specific instance and choose the screen's style.
     */
    interface Delegate {
        @StyleRes
        fun providePaymentConfirmationFragmentStyle(): Int

        fun providePaymentConfirmationPresenterDelegate(fragment: PaymentConfirmationFragment): PaymentConfirmationContract.PresenterDelegate

        fun providePaymentConfirmationFragmentAdapter(fragment: PaymentConfirmationFragment): ViewHolderAdapter
    }
}
