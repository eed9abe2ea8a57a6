/*
 * Dagger members injector for PromiseToPayFragment. It stores a presenter provider and a string
 * provider. Each injectMembers call resolves both and hands them to the fragment's inject method.
 */
package com.evlatra.myaccount.ui.main.ptp.ptp;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;

public final class PromiseToPayFragment_MembersInjector implements MembersInjector<PromiseToPayFragment> {
  private final Provider<PromiseToPayContract.Presenter> presenterProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public PromiseToPayFragment_MembersInjector(Provider<PromiseToPayContract.Presenter> presenterProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<PromiseToPayFragment> create(Provider<PromiseToPayContract.Presenter> presenterProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new PromiseToPayFragment_MembersInjector(presenterProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(PromiseToPayFragment instance) {
    // Takes a fresh value from each provider on every injection and then delegates to the static
    // helper.
    injectInject(instance, presenterProvider.get(), stringProviderProvider.get());
  }
  /**
   * Static, so code that already holds a presenter and a StringProvider can inject the fragment
   * directly.
   */
  public static void injectInject(PromiseToPayFragment instance, PromiseToPayContract.Presenter presenter,
      StringProvider stringProvider) {
    instance.inject(presenter, stringProvider);
  }
}
