/*
 * Dagger members injector that fills a PromiseToPayActivity after the activity is created. It
 * keeps one provider for each dependency. On each injectMembers call it takes one value from every
 * provider and passes all five to the activity's own inject method in a single call. The static
 * create method and the constructor only store the providers, so nothing is resolved until
 * injection time.
 */
package com.evlatra.myaccount.ui.main.ptp;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.PromiseToPayActivityPresenter;

public final class PromiseToPayActivity_MembersInjector implements MembersInjector<PromiseToPayActivity> {
  /**
   * Supplies the presenter passed as the first argument to the activity's inject method.
   */
  private final Provider<PromiseToPayActivityPresenter> presenterProvider;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Provides a boxed Integer, which injectInject's int parameter unboxes, so a null from this
   * provider would throw NullPointerException.
   */
  private final Provider<Integer> containerIdProvider;

  private final Provider<LoadingHandler> loadingHandlerProvider;

  private final Provider<SchedulerFacade> schedulerFacadeProvider;

  public PromiseToPayActivity_MembersInjector(Provider<PromiseToPayActivityPresenter> presenterProvider,
      Provider<Fragment> fragmentProvider,
      Provider<Integer> containerIdProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.containerIdProvider = containerIdProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  public static MembersInjector<PromiseToPayActivity> create(Provider<PromiseToPayActivityPresenter> presenterProvider,
      Provider<Fragment> fragmentProvider,
      Provider<Integer> containerIdProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new PromiseToPayActivity_MembersInjector(presenterProvider, fragmentProvider, containerIdProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  @Override
  public void injectMembers(PromiseToPayActivity instance) {
    // Calls get on each provider in argument order, once per injection.
    injectInject(instance, presenterProvider.get(), fragmentProvider.get(), containerIdProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }
  /**
   * Static so callers holding ready values can inject without building providers first.
   */
  public static void injectInject(PromiseToPayActivity instance, PromiseToPayActivityPresenter presenter,
      Fragment fragment, int containerId, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    instance.inject(presenter, fragment, containerId, loadingHandler, schedulerFacade);
  }
}
