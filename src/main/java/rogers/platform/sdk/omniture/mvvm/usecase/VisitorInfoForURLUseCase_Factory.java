/*
 * Builds VisitorInfoForURLUseCase objects for Dagger from a Provider of OmnitureFacade. Each get
 * call runs provideInstance, which asks the provider for a facade and constructs a new use case.
 * Nothing is cached here, so every call yields a separate instance.
 */
package rogers.platform.sdk.omniture.mvvm.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.sdk.omniture.OmnitureFacade;

public final class VisitorInfoForURLUseCase_Factory implements Factory<VisitorInfoForURLUseCase> {
  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public VisitorInfoForURLUseCase_Factory(Provider<OmnitureFacade> omnitureFacadeProvider) {
    this.omnitureFacadeProvider = omnitureFacadeProvider;
  }

  @Override
  public VisitorInfoForURLUseCase get() {
    return provideInstance(omnitureFacadeProvider);
  }

  public static VisitorInfoForURLUseCase_Factory create(
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    return new VisitorInfoForURLUseCase_Factory(omnitureFacadeProvider);
  }

  public static VisitorInfoForURLUseCase provideInstance(
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    // provider.get() runs once per new instance; whether the facades are shared depends on how the
    // provider is bound.
    return new VisitorInfoForURLUseCase(omnitureFacadeProvider.get());
  }
}
