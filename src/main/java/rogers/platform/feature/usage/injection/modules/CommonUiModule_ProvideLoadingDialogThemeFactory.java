/*
 * Supplies an Integer theme value to Dagger by passing a freshly fetched ThemeProvider to
 * CommonUiModule.provideLoadingDialogTheme on each get() call.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.ui.ThemeProvider;

public final class CommonUiModule_ProvideLoadingDialogThemeFactory implements Factory<Integer> {
  public final CommonUiModule module;

  public final Provider<ThemeProvider> themeProvider;

  public CommonUiModule_ProvideLoadingDialogThemeFactory(CommonUiModule module,
      Provider<ThemeProvider> themeProvider) {
    this.module = module;
    this.themeProvider = themeProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, themeProvider);
  }

  public static CommonUiModule_ProvideLoadingDialogThemeFactory create(CommonUiModule module,
      Provider<ThemeProvider> themeProvider) {
    return new CommonUiModule_ProvideLoadingDialogThemeFactory(module, themeProvider);
  }

  public static Integer provideInstance(CommonUiModule module, Provider<ThemeProvider> themeProvider) {
    // The themeProvider.get() call happens on every request, and the int result is autoboxed to
    // Integer on return.
    return proxyProvideLoadingDialogTheme(module, themeProvider.get());
  }

  /**
   * Returns a primitive int, so unlike the object-returning factories this has no null check: an
   * int result can never be null.
   */
  public static int proxyProvideLoadingDialogTheme(CommonUiModule instance,
      ThemeProvider themeProvider) {
    return instance.provideLoadingDialogTheme(themeProvider);
  }
}
