package rogers.platform.feature.recovery.ui.reset.reset;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  /**
   * Passes the presenter, list adapter and event bus to the fragment in one call. The argument
   * order must match inject's parameter order.
   */
  public static void injectInject(ResetPasswordFragment instance,
      ResetPasswordContract$Presenter presenter, ViewHolderAdapter listAdapter,
      EventBusFacade eventBusFacade) {
    instance.inject(presenter, listAdapter, eventBusFacade);
  }
}
