/*
 * Injects a OneInstalmentFragment by forwarding a view holder adapter, a presenter, a string
 * provider, a language facade and an event bus facade to the fragment's inject method.
 */
package rogers.platform.feature.billing.ui.ptp.ptp;

import dagger.MembersInjector;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OneInstalmentFragment_MembersInjector implements MembersInjector<OneInstalmentFragment> {
  @Override
  public void injectMembers(OneInstalmentFragment instance) {
    // Members are only injected through injectInject with explicit dependencies.
    throw new UnsupportedOperationException();
  }

  /**
   * The arguments reach OneInstalmentFragment.inject in exactly this order, so any change to that
   * method's signature needs a matching change here.
   */
  public static void injectInject(OneInstalmentFragment instance, ViewHolderAdapter adapter,
      OneInstalmentContract.Presenter presenter, StringProvider stringProvider, LanguageFacade languageFacade,
      EventBusFacade eventBusFacade) {
    instance.inject(adapter, presenter, stringProvider, languageFacade, eventBusFacade);
  }
}
