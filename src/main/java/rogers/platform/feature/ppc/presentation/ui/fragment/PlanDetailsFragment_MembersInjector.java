/*
 * Places a ThemeProvider and a CustomChromeTabFacade into a PlanDetailsFragment through two
 * independent static setters. Each writes one field directly, so the two can run in any order.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment;

import dagger.MembersInjector;

import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;

public final class PlanDetailsFragment_MembersInjector implements MembersInjector<PlanDetailsFragment> {
  @Override
  public void injectMembers(PlanDetailsFragment instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Overwrites any earlier value; calling it twice leaves the last ThemeProvider passed.
   */
  public static void injectThemeProvider(PlanDetailsFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectCustomChromeTabFacade(PlanDetailsFragment instance,
      CustomChromeTabFacade customChromeTabFacade) {
    instance.customChromeTabFacade = customChromeTabFacade;
  }
}
