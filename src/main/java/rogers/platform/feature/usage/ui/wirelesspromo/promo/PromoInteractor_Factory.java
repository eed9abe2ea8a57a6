/*
 * Creates PromoInteractor objects from a single SsoProvider dependency. get delegates to the
 * static provideInstance, which asks ssoProvider for a value each time and passes it to the
 * constructor. create wraps the given provider in a new factory.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.api.sso.SsoProvider;

public final class PromoInteractor_Factory implements Factory<PromoInteractor> {
  public final Provider<SsoProvider> ssoProvider;

  public PromoInteractor_Factory(Provider<SsoProvider> ssoProvider) {
    this.ssoProvider = ssoProvider;
  }

  @Override
  public PromoInteractor get() {
    return provideInstance(ssoProvider);
  }

  public static PromoInteractor_Factory create(Provider<SsoProvider> ssoProvider) {
    return new PromoInteractor_Factory(ssoProvider);
  }

  public static PromoInteractor provideInstance(Provider<SsoProvider> ssoProvider) {
    // Builds a new interactor on every call; whether the SsoProvider instance is shared depends on
    // how ssoProvider supplies it.
    return new PromoInteractor(ssoProvider.get());
  }
}
