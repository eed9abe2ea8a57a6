/*
 * Static helpers that set dependencies on an IdentityVerificationFragment. Two of them write one
 * fragment field each. The third passes four dependencies together to the fragment's own inject
 * method.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment.IdentityVerification;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.eventbus.EventBusFacade;

public final class IdentityVerificationFragment_MembersInjector implements MembersInjector<IdentityVerificationFragment> {
  @Override
  public void injectMembers(IdentityVerificationFragment instance) {
  }

  /**
   * Writes the field directly, so the field must stay visible from this package. The value is
   * stored exactly as passed, with no null check.
   */
  public static void injectThemeProvider(IdentityVerificationFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  /**
   * Like injectThemeProvider, this is a plain field assignment. Calling it again replaces whatever
   * facade the fragment held before.
   */
  public static void injectCustomChromeTabFacade(IdentityVerificationFragment instance,
      CustomChromeTabFacade customChromeTabFacade) {
    instance.customChromeTabFacade = customChromeTabFacade;
  }

  /**
   * Forwards all four arguments in one call and in the same order the fragment's inject method
   * declares them, so the fragment receives them as a set rather than through separate setters.
   */
  public static void injectInject(IdentityVerificationFragment instance,
      StringProvider stringProvider, EventBusFacade eventBusFacade,
      LanguageFacade languageFacade, ViewModelProvider.Factory viewModelFactory) {
    instance.inject(stringProvider, eventBusFacade, languageFacade, viewModelFactory);
  }
}
