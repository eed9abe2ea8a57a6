/*
 * Fills an existing InboxFragment by resolving a presenter, a deeplink step and a view holder
 * adapter and passing all three to the fragment's inject method in one call. injectMembers does
 * the resolving, and the static injectInject lets a caller that already holds the three values
 * skip the providers. The fragment is created elsewhere; this class only supplies its dependencies
 * after creation.
 */
package com.evlatra.myaccount.ui.main.inbox;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<InboxContract.Presenter> presenterProvider;

  private final Provider<InboxDeeplinkStep> deeplinkStepProvider;

  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;

  public InboxFragment_MembersInjector(Provider<InboxContract.Presenter> presenterProvider,
      Provider<InboxDeeplinkStep> deeplinkStepProvider,
      Provider<ViewHolderAdapter> viewHolderAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.deeplinkStepProvider = deeplinkStepProvider;
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
  }

  public static MembersInjector<InboxFragment> create(Provider<InboxContract.Presenter> presenterProvider,
      Provider<InboxDeeplinkStep> deeplinkStepProvider,
      Provider<ViewHolderAdapter> viewHolderAdapterProvider) {
    return new InboxFragment_MembersInjector(presenterProvider, deeplinkStepProvider, viewHolderAdapterProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // Java evaluates the arguments left to right, so the presenter is resolved before the deeplink
    // step and the adapter; a provider that throws stops injection before inject is called.
    injectInject(instance, presenterProvider.get(), deeplinkStepProvider.get(), viewHolderAdapterProvider.get());
  }

  public static void injectInject(InboxFragment instance, InboxContract.Presenter presenter,
      InboxDeeplinkStep deeplinkStep, ViewHolderAdapter viewHolderAdapter) {
    // All three values arrive in a single inject call, so the fragment never sees a partly filled
    // state from this injector.
    instance.inject(presenter, deeplinkStep, viewHolderAdapter);
  }
}
