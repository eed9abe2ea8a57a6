/*
 * Builds a DataBytesTermsPresenter from eleven dependencies: its view, the toolbar view, strings,
 * toolbar style, Stylu, an Integer style, analytics and its DataBytes event provider, the
 * scheduler facade, the language facade and the terms interactor. Each dependency is held as a
 * Provider and resolved only inside provideInstance, so nothing is looked up when the factory is
 * built. get() and the static create() work over the same set of providers. Every get() resolves
 * all eleven providers again and calls the constructor, producing a new presenter per call.
 */
package rogers.platform.feature.databytes.ui.databytes.terms;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics;
import rogers.platform.view.style.ToolbarStyle;

public final class DataBytesTermsPresenter_Factory implements Factory<DataBytesTermsPresenter> {
  public final Provider<DataBytesTermsContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ToolbarStyle> toolbarStyleProvider;

  public final Provider<Stylu> styluProvider;

  /**
   * Supplies a boxed Integer style value. It is handed to the presenter constructor in sixth
   * position, after Stylu.
   */
  public final Provider<Integer> styleProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Provides the DataBytesAnalytics.Provider, which is kept separate from the general Analytics
   * instance in the field above. Both are passed to the presenter.
   */
  public final Provider<DataBytesAnalytics.Provider> analyticsEventsProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<LanguageFacade> languageProvider;

  public final Provider<DataBytesTermsInteractor> interactorProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * never triggers construction of the view, the interactor or any other dependency.
   */
  public DataBytesTermsPresenter_Factory(
      Provider<DataBytesTermsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<StringProvider> stringProvider,
      Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<Stylu> styluProvider,
      Provider<Integer> styleProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataBytesAnalytics.Provider> analyticsEventsProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<DataBytesTermsInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.stringProvider = stringProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.styluProvider = styluProvider;
    this.styleProvider = styleProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.schedulerProvider = schedulerProvider;
    this.languageProvider = languageProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DataBytesTermsPresenter get() {
    return provideInstance(viewProvider, toolbarViewProvider, stringProvider, toolbarStyleProvider, styluProvider, styleProvider, analyticsProvider, analyticsEventsProvider, schedulerProvider, languageProvider, interactorProvider);
  }

  public static DataBytesTermsPresenter_Factory create(
      Provider<DataBytesTermsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<StringProvider> stringProvider,
      Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<Stylu> styluProvider,
      Provider<Integer> styleProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataBytesAnalytics.Provider> analyticsEventsProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<DataBytesTermsInteractor> interactorProvider) {
    return new DataBytesTermsPresenter_Factory(viewProvider, toolbarViewProvider, stringProvider, toolbarStyleProvider, styluProvider, styleProvider, analyticsProvider, analyticsEventsProvider, schedulerProvider, languageProvider, interactorProvider);
  }

  public static DataBytesTermsPresenter provideInstance(
      Provider<DataBytesTermsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<StringProvider> stringProvider,
      Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<Stylu> styluProvider,
      Provider<Integer> styleProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DataBytesAnalytics.Provider> analyticsEventsProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<DataBytesTermsInteractor> interactorProvider) {
    // Arguments are evaluated left to right, so the providers are queried in field order, from the
    // view through to the interactor. These arguments must stay in the presenter constructor's
    // parameter order, and an exception from any provider aborts the call before the constructor
    // runs.
    return new DataBytesTermsPresenter(viewProvider.get(), toolbarViewProvider.get(), stringProvider.get(), toolbarStyleProvider.get(), styluProvider.get(), styleProvider.get(), analyticsProvider.get(), analyticsEventsProvider.get(), schedulerProvider.get(), languageProvider.get(), interactorProvider.get());
  }
}
