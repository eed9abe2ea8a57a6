package com.evlatra.myaccount.ui.pin.verify;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class VerifyFragment_MembersInjector implements MembersInjector<VerifyFragment> {
  /**
   * Hands all three dependencies to the fragment's own inject method in a single call.
   */
  public static void injectInject(VerifyFragment instance, ViewHolderAdapter adapter,
      VerifyContract.Presenter presenter, EventBusFacade eventBusFacade) {
    instance.inject(adapter, presenter, eventBusFacade);
  }
}
