package com.evlatra.myaccount.ui.main.more.faq;

import dagger.MembersInjector;

import rogers.platform.view.adapter.ViewHolderAdapter;

import unnamed.FAQPresenterContract;

public final class FAQFragment_MembersInjector implements MembersInjector<FAQFragment> {
  @Override
  public void injectMembers(FAQFragment instance) {
    // Feeds the fragment's own adapter and presenter fields back through inject, so inject's logic
    // runs on them.
    injectInject(instance, instance.adapter, instance.presenter);
  }

  public static void injectInject(FAQFragment instance, ViewHolderAdapter adapter,
      FAQPresenterContract presenter) {
    instance.inject(adapter, presenter);
  }
}
