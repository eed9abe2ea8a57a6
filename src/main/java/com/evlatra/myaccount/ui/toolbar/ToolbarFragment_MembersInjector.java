/*
 * Fills in a ToolbarFragment after it exists. It takes a presenter, a string provider and a
 * scheduler facade from their providers and hands all three to the fragment's inject method in one
 * call. The providers are fixed when the injector is built, but their values are fetched only when
 * injectMembers runs.
 */
package com.evlatra.myaccount.ui.toolbar;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;

public final class ToolbarFragment_MembersInjector implements MembersInjector<ToolbarFragment> {
  private final Provider<ToolbarContract.Presenter> presenterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<SchedulerFacade> schedulerFacadeProvider;

  public ToolbarFragment_MembersInjector(Provider<ToolbarContract.Presenter> presenterProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.presenterProvider = presenterProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  public static MembersInjector<ToolbarFragment> create(Provider<ToolbarContract.Presenter> presenterProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new ToolbarFragment_MembersInjector(presenterProvider, stringProviderProvider, schedulerFacadeProvider);
  }

  @Override
  public void injectMembers(ToolbarFragment instance) {
    // Each injectMembers call looks up every provider again, so re-injecting the same fragment may
    // hand it different instances if the providers are unscoped.
    injectInject(instance, presenterProvider.get(), stringProviderProvider.get(), schedulerFacadeProvider.get());
  }
  /**
   * This static path serves callers that already hold the presenter, string provider and scheduler
   * facade and do not need the providers.
   */
  public static void injectInject(ToolbarFragment instance, ToolbarContract.Presenter presenter,
      StringProvider stringProvider, SchedulerFacade schedulerFacade) {
    instance.inject(presenter, stringProvider, schedulerFacade);
  }
}
