/*
 * Creates WirelessPromoPresenter from three providers: an ActivityHolder used as the view, the
 * interactor contract and the router contract. The constructor and create only store the
 * providers. get delegates to the static provideInstance, which asks each provider for a value and
 * passes the results to the presenter constructor.
 */
package rogers.platform.feature.usage.ui.wirelesspromo;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ActivityHolder;
import unnamed.WirelessPromoInteractorContract;
import unnamed.WirelessPromoRouterContract;

public final class WirelessPromoPresenter_Factory implements Factory<WirelessPromoPresenter> {
  public final Provider<ActivityHolder> viewProvider;

  public final Provider<WirelessPromoInteractorContract> interactorProvider;

  public final Provider<WirelessPromoRouterContract> routerProvider;

  public WirelessPromoPresenter_Factory(Provider<ActivityHolder> viewProvider,
      Provider<WirelessPromoInteractorContract> interactorProvider,
      Provider<WirelessPromoRouterContract> routerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WirelessPromoPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider);
  }

  public static WirelessPromoPresenter_Factory create(Provider<ActivityHolder> viewProvider,
      Provider<WirelessPromoInteractorContract> interactorProvider,
      Provider<WirelessPromoRouterContract> routerProvider) {
    return new WirelessPromoPresenter_Factory(viewProvider, interactorProvider, routerProvider);
  }

  public static WirelessPromoPresenter provideInstance(Provider<ActivityHolder> viewProvider,
      Provider<WirelessPromoInteractorContract> interactorProvider,
      Provider<WirelessPromoRouterContract> routerProvider) {
    // The providers are read in the order view, interactor, router, and again on every call, so
    // each get yields a new presenter built from whatever the providers return at that moment.
    return new WirelessPromoPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
