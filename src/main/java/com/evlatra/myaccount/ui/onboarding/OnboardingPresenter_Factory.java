/*
 * Builds an OnboardingPresenter for the onboarding activity from three providers: an
 * OnboardingActivityView, a ViperInteractor and a RouterContract. get forwards to the static
 * provideInstance, which resolves all three and passes them to the presenter's constructor. Each
 * get therefore yields a new presenter.
 */
package com.evlatra.myaccount.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.OnboardingActivityView;
import unnamed.RouterContract;
import unnamed.ViperInteractor;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  public final Provider<OnboardingActivityView> viewProvider;

  public final Provider<ViperInteractor> interactorProvider;

  public final Provider<RouterContract> routerProvider;

  public OnboardingPresenter_Factory(Provider<OnboardingActivityView> viewProvider,
      Provider<ViperInteractor> interactorProvider, Provider<RouterContract> routerProvider) {

    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OnboardingPresenter get() {

    return provideInstance(viewProvider, interactorProvider, routerProvider);
  }

  public static OnboardingPresenter_Factory create(Provider<OnboardingActivityView> viewProvider,
      Provider<ViperInteractor> interactorProvider, Provider<RouterContract> routerProvider) {

    return new OnboardingPresenter_Factory(viewProvider, interactorProvider, routerProvider);
  }

  public static OnboardingPresenter provideInstance(Provider<OnboardingActivityView> viewProvider,
      Provider<ViperInteractor> interactorProvider, Provider<RouterContract> routerProvider) {

    // Providers are resolved in constructor order, view, then interactor, then router, and
    // whatever instances they return go straight into the presenter.
    return new OnboardingPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
