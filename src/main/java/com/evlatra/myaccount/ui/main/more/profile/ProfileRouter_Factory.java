/*
 * Builds a ProfileRouter from an account selector facade and the ProfileFragment, both taken from
 * providers each time get or provideInstance runs. The static create method only stores the two
 * providers.
 */
package com.evlatra.myaccount.ui.main.more.profile;

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRouter_Factory implements Factory<ProfileRouter> {
  public final Provider<AccountSelectorFacade> accountSelectorFacade;

  public final Provider<ProfileFragment> profileFragment;

  public ProfileRouter_Factory(Provider<AccountSelectorFacade> accountSelectorFacade,
      Provider<ProfileFragment> profileFragment) {
    this.accountSelectorFacade = accountSelectorFacade;
    this.profileFragment = profileFragment;
  }

  @Override
  public ProfileRouter get() {
    return provideInstance(accountSelectorFacade, profileFragment);
  }

  public static ProfileRouter_Factory create(
      Provider<AccountSelectorFacade> accountSelectorFacade,
      Provider<ProfileFragment> profileFragment) {
    return new ProfileRouter_Factory(accountSelectorFacade, profileFragment);
  }

  public static ProfileRouter provideInstance(
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<ProfileFragment> profileFragmentProvider) {
    // The fragment provider is asked only now, so the router gets whichever ProfileFragment
    // instance that provider returns when the router is built.
    return new ProfileRouter(accountSelectorFacadeProvider.get(), profileFragmentProvider.get());
  }
}
