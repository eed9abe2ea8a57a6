/*
 * Injects a settings fragment's adapter, presenter and event bus by reading one value from each of
 * three providers and handing all three to the fragment's own inject method in a single call. The
 * fragment therefore receives its collaborators together rather than one field at a time.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewHolderAdapter> adapterProvider;

  private final Provider<SettingsContract.Presenter> presenterProvider;

  private final Provider<EventBusFacade> eventBusFacadeProvider;

  public SettingsFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<ViewHolderAdapter> adapterProvider,
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    return new SettingsFragment_MembersInjector(adapterProvider, presenterProvider, eventBusFacadeProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each provider is read once per injection, so injecting two fragments asks every provider
    // twice.
    injectInject(instance, adapterProvider.get(), presenterProvider.get(), eventBusFacadeProvider.get());
  }
  /**
   * Static entry point for callers that already hold resolved values; the argument order must
   * match the order of the fragment's inject method.
   */
  public static void injectInject(SettingsFragment fragment, ViewHolderAdapter adapter, SettingsContract.Presenter presenter, EventBusFacade eventBusFacade) {
    fragment.inject(adapter, presenter, eventBusFacade);
  }
}
