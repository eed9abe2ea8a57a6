/*
 * Gives a PlanDetailsFragment its contract presenter, view holder adapter and event bus facade
 * through the fragment's inject method; the static injectInject is the working entry point and
 * forwards its arguments in the order presenter, adapter, event bus.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PlanDetailsFragment_MembersInjector implements MembersInjector<PlanDetailsFragment> {
  @Override
  public void injectMembers(PlanDetailsFragment instance) {
    // Members are injected through injectInject only.
    throw new UnsupportedOperationException();
  }

  public static void injectInject(
      PlanDetailsFragment instance, PlanDetailsContract.Presenter presenter,
      ViewHolderAdapter adapter, EventBusFacade eventBusFacade
  ) {
    instance.inject(presenter, adapter, eventBusFacade);
  }
}
