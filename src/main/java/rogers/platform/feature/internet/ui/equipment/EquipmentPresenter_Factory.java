/*
 * Assembles EquipmentPresenter objects from ten dependencies: the view, strings, language, router,
 * schedulers, two analytics sources, a Stylu instance, the interactor and an integer style. The
 * constructor only keeps the Providers, and nothing is resolved until get. get resolves each
 * Provider once per call and passes the results, in a fixed order, to the presenter constructor.
 * create gives a reusable factory, and provideInstance does the same build in one step from
 * Providers passed in.
 */
package rogers.platform.feature.internet.ui.equipment;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics;

public final class EquipmentPresenter_Factory implements Factory<EquipmentPresenter> {
  public final Provider<EquipmentContract.View> mViewProvider;

  public final Provider<StringProvider> mStringProvider;

  public final Provider<LanguageFacade> mLanguageFacadeProvider;

  public final Provider<EquipmentContract.Router> mRouterProvider;

  public final Provider<SchedulerFacade> mSchedulerFacadeProvider;

  public final Provider<Analytics> mAnalyticsProvider;

  public final Provider<InternetUsageAnalytics.Provider> mInternetUsageAnalyticsProvider;

  public final Provider<Stylu> mStyluProvider;

  public final Provider<EquipmentContract.Interactor> mInteractorProvider;

  /**
   * The style arrives boxed as an Integer and is unboxed before use, because the presenter
   * constructor takes a primitive int.
   */
  public final Provider<Integer> mStyleProvider;

  public EquipmentPresenter_Factory(
      Provider<EquipmentContract.View> viewProvider,
      Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<EquipmentContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InternetUsageAnalytics.Provider> internetUsageAnalyticsProvider,
      Provider<Stylu> styluProvider,
      Provider<EquipmentContract.Interactor> interactorProvider,
      Provider<Integer> styleProvider) {
    mViewProvider = viewProvider;
    mStringProvider = stringProvider;
    mLanguageFacadeProvider = languageFacadeProvider;
    mRouterProvider = routerProvider;
    mSchedulerFacadeProvider = schedulerFacadeProvider;
    mAnalyticsProvider = analyticsProvider;
    mInternetUsageAnalyticsProvider = internetUsageAnalyticsProvider;
    mStyluProvider = styluProvider;
    mInteractorProvider = interactorProvider;
    mStyleProvider = styleProvider;
  }

  /**
   * Each call builds a new presenter. Whether the view, router or interactor are shared between
   * presenters depends only on how those Providers are scoped.
   */
  @Override
  public EquipmentPresenter get() {
    return new EquipmentPresenter(
        mViewProvider.get(),
        mStringProvider.get(),
        mLanguageFacadeProvider.get(),
        mRouterProvider.get(),
        mSchedulerFacadeProvider.get(),
        mAnalyticsProvider.get(),
        mInternetUsageAnalyticsProvider.get(),
        mStyluProvider.get(),
        mInteractorProvider.get(),
        mStyleProvider.get().intValue());
  }

  /**
   * This only wraps the Providers; no dependency is resolved until get is called on the returned
   * factory.
   */
  public static EquipmentPresenter_Factory create(
      Provider<EquipmentContract.View> viewProvider,
      Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<EquipmentContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InternetUsageAnalytics.Provider> internetUsageAnalyticsProvider,
      Provider<Stylu> styluProvider,
      Provider<EquipmentContract.Interactor> interactorProvider,
      Provider<Integer> styleProvider) {
    return new EquipmentPresenter_Factory(
        viewProvider,
        stringProvider,
        languageFacadeProvider,
        routerProvider,
        schedulerFacadeProvider,
        analyticsProvider,
        internetUsageAnalyticsProvider,
        styluProvider,
        interactorProvider,
        styleProvider);
  }

  /**
   * Builds one presenter straight from the given Providers without keeping a factory. It resolves
   * them in the same order as get and also unboxes the style, so a null style fails here in the
   * same way.
   */
  public static EquipmentPresenter provideInstance(
      Provider<EquipmentContract.View> viewProvider,
      Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<EquipmentContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InternetUsageAnalytics.Provider> internetUsageAnalyticsProvider,
      Provider<Stylu> styluProvider,
      Provider<EquipmentContract.Interactor> interactorProvider,
      Provider<Integer> styleProvider) {
    return new EquipmentPresenter(
        viewProvider.get(),
        stringProvider.get(),
        languageFacadeProvider.get(),
        routerProvider.get(),
        schedulerFacadeProvider.get(),
        analyticsProvider.get(),
        internetUsageAnalyticsProvider.get(),
        styluProvider.get(),
        interactorProvider.get(),
        styleProvider.get().intValue());
  }
}
