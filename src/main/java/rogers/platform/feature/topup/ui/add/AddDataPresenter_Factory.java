/*
 * Builds AddDataPresenter objects from the three providers the factory holds, for the view, the
 * interactor and the router. get delegates to the static provideInstance, which pulls one value
 * from each provider at call time. Each get therefore yields a new presenter built from whatever
 * the providers return at that moment.
 */
package rogers.platform.feature.topup.ui.add;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class AddDataPresenter_Factory implements Factory<AddDataPresenter> {
  public final Provider<AddDataContract.View> viewProvider;

  public final Provider<AddDataContract.Interactor> interactorProvider;

  public final Provider<AddDataContract.Router> routerProvider;

  public AddDataPresenter_Factory(Provider<AddDataContract.View> viewProvider,
      Provider<AddDataContract.Interactor> interactorProvider,
      Provider<AddDataContract.Router> routerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AddDataPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider);
  }

  public static AddDataPresenter_Factory create(Provider<AddDataContract.View> viewProvider,
      Provider<AddDataContract.Interactor> interactorProvider,
      Provider<AddDataContract.Router> routerProvider) {
    return new AddDataPresenter_Factory(viewProvider, interactorProvider, routerProvider);
  }

  public static AddDataPresenter provideInstance(Provider<AddDataContract.View> viewProvider,
      Provider<AddDataContract.Interactor> interactorProvider,
      Provider<AddDataContract.Router> routerProvider) {
    // Providers are queried in view, interactor, router order, matching the presenter constructor;
    // a provider that throws aborts construction.
    return new AddDataPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
