/*
 * Builds the ViewHolderAdapter for the payment confirmation screen. get() forwards to
 * provideInstance, which resolves the fragment and the module delegate and passes both to the
 * module's provideViewHolderAdapter. The module is called again on each get(), with no caching in
 * this class.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PaymentConfirmationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final PaymentConfirmationFragmentModule.ProviderModule providerModule;

  public final Provider<PaymentConfirmationFragment> fragmentProvider;

  /**
   * The same Delegate type also feeds the style and presenter delegate factories. Whether they all
   * get one shared instance depends on how this provider is bound.
   */
  public final Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider;

  public PaymentConfirmationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider,
      Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(providerModule, fragmentProvider, delegateProvider);
  }

  public static PaymentConfirmationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider,
      Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider) {
    return new PaymentConfirmationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider,
      Provider<PaymentConfirmationFragmentModule.Delegate> delegateProvider) {
    // The fragment is resolved before the delegate because Java evaluates arguments left to right.
    return provideViewHolderAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      PaymentConfirmationFragmentModule.ProviderModule instance,
      PaymentConfirmationFragment fragment, PaymentConfirmationFragmentModule.Delegate delegate) {
    // checkNotNull converts a null adapter from the module into a NullPointerException with the
    // given message. A module that cannot build an adapter therefore fails here rather than
    // handing null to whatever requested it.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
