/*
 * Builds a new ManageDataPresenter on each get() from three providers: a ManageDataContract.View,
 * an InteractorContract and a RouterContract. The static create and provideInstance methods build
 * the factory or a presenter directly.
 */
package rogers.platform.feature.topup.ui.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.InteractorContract;
import unnamed.RouterContract;

public final class ManageDataPresenter_Factory implements Factory<ManageDataPresenter> {
  /**
   * This provider supplies the View that the presenter constructor takes as its first argument.
   */
  public final Provider<ManageDataContract.View> injectorProvider;

  public final Provider<InteractorContract> interactorProvider;

  public final Provider<RouterContract> routerProvider;

  public ManageDataPresenter_Factory(Provider<ManageDataContract.View> injectorProvider,
      Provider<InteractorContract> interactorProvider, Provider<RouterContract> routerProvider) {
    this.injectorProvider = injectorProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ManageDataPresenter get() {
    return provideInstance(injectorProvider, interactorProvider, routerProvider);
  }

  public static ManageDataPresenter_Factory create(Provider<ManageDataContract.View> injectorProvider,
      Provider<InteractorContract> interactorProvider, Provider<RouterContract> routerProvider) {
    return new ManageDataPresenter_Factory(injectorProvider, interactorProvider, routerProvider);
  }

  public static ManageDataPresenter provideInstance(Provider<ManageDataContract.View> injectorProvider,
      Provider<InteractorContract> interactorProvider, Provider<RouterContract> routerProvider) {
    // The view, interactor and router are resolved in that order, each time a presenter is built.
    // No presenter is reused between calls.
    return new ManageDataPresenter(injectorProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
