/*
 * Fills the dependencies of an already-built UsageFragment from eight stored providers. A caller
 * builds the injector once through create or the constructor, then calls injectMembers on each
 * fragment. That call pulls one value from every provider at that moment and hands the values over
 * in two steps: first it assigns the view-model factory field directly, then it passes the
 * remaining seven values to the fragment's own inject method. The two static helpers carry out
 * those steps on their own, so a fragment can also be filled from values already in hand without
 * any providers.
 */
package com.evlatra.myaccount.ui.main.usage;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class UsageFragment_MembersInjector implements MembersInjector<UsageFragment> {
  /**
   * The providers are stored rather than their values, so nothing is fetched until injectMembers
   * runs, and each injection asks the providers again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UsageContract.Presenter> presenterProvider;

  private final Provider<EventBusFacade> eventBusFacadeProvider;

  private final Provider<PreferenceFacade> preferenceFacadeProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public UsageFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsageContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AppSession> appSessionProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.appSessionProvider = appSessionProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  /**
   * Does nothing beyond the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<UsageFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsageContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AppSession> appSessionProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new UsageFragment_MembersInjector(viewModelFactoryProvider, presenterProvider, eventBusFacadeProvider, preferenceFacadeProvider, configManagerProvider, appSessionProvider, stringProviderProvider, deeplinkHandlerProvider);
  }

  @Override
  public void injectMembers(UsageFragment instance) {
    // The factory field is set before inject runs, so code inside inject can already read
    // viewModelFactory; moving this line after the next one would leave that field unset during
    // inject.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The get calls run in argument order, once per injectMembers call; if any provider throws,
    // inject is not called and the fragment keeps only what the previous line already assigned.
    injectInject(instance, presenterProvider.get(), eventBusFacadeProvider.get(), preferenceFacadeProvider.get(), configManagerProvider.get(), appSessionProvider.get(), stringProviderProvider.get(), deeplinkHandlerProvider.get());
  }

  public static void injectViewModelFactory(final UsageFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay visible to this package; making
    // it private would stop this line compiling.
    instance.viewModelFactory=viewModelFactory;
  }

  public static void injectInject(final UsageFragment instance,
      final UsageContract.Presenter presenter,
      final EventBusFacade eventBusFacade,
      final PreferenceFacade preferenceFacade, final ConfigManager configManager,
      final AppSession appSession, final StringProvider stringProvider,
      final DeeplinkHandler deeplinkHandler) {
    instance.inject(presenter, eventBusFacade, preferenceFacade, configManager, appSession, stringProvider, deeplinkHandler);
  }
}
