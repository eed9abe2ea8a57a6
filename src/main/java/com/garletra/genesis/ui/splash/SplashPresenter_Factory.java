/*
 * Builds SplashPresenter objects from three stored providers: view, interactor and router. get
 * hands them to the static provideInstance, which resolves each provider once per call and passes
 * the results to the SplashPresenter constructor, so each get yields a new presenter. The
 * providers are only stored at construction and are not called until get runs.
 */
package com.garletra.genesis.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.SplashActivityView;
import unnamed.SplashInteractorApi;
import unnamed.SplashRouterApi;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  public final Provider<SplashActivityView> viewProvider;

  public final Provider<SplashInteractorApi> interactorProvider;

  public final Provider<SplashRouterApi> routerProvider;

  public SplashPresenter_Factory(
      Provider<SplashActivityView> viewProvider,
      Provider<SplashInteractorApi> interactorProvider,
      Provider<SplashRouterApi> routerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider);
  }

  public static SplashPresenter_Factory create(
      Provider<SplashActivityView> viewProvider,
      Provider<SplashInteractorApi> interactorProvider,
      Provider<SplashRouterApi> routerProvider) {
    return new SplashPresenter_Factory(viewProvider, interactorProvider, routerProvider);
  }

  public static SplashPresenter provideInstance(
      Provider<SplashActivityView> viewProvider,
      Provider<SplashInteractorApi> interactorProvider,
      Provider<SplashRouterApi> routerProvider) {
    // Java evaluates these arguments left to right, so the view is resolved first and the router
    // last. If any provider throws, the remaining ones are skipped and no presenter is created.
    return new SplashPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
