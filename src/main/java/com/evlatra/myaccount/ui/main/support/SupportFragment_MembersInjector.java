package com.evlatra.myaccount.ui.main.support;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  public static void injectInject(SupportFragment instance, ViewHolderAdapter adapter,
      SupportContract$Presenter presenter, SupportDeeplinkStep deeplinkStep,
      EventBusFacade eventBus) {
    // Passes all four dependencies to the fragment in one call. The argument order must match the
    // parameters of inject.
    instance.inject(adapter, presenter, deeplinkStep, eventBus);
  }
}
