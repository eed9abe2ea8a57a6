/*
 * Sets fields on a ShopFragment through two static helpers, each writing one dependency directly,
 * so the fragment must expose themeProvider and the facade field as non-private fields.
 */
package rogers.platform.feature.shop.views.fragment;

import dagger.MembersInjector;

import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.sdk.braze.BrazeFacade;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  @Override
  public void injectMembers(ShopFragment instance) {
  }

  public static void injectThemeProvider(ShopFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectBrazeFacade(ShopFragment instance, BrazeFacade brazeFacade) {
    instance.brazeFacade = brazeFacade;
  }
}
