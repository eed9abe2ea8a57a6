/*
 * Fills an OnboardingFragment's dependencies by calling its inject method with five values: a
 * ViewHolderAdapter, the onboarding Presenter, an AppSession, a StringProvider and an
 * AndroidAnalytics. The injector holds one provider per value, and injectMembers resolves all five
 * on each call. The static injectInject passes them on in a fixed order that must match the
 * fragment's inject signature. The fragment must already exist, since nothing here creates it.
 */
package com.evlatra.myaccount.ui.onboarding.onboarding;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.analytics.AndroidAnalytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.service.AppSession;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  /**
   * Providers are kept instead of their values, so each injectMembers call fetches its instances
   * at injection time.
   */
  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;

  private final Provider<OnboardingContract.Presenter> presenterProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<AndroidAnalytics> analyticsProvider;

  public OnboardingFragment_MembersInjector(Provider<ViewHolderAdapter> viewHolderAdapterProvider,
      Provider<OnboardingContract.Presenter> presenterProvider,
      Provider<AppSession> appSessionProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<AndroidAnalytics> analyticsProvider) {
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.appSessionProvider = appSessionProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingFragment> create(Provider<ViewHolderAdapter> viewHolderAdapterProvider,
      Provider<OnboardingContract.Presenter> presenterProvider,
      Provider<AppSession> appSessionProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<AndroidAnalytics> analyticsProvider) {
    return new OnboardingFragment_MembersInjector(viewHolderAdapterProvider, presenterProvider, appSessionProvider, stringProviderProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Providers are resolved left to right in the order inject expects; if any provider throws,
    // inject is not called for this instance.
    injectInject(instance, viewHolderAdapterProvider.get(), presenterProvider.get(), appSessionProvider.get(), stringProviderProvider.get(), analyticsProvider.get());
  }

  public static void injectInject(OnboardingFragment instance,
      ViewHolderAdapter viewHolderAdapter, OnboardingContract.Presenter presenter,
      AppSession appSession, StringProvider stringProvider, AndroidAnalytics analytics) {

    instance.inject(viewHolderAdapter, presenter, appSession, stringProvider, analytics);
  }
}
