/*
 * Builds an InboxRouter from the host MainActivity, the toolbar view, string resources and the
 * BrazeInboxProvider, resolving each from its provider when get runs. get and the static
 * provideInstance share one path, and create wraps the four providers in a new factory. A new
 * router is built on every get, so any sharing comes from how the providers are scoped.
 */
package com.evlatra.myaccount.ui.main.inbox;

import com.evlatra.myaccount.ui.main.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.sdk.braze.providers.BrazeInboxProvider;

public final class InboxRouter_Factory implements Factory<InboxRouter> {
  /**
   * The activity is held as a provider, so the router receives whatever MainActivity instance the
   * provider returns when get is called, not one fixed at construction.
   */
  public final Provider<MainActivity> activityProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<BrazeInboxProvider> brazeInboxProvider;

  public InboxRouter_Factory(Provider<MainActivity> activityProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<StringProvider> stringProvider, Provider<BrazeInboxProvider> brazeInboxProvider) {
    this.activityProvider = activityProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.stringProvider = stringProvider;
    this.brazeInboxProvider = brazeInboxProvider;
  }

  @Override
  public InboxRouter get() {
    return provideInstance(activityProvider, toolbarViewProvider, stringProvider, brazeInboxProvider);
  }

  public static InboxRouter_Factory create(Provider<MainActivity> activityProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<StringProvider> stringProvider, Provider<BrazeInboxProvider> brazeInboxProvider) {
    return new InboxRouter_Factory(activityProvider, toolbarViewProvider, stringProvider, brazeInboxProvider);
  }

  public static InboxRouter provideInstance(Provider<MainActivity> activityProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<StringProvider> stringProvider, Provider<BrazeInboxProvider> brazeInboxProvider) {
    // Arguments are resolved in order: activity, toolbar view, strings, inbox provider; the router
    // constructor must take them in this order.
    return new InboxRouter(activityProvider.get(), toolbarViewProvider.get(), stringProvider.get(), brazeInboxProvider.get());
  }
}
