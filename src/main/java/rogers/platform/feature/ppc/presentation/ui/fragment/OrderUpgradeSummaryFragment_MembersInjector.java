/*
 * Places a CustomChromeTabFacade into an OrderUpgradeSummaryFragment. The static setter writes the
 * field directly, so the facade is available only after injection has run on the fragment.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment;

import dagger.MembersInjector;

import rogers.platform.common.utils.CustomChromeTabFacade;

public final class OrderUpgradeSummaryFragment_MembersInjector implements MembersInjector<OrderUpgradeSummaryFragment> {
  @Override
  public void injectMembers(OrderUpgradeSummaryFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectCustomChromeTabFacade(OrderUpgradeSummaryFragment instance,
      CustomChromeTabFacade customChromeTabFacade) {
    instance.customChromeTabFacade = customChromeTabFacade;
  }
}
