/*
 * Fills in the dependencies of an already created SupportFragment for Dagger. The injector holds
 * twenty providers. injectMembers asks each provider for a value and hands it to a static helper
 * that either calls a method on the fragment or assigns one of its fields. The static helpers are
 * public, so a single dependency can also be set without building the injector. Values are fetched
 * at injection time, so every injectMembers call reads the providers afresh.
 */
package rogers.platform.feature.support.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.support.data.deeplink.SupportDeeplinkStep;
import rogers.platform.feature.support.presentation.provider.SupportAnalytics;
import rogers.platform.feature.support.presentation.provider.SupportDelegate;
import rogers.platform.feature.support.presentation.provider.SupportWebPageProvider;
import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.sso.SsoProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  /**
   * Supplies a boxed Integer that injectMembers unboxes into the int parameter of inject. A null
   * from this provider would throw a NullPointerException at that point.
   */
  private final Provider<Integer> idProvider;
  private final Provider<EventBusFacade> eventBusFacadeProvider;
  private final Provider<ViewHolderAdapter> adapterProvider;
  private final Provider<SupportDeeplinkStep> deeplinkStepProvider;
  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;
  private final Provider<Analytics> androidAnalyticsProvider;
  /**
   * Holds a SupportAnalytics.Provider, which is distinct from the Analytics object supplied by
   * androidAnalyticsProvider. The two values end up in separate fragment fields.
   */
  private final Provider<SupportAnalytics.Provider> analyticsProviderProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<SsoProvider> ssoProviderProvider;
  /**
   * Supplies the toolbar's BaseToolbarContract.View. MyAppointmentFragment's injector supplies the
   * same type under the name toolBarView.
   */
  private final Provider<BaseToolbarContract.View> titleViewProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<ThemeProvider> themeProviderProvider;
  /**
   * Two providers share the PreferenceFacade type and are told apart only by position. This one
   * fills the fragment's preferenceFacade field.
   */
  private final Provider<PreferenceFacade> preferenceFacadeProvider;
  /**
   * This is the second PreferenceFacade provider. Its value lands in the fragment field
   * sharedPreferenceFacade, not in a field named after this provider, so trace it through
   * injectFidoPreferencesFacade rather than by name.
   */
  private final Provider<PreferenceFacade> fidoPreferencesFacadeProvider;
  private final Provider<SchedulerFacade> schedulerFacadeProvider;
  private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<SupportWebPageProvider> supportWebPageProviderProvider;
  private final Provider<BrazeFacade> brazeFacadeProvider;
  private final Provider<SupportDelegate> supportDelegateProvider;

  /**
   * Stores the providers without calling or checking them. The two PreferenceFacade parameters are
   * adjacent and of the same type, so passing them in swapped order would compile and silently
   * exchange the two facades.
   */
  public SupportFragment_MembersInjector(Provider<Integer> idProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<SupportDeeplinkStep> deeplinkStepProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<Analytics> androidAnalyticsProvider, Provider<SupportAnalytics.Provider> analyticsProviderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SsoProvider> ssoProviderProvider, Provider<BaseToolbarContract.View> titleViewProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider, Provider<PreferenceFacade> preferenceFacadeProvider, Provider<PreferenceFacade> fidoPreferencesFacadeProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider, Provider<ConfigManager> configManagerProvider, Provider<SupportWebPageProvider> supportWebPageProviderProvider, Provider<BrazeFacade> brazeFacadeProvider, Provider<SupportDelegate> supportDelegateProvider) {
    this.idProvider = idProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.adapterProvider = adapterProvider;
    this.deeplinkStepProvider = deeplinkStepProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.androidAnalyticsProvider = androidAnalyticsProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ssoProviderProvider = ssoProviderProvider;
    this.titleViewProvider = titleViewProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.fidoPreferencesFacadeProvider = fidoPreferencesFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.supportWebPageProviderProvider = supportWebPageProviderProvider;
    this.brazeFacadeProvider = brazeFacadeProvider;
    this.supportDelegateProvider = supportDelegateProvider;
  }

  /**
   * Behaves exactly like the constructor. The result is returned as the MembersInjector interface,
   * so callers depend only on injectMembers.
   */
  public static MembersInjector<SupportFragment> create(Provider<Integer> idProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<SupportDeeplinkStep> deeplinkStepProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<Analytics> androidAnalyticsProvider, Provider<SupportAnalytics.Provider> analyticsProviderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SsoProvider> ssoProviderProvider, Provider<BaseToolbarContract.View> titleViewProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider, Provider<PreferenceFacade> preferenceFacadeProvider, Provider<PreferenceFacade> fidoPreferencesFacadeProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider, Provider<ConfigManager> configManagerProvider, Provider<SupportWebPageProvider> supportWebPageProviderProvider, Provider<BrazeFacade> brazeFacadeProvider, Provider<SupportDelegate> supportDelegateProvider) {
    return new SupportFragment_MembersInjector(idProvider, eventBusFacadeProvider, adapterProvider, deeplinkStepProvider, deeplinkHandlerProvider, androidAnalyticsProvider, analyticsProviderProvider, viewModelFactoryProvider, ssoProviderProvider, titleViewProvider, stringProviderProvider, themeProviderProvider, preferenceFacadeProvider, fidoPreferencesFacadeProvider, schedulerFacadeProvider, customChromeTabFacadeProvider, configManagerProvider, supportWebPageProviderProvider, brazeFacadeProvider, supportDelegateProvider);
  }

  /**
   * Twenty provider calls feed nineteen helpers, because injectInject takes two values. The
   * fragment must be non-null, since the first helper dereferences it.
   */
  @Override
  public void injectMembers(SupportFragment instance) {
    // inject(id, eventBusFacade) runs first, before any field below is assigned. That method
    // therefore cannot rely on adapter, the analytics objects or the other injected fields being
    // set yet.
    injectInject(instance, idProvider.get(), eventBusFacadeProvider.get());
    // Each remaining line fetches one value and assigns it immediately. If a provider throws, the
    // fields before it stay set and the ones after it stay unassigned.
    injectAdapter(instance, adapterProvider.get());
    injectDeeplinkStep(instance, deeplinkStepProvider.get());
    injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
    injectAndroidAnalytics(instance, androidAnalyticsProvider.get());
    injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSsoProvider(instance, ssoProviderProvider.get());
    injectTitleView(instance, titleViewProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectThemeProvider(instance, themeProviderProvider.get());
    injectPreferenceFacade(instance, preferenceFacadeProvider.get());
    injectFidoPreferencesFacade(instance, fidoPreferencesFacadeProvider.get());
    injectSchedulerFacade(instance, schedulerFacadeProvider.get());
    injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectSupportWebPageProvider(instance, supportWebPageProviderProvider.get());
    injectBrazeFacade(instance, brazeFacadeProvider.get());
    injectSupportDelegate(instance, supportDelegateProvider.get());
  }

  /**
   * Passes both values to the fragment's inject method instead of assigning fields. id is a
   * primitive int here, so the Integer from idProvider has already been unboxed by the caller.
   */
  public static void injectInject(SupportFragment instance, int id, EventBusFacade eventBusFacade) {
    instance.inject(id, eventBusFacade);
  }

  public static void injectAdapter(SupportFragment instance, ViewHolderAdapter adapter) {
    // This is a direct field assignment, so adapter, like every field set below, must be visible
    // to this class and cannot be private.
    instance.adapter = adapter;
  }

  public static void injectDeeplinkStep(SupportFragment instance, SupportDeeplinkStep deeplinkStep) {
    instance.deeplinkStep = deeplinkStep;
  }

  public static void injectDeeplinkHandler(SupportFragment instance,
      DeeplinkHandler deeplinkHandler) {
    instance.deeplinkHandler = deeplinkHandler;
  }

  public static void injectAndroidAnalytics(SupportFragment instance, Analytics androidAnalytics) {
    instance.androidAnalytics = androidAnalytics;
  }

  public static void injectAnalyticsProvider(SupportFragment instance,
      SupportAnalytics.Provider analyticsProvider) {
    // analyticsProvider receives the feature's SupportAnalytics.Provider. The separate
    // androidAnalytics field holds the Analytics object set by the helper above.
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectViewModelFactory(SupportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSsoProvider(SupportFragment instance, SsoProvider ssoProvider) {
    instance.ssoProvider = ssoProvider;
  }

  public static void injectTitleView(SupportFragment instance,
      BaseToolbarContract.View titleView) {
    instance.titleView = titleView;
  }

  public static void injectStringProvider(SupportFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectThemeProvider(SupportFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectPreferenceFacade(SupportFragment instance,
      PreferenceFacade preferenceFacade) {
    instance.preferenceFacade = preferenceFacade;
  }

  public static void injectFidoPreferencesFacade(SupportFragment instance,
      PreferenceFacade fidoPreferencesFacade) {
    // The parameter and field names differ here. The value passed as fidoPreferencesFacade is
    // stored in sharedPreferenceFacade, while preferenceFacade is filled by
    // injectPreferenceFacade.
    instance.sharedPreferenceFacade = fidoPreferencesFacade;
  }

  public static void injectSchedulerFacade(SupportFragment instance,
      SchedulerFacade schedulerFacade) {
    instance.schedulerFacade = schedulerFacade;
  }

  public static void injectCustomChromeTabFacade(SupportFragment instance,
      CustomChromeTabFacade customChromeTabFacade) {
    instance.customChromeTabFacade = customChromeTabFacade;
  }

  public static void injectConfigManager(SupportFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectSupportWebPageProvider(SupportFragment instance,
      SupportWebPageProvider supportWebPageProvider) {
    instance.supportWebPageProvider = supportWebPageProvider;
  }

  public static void injectBrazeFacade(SupportFragment instance, BrazeFacade brazeFacade) {
    instance.brazeFacade = brazeFacade;
  }

  public static void injectSupportDelegate(SupportFragment instance,
      SupportDelegate supportDelegate) {
    // This is the last of the eighteen field assignments made by injectMembers. The fragment is
    // fully injected only after it returns.
    instance.supportDelegate = supportDelegate;
  }
}
