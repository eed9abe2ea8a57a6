/*
 * Builds a UsageRouter from five providers: the hosting Activity, the UsageFragment, and the
 * Qualtrics, account-selector and string facades. get hands the stored providers to
 * provideInstance, which reads each once and calls the constructor, so every get call creates a
 * new router.
 */
package com.evlatra.myaccount.ui.main.usage;

import android.app.Activity;

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;
import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;

public final class UsageRouter_Factory implements Factory<UsageRouter> {
  public final Provider<Activity> activityProvider;

  /**
   * Typed as UsageFragment rather than a plain Fragment, so only a binding for that concrete class
   * satisfies it.
   */
  public final Provider<UsageFragment> fragmentProvider;

  public final Provider<QualtricsFacade> qualtricsFacadeProvider;

  public final Provider<AccountSelectorFacade> accountSelectorFacadeProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public UsageRouter_Factory(Provider<Activity> activityProvider,
      Provider<UsageFragment> fragmentProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.qualtricsFacadeProvider = qualtricsFacadeProvider;
    this.accountSelectorFacadeProvider = accountSelectorFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public UsageRouter get() {
    // Forwards the stored providers unchanged, so get and direct callers of provideInstance share
    // one construction path.
    return provideInstance(activityProvider, fragmentProvider, qualtricsFacadeProvider, accountSelectorFacadeProvider, stringProviderProvider);
  }

  public static UsageRouter_Factory create(Provider<Activity> activityProvider,
      Provider<UsageFragment> fragmentProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new UsageRouter_Factory(activityProvider, fragmentProvider, qualtricsFacadeProvider, accountSelectorFacadeProvider, stringProviderProvider);
  }

  public static UsageRouter provideInstance(Provider<Activity> activityProvider,
      Provider<UsageFragment> fragmentProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<StringProvider> stringProviderProvider) {
    // The Activity and the fragment are read from their providers when this runs, so the router
    // gets whatever objects those providers return at the moment get is called.
    return new UsageRouter(activityProvider.get(), fragmentProvider.get(), qualtricsFacadeProvider.get(), accountSelectorFacadeProvider.get(), stringProviderProvider.get());
  }
}
