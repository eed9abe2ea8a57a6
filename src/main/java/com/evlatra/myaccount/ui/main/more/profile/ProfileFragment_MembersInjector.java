package com.evlatra.myaccount.ui.main.more.profile;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * The presenter, deeplink step and string provider go to fragment.inject in exactly this order,
   * so keep both signatures aligned.
   */
  public static void injectInject(ProfileFragment fragment, ProfileContract$Presenter presenter,
      ProfileDeeplinkStep step, StringProvider provider) {
    fragment.inject(presenter, step, provider);
  }
}
