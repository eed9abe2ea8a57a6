package com.evlatra.myaccount.ui.main.ptp.ptp;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;

public final class PromiseToPayFragment_MembersInjector implements MembersInjector<PromiseToPayFragment> {
  /**
   * Hands the presenter and the string provider to the fragment in one call, in the order its
   * inject method takes them.
   */
  public static void injectInject(PromiseToPayFragment instance, PromiseToPayContract.Presenter presenter,
      StringProvider stringProvider) {
    instance.inject(presenter, stringProvider);
  }
}
