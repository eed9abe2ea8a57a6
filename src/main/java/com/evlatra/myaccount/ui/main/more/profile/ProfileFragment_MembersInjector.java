/*
 * Fills a ProfileFragment's dependencies by taking a presenter, a deeplink step and a string
 * provider from their providers and handing all three to the fragment's inject method in one call.
 * The providers are fixed at construction, and each injectMembers call asks every one of them
 * again.
 */
package com.evlatra.myaccount.ui.main.more.profile;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileContract.Presenter> presenterProvider;

  private final Provider<ProfileDeeplinkStep> stepProvider;

  private final Provider<StringProvider> providerProvider;

  public ProfileFragment_MembersInjector(Provider<ProfileContract.Presenter> presenterProvider,
      Provider<ProfileDeeplinkStep> stepProvider,
      Provider<StringProvider> providerProvider) {
    this.presenterProvider = presenterProvider;
    this.stepProvider = stepProvider;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<ProfileContract.Presenter> presenterProvider,
      Provider<ProfileDeeplinkStep> stepProvider,
      Provider<StringProvider> providerProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider, stepProvider, providerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Providers are resolved left to right, so if one throws, the later ones are never asked and
    // inject is not called.
    injectInject(instance, presenterProvider.get(), stepProvider.get(), providerProvider.get());
  }
  /**
   * Static so a caller that already holds the three instances can inject them without building an
   * injector; the order must stay presenter, step, provider to match fragment.inject.
   */
  public static void injectInject(ProfileFragment fragment, ProfileContract.Presenter presenter,
      ProfileDeeplinkStep step, StringProvider provider) {
    fragment.inject(presenter, step, provider);
  }
}
