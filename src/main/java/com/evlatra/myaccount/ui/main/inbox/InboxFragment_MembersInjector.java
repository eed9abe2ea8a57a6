package com.evlatra.myaccount.ui.main.inbox;

import dagger.MembersInjector;

import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Forwards to the fragment's own inject method, passing presenter, deeplink step and adapter in
 * that order.
 */
public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  @Override
  public void injectMembers(InboxFragment instance) {
    injectInject(instance, instance.presenter, instance.deeplinkStep, instance.viewHolderAdapter);
  }

  public static void injectInject(InboxFragment instance, InboxContract$Presenter presenter,
      InboxDeeplinkStep deeplinkStep, ViewHolderAdapter viewHolderAdapter) {
    instance.inject(presenter, deeplinkStep, viewHolderAdapter);
  }
}
