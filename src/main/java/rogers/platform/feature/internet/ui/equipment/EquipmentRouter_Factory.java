/*
 * Creates EquipmentRouter objects from the hosting Activity, the EquipmentFragment, string and
 * theme providers, a custom Chrome tab facade and the equipment presenter delegate. get resolves
 * all six Providers on each call and passes them in constructor order. create returns a factory
 * over the same Providers, and provideInstance builds one router directly.
 */
package rogers.platform.feature.internet.ui.equipment;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;

public final class EquipmentRouter_Factory implements Factory<EquipmentRouter> {
  /**
   * The activity and the fragment are both held as Providers, so the router receives whichever
   * instances those bindings return at the moment get runs, not at factory construction.
   */
  public final Provider<Activity> mActivityProvider;

  public final Provider<EquipmentFragment> mFragmentProvider;

  public final Provider<StringProvider> mStringProvider;

  public final Provider<ThemeProvider> mThemeProvider;

  public final Provider<CustomChromeTabFacade> mChromeTabFacadeProvider;

  public final Provider<EquipmentContract.PresenterDelegate> mPresenterDelegateProvider;

  public EquipmentRouter_Factory(
      Provider<Activity> activityProvider,
      Provider<EquipmentFragment> fragmentProvider,
      Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<EquipmentContract.PresenterDelegate> presenterDelegateProvider) {
    mActivityProvider = activityProvider;
    mFragmentProvider = fragmentProvider;
    mStringProvider = stringProvider;
    mThemeProvider = themeProvider;
    mChromeTabFacadeProvider = chromeTabFacadeProvider;
    mPresenterDelegateProvider = presenterDelegateProvider;
  }

  /**
   * Builds a new router on each call. The constructor takes the activity, fragment, strings,
   * theme, Chrome tab facade and presenter delegate in exactly this order, so reordering these
   * arguments breaks the call.
   */
  @Override
  public EquipmentRouter get() {
    return new EquipmentRouter(
        mActivityProvider.get(),
        mFragmentProvider.get(),
        mStringProvider.get(),
        mThemeProvider.get(),
        mChromeTabFacadeProvider.get(),
        mPresenterDelegateProvider.get());
  }

  /**
   * Stores the Providers only; no router is built and no dependency is resolved until get is
   * called.
   */
  public static EquipmentRouter_Factory create(
      Provider<Activity> activityProvider,
      Provider<EquipmentFragment> fragmentProvider,
      Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<EquipmentContract.PresenterDelegate> presenterDelegateProvider) {
    return new EquipmentRouter_Factory(
        activityProvider,
        fragmentProvider,
        stringProvider,
        themeProvider,
        chromeTabFacadeProvider,
        presenterDelegateProvider);
  }

  /**
   * Performs the same build as get without a factory object, resolving each Provider exactly once
   * for the single router it returns.
   */
  public static EquipmentRouter provideInstance(
      Provider<Activity> activityProvider,
      Provider<EquipmentFragment> fragmentProvider,
      Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<EquipmentContract.PresenterDelegate> presenterDelegateProvider) {
    return new EquipmentRouter(
        activityProvider.get(),
        fragmentProvider.get(),
        stringProvider.get(),
        themeProvider.get(),
        chromeTabFacadeProvider.get(),
        presenterDelegateProvider.get());
  }
}
