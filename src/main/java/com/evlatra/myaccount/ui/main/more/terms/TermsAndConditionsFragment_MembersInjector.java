package com.evlatra.myaccount.ui.main.more.terms;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  /**
   * Passes adapter, presenter and event bus to the fragment's single inject method, in that fixed
   * order.
   */
  public static void injectInject(TermsAndConditionsFragment fragment, ViewHolderAdapter adapter, TermsAndConditionsContract.Presenter presenter, EventBusFacade eventBusFacade) {
    fragment.inject(adapter, presenter, eventBusFacade);
  }
}
