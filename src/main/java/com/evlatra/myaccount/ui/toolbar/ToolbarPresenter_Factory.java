/*
 * Builds a ToolbarPresenter from the toolbar view, an AppInteractor and the toolbar router. The
 * providers are stored when the factory is made and resolved in provideInstance on every get(), so
 * each call gives a new presenter.
 */
package com.evlatra.myaccount.ui.toolbar;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppInteractor;

/**
 * A {@link Factory} that supplies the {@link ToolbarPresenter}.
 */
public final class ToolbarPresenter_Factory implements Factory<ToolbarPresenter> {
  public final Provider<ToolbarContract.View> viewProvider;

  /**
   * The interactor is typed as AppInteractor rather than a toolbar contract type, so the presenter
   * receives whatever the graph binds to AppInteractor.
   */
  public final Provider<AppInteractor> interactorProvider;

  public final Provider<ToolbarContract.Router> routerProvider;

  public ToolbarPresenter_Factory(Provider<ToolbarContract.View> viewProvider,
      Provider<AppInteractor> interactorProvider, Provider<ToolbarContract.Router> routerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ToolbarPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider);
  }

  public static ToolbarPresenter_Factory create(Provider<ToolbarContract.View> viewProvider,
      Provider<AppInteractor> interactorProvider, Provider<ToolbarContract.Router> routerProvider) {
    return new ToolbarPresenter_Factory(viewProvider, interactorProvider, routerProvider);
  }

  public static ToolbarPresenter provideInstance(Provider<ToolbarContract.View> viewProvider,
      Provider<AppInteractor> interactorProvider, Provider<ToolbarContract.Router> routerProvider) {
    // The view, interactor and router are resolved in that order. If any provider throws, no
    // presenter is created.
    return new ToolbarPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
