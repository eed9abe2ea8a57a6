/*
 * Supplies a compare-plans fragment with its dependencies by forwarding them, in a fixed order, to
 * the fragment's own inject method.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ComparePlansFragment_MembersInjector implements MembersInjector<ComparePlansFragment> {
  @Override
  public void injectMembers(ComparePlansFragment instance) {
    // Members are injected through the static injectInject method.
  }

  /**
   * Passes all five values in one call, so the fragment receives them together rather than field
   * by field; argument order follows inject's parameter list.
   */
  public static void injectInject(ComparePlansFragment instance,
      ComparePlansContract.Presenter presenter, ViewHolderAdapter adapter, PpcSession session,
      EventBusFacade eventBusFacade, ConfigEasFacade configEasFacade) {
    instance.inject(presenter, adapter, session, eventBusFacade, configEasFacade);
  }
}
