/*
 * Builds SurveyFlowRouter objects from four providers: the survey flow, a Fragment, a
 * StringProvider and a ThemeProvider. get routes through the static provideInstance, which
 * resolves each provider once per call and passes the values to the router constructor in that
 * order, so every get yields a new router. newSurveyFlowRouter takes values that are already
 * resolved, and create builds the factory itself from the four providers.
 */
package rogers.platform.view.ui.survey;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;

public final class SurveyFlowRouter_Factory implements Factory<SurveyFlowRouter> {
  private final Provider<SurveyFlowContract.SurveyFlow> flowProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ThemeProvider> themeProvider;

  public SurveyFlowRouter_Factory(Provider<SurveyFlowContract.SurveyFlow> flowProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    // Only the providers are stored here; no dependency is resolved until get or provideInstance
    // runs.
    this.flowProvider = flowProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public SurveyFlowRouter get() {
    return provideInstance(flowProvider, fragmentProvider, stringProvider, themeProvider);
  }

  public static SurveyFlowRouter_Factory create(
      Provider<SurveyFlowContract.SurveyFlow> flowProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
    return new SurveyFlowRouter_Factory(flowProvider, fragmentProvider, stringProvider, themeProvider);
  }

  public static SurveyFlowRouter newSurveyFlowRouter(SurveyFlowContract.SurveyFlow flow,
      Fragment fragment, StringProvider stringProvider, ThemeProvider themeProvider) {
    return new SurveyFlowRouter(flow, fragment, stringProvider, themeProvider);
  }

  public static SurveyFlowRouter provideInstance(
      Provider<SurveyFlowContract.SurveyFlow> flowProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
    // All four providers are queried on every call, and no value is kept between routers, so any
    // sharing comes from the providers themselves.
    return new SurveyFlowRouter(flowProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get());
  }
}
