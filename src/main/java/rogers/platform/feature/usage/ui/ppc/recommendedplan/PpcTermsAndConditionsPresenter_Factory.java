/*
 * Builds PpcTermsAndConditionsPresenter from three providers: a view typed as
 * PpcTermsAndConditionsDependency, an interactor contract and a router contract. Nothing is
 * resolved when the factory is built. get delegates to the static provideInstance, which asks each
 * provider for a value and constructs a new presenter on every call.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.PpcTermsAndConditionsDependency;
import unnamed.PpcTermsAndConditionsInteractorContract;
import unnamed.PpcTermsAndConditionsRouterContract;

public final class PpcTermsAndConditionsPresenter_Factory implements Factory<PpcTermsAndConditionsPresenter> {
  /**
   * Supplies the view argument, typed as PpcTermsAndConditionsDependency rather than as a view
   * interface.
   */
  public final Provider<PpcTermsAndConditionsDependency> viewProvider;

  public final Provider<PpcTermsAndConditionsInteractorContract> interactorProvider;

  public final Provider<PpcTermsAndConditionsRouterContract> routerProvider;

  public PpcTermsAndConditionsPresenter_Factory(
      Provider<PpcTermsAndConditionsDependency> viewProvider,
      Provider<PpcTermsAndConditionsInteractorContract> interactorProvider,
      Provider<PpcTermsAndConditionsRouterContract> routerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PpcTermsAndConditionsPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider);
  }

  public static PpcTermsAndConditionsPresenter_Factory create(
      Provider<PpcTermsAndConditionsDependency> viewProvider,
      Provider<PpcTermsAndConditionsInteractorContract> interactorProvider,
      Provider<PpcTermsAndConditionsRouterContract> routerProvider) {
    return new PpcTermsAndConditionsPresenter_Factory(viewProvider, interactorProvider, routerProvider);
  }

  public static PpcTermsAndConditionsPresenter provideInstance(
      Provider<PpcTermsAndConditionsDependency> viewProvider,
      Provider<PpcTermsAndConditionsInteractorContract> interactorProvider,
      Provider<PpcTermsAndConditionsRouterContract> routerProvider) {
    // Arguments are resolved in the order view, interactor, router, following the presenter
    // constructor's parameters; if one provider throws, the later ones are not called and no
    // presenter is built.
    return new PpcTermsAndConditionsPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
