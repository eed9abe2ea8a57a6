/*
 * Supplies the Card for the payment confirmation screen. get() goes through provideInstance, which
 * resolves the fragment from its provider and asks the module's provideUserCard to derive the card
 * from it. Nothing is stored between calls.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.makepayment.model.Card;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationFragment;

public final class PaymentConfirmationFragmentModule_ProviderModule_ProvideUserCardFactory implements Factory<Card> {
  public final PaymentConfirmationFragmentModule.ProviderModule providerModule;

  /**
   * A Provider rather than a fragment instance, so the fragment is looked up only when get() runs,
   * not when the factory is built.
   */
  public final Provider<PaymentConfirmationFragment> fragmentProvider;

  public PaymentConfirmationFragmentModule_ProviderModule_ProvideUserCardFactory(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Card get() {
    return provideInstance(providerModule, fragmentProvider);
  }

  public static PaymentConfirmationFragmentModule_ProviderModule_ProvideUserCardFactory create(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider) {
    return new PaymentConfirmationFragmentModule_ProviderModule_ProvideUserCardFactory(providerModule, fragmentProvider);
  }

  public static Card provideInstance(
      PaymentConfirmationFragmentModule.ProviderModule providerModule,
      Provider<PaymentConfirmationFragment> fragmentProvider) {
    return provideUserCard(providerModule, fragmentProvider.get());
  }

  public static Card provideUserCard(
      PaymentConfirmationFragmentModule.ProviderModule instance,
      PaymentConfirmationFragment fragment) {
    // Unlike the presenter delegate and adapter factories, this path has no null check. Whatever
    // the module returns for the fragment, null included, goes straight to the caller.
    return instance.provideUserCard(fragment);
  }
}
