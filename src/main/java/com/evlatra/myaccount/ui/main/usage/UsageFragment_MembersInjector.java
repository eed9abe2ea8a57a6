package com.evlatra.myaccount.ui.main.usage;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;

/**
 * Injects a UsageFragment through static helpers that write straight into the instance. The
 * fragment's targets must therefore stay reachable from this package.
 */
public final class UsageFragment_MembersInjector implements MembersInjector<UsageFragment> {
  @Override
  public void injectMembers(final UsageFragment instance) {
  }

  public static void injectViewModelFactory(final UsageFragment instance,
      final ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory cannot be private or final on
    // UsageFragment.
    instance.viewModelFactory=viewModelFactory;
  }

  public static void injectInject(final UsageFragment instance,
      final UsageContract$Presenter presenter,
      final EventBusFacade eventBusFacade,
      final PreferenceFacade preferenceFacade, final ConfigManager configManager,
      final AppSession appSession, final StringProvider stringProvider,
      final DeeplinkHandler deeplinkHandler) {
    // All seven dependencies arrive in one call, in the order the fragment's inject method
    // declares them.
    instance.inject(presenter, eventBusFacade, preferenceFacade, configManager, appSession, stringProvider, deeplinkHandler);
  }
}
