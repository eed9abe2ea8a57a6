/*
 * Fills the dependencies of a SupportFragment that already exists. It pulls one value from each of
 * four Providers and hands all four to the fragment's inject method in a single call. Dagger calls
 * injectMembers through the MembersInjector interface. The static create builds the injector, and
 * injectInject lets a caller pass ready-made values with no Providers involved.
 */
package com.evlatra.myaccount.ui.main.support;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  /**
   * Providers are stored rather than resolved values, so each injectMembers call asks them again.
   */
  private final Provider<ViewHolderAdapter> adapterProvider;

  private final Provider<SupportContract.Presenter> presenterProvider;

  private final Provider<SupportDeeplinkStep> deeplinkStepProvider;

  private final Provider<EventBusFacade> eventBusProvider;

  public SupportFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
      Provider<SupportContract.Presenter> presenterProvider,
      Provider<SupportDeeplinkStep> deeplinkStepProvider,
      Provider<EventBusFacade> eventBusProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.deeplinkStepProvider = deeplinkStepProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SupportFragment> create(Provider<ViewHolderAdapter> adapterProvider,
      Provider<SupportContract.Presenter> presenterProvider,
      Provider<SupportDeeplinkStep> deeplinkStepProvider,
      Provider<EventBusFacade> eventBusProvider) {
    return new SupportFragment_MembersInjector(adapterProvider, presenterProvider, deeplinkStepProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Java evaluates arguments left to right, so the Providers are queried in the order adapter,
    // presenter, deeplink step, event bus. If one throws, inject is never reached and the fragment
    // stays unfilled.
    injectInject(instance, adapterProvider.get(), presenterProvider.get(), deeplinkStepProvider.get(), eventBusProvider.get());
  }
  public static void injectInject(SupportFragment instance, ViewHolderAdapter adapter,
      SupportContract.Presenter presenter, SupportDeeplinkStep deeplinkStep,
      EventBusFacade eventBus) {
    instance.inject(adapter, presenter, deeplinkStep, eventBus);
  }
}
