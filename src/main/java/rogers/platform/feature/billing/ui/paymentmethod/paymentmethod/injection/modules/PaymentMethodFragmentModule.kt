/*
 * Wires the payment method screen into Dagger. The abstract bindings map the concrete fragment,
 * presenter, interactor and router onto their contract types. The included provider module gets
 * the presenter delegate, style and adapter from a Delegate that the surrounding graph must
 * supply.
 */
package rogers.platform.feature.billing.ui.paymentmethod.paymentmethod.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodContract
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodFragment
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodInteractor
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodPresenter
import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [(PaymentMethodFragmentModule.ProviderModule::class)])
abstract class PaymentMethodFragmentModule {
  @Module
  class ProviderModule {
    /**
     * The router's PresenterDelegate constructor parameter is supplied from here.
     */
    @Provides
    fun providePaymentMethodPresenterDelegate(
      fragment: PaymentMethodFragment,
      delegate: Delegate
    ) = delegate.providePaymentMethodPresenterDelegate(fragment)

    @Provides
    fun providePaymentMethodFragmentStyle(
      delegate: Delegate
    ) = delegate.providePaymentMethodFragmentStyle()

    @Provides
    fun provideViewHolderAdapter(
      fragment: PaymentMethodFragment,
      delegate: Delegate
    ) = delegate.providePaymentMethodFragmentAdapter(fragment)
  }

  /**
   * This gives the router's Fragment parameter the PaymentMethodFragment instance.
   */
  @Binds
  abstract fun bindFragment(fragment: PaymentMethodFragment): Fragment

  @Binds
  abstract fun bindView(fragment: PaymentMethodFragment): PaymentMethodContract.View

  @Binds
  abstract fun bindPresenter(presenter: PaymentMethodPresenter):
          PaymentMethodContract.Presenter

  @Binds
  abstract fun bindInteractor(interactor: PaymentMethodInteractor):
          PaymentMethodContract.Interactor

  @Binds
  abstract fun bindRouter(router: PaymentMethodRouter): PaymentMethodContract.Router

  /**
   * None of the provider methods is scoped, so each injection of a provided type calls the
   * matching Delegate method again.
   */
  interface Delegate {
    fun providePaymentMethodPresenterDelegate(fragment: PaymentMethodFragment):
            PaymentMethodContract.PresenterDelegate

    /**
     * The result must be a style resource id, which the annotation checks.
     */
    @StyleRes
    fun providePaymentMethodFragmentStyle(): Int

    fun providePaymentMethodFragmentAdapter(fragment: PaymentMethodFragment): ViewHolderAdapter
  }
}
