/*
 * Places a ThemeProvider into a PpcLandingFragment by writing the fragment's field directly from a
 * static setter, so injection must run before the fragment reads its theme.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment;

import dagger.MembersInjector;

import rogers.platform.common.ui.ThemeProvider;

public final class PpcLandingFragment_MembersInjector implements MembersInjector<PpcLandingFragment> {
  @Override
  public void injectMembers(PpcLandingFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectThemeProvider(PpcLandingFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }
}
