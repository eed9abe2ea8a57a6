/*
 * Injects a TopUpsFragment with five dependencies in three steps. The presenter, adapter and
 * StringProvider go through the fragment's inject method together. The ThemeProvider and the
 * ViewModelProvider.Factory are then written straight into fields. injectMembers pulls each value
 * from its provider at call time, and the static helpers let a caller apply values it already
 * holds.
 */
package rogers.platform.feature.topup.ui.add.topups;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TopUpsFragment_MembersInjector implements MembersInjector<TopUpsFragment> {
  private final Provider<TopUpsContract.Presenter> presenterProvider;
  private final Provider<ViewHolderAdapter> adapterProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<ThemeProvider> themeProviderProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TopUpsFragment_MembersInjector(Provider<TopUpsContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TopUpsFragment> create(Provider<TopUpsContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TopUpsFragment_MembersInjector(presenterProvider, adapterProvider, stringProviderProvider, themeProviderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopUpsFragment instance) {
    // inject runs before either field below is set, so code inside inject cannot rely on
    // themeProvider or viewModelFactory yet.
    injectInject(instance, presenterProvider.get(), adapterProvider.get(), stringProviderProvider.get());
    injectThemeProvider(instance, themeProviderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectInject(TopUpsFragment instance, TopUpsContract.Presenter presenter,
      ViewHolderAdapter adapter, StringProvider stringProvider) {
    instance.inject(presenter, adapter, stringProvider);
  }

  public static void injectThemeProvider(TopUpsFragment instance, ThemeProvider themeProvider) {
    // This direct assignment needs themeProvider to be visible from this package, so making that
    // field private in TopUpsFragment would stop this line compiling.
    instance.themeProvider = themeProvider;
  }

  public static void injectViewModelFactory(TopUpsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The same visibility rule holds here. viewModelFactory is the last value set, so the fragment
    // has every dependency only once injectMembers returns.
    instance.viewModelFactory = viewModelFactory;
  }
}
