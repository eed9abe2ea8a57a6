package rogers.platform.feature.topup.ui.add.topups;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TopUpsFragment_MembersInjector implements MembersInjector<TopUpsFragment> {
  public static void injectInject(TopUpsFragment instance, TopUpsContract.Presenter presenter,
      ViewHolderAdapter adapter, StringProvider stringProvider) {
    instance.inject(presenter, adapter, stringProvider);
  }

  /**
   * Writes the field directly, so themeProvider must stay visible within this package.
   */
  public static void injectThemeProvider(TopUpsFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  /**
   * Same rule as themeProvider: viewModelFactory must not become private.
   */
  public static void injectViewModelFactory(TopUpsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
