/*
 * Builds SurveyFlowPresenter objects from eleven providers held for the factory's lifetime. get
 * delegates to the static provideInstance, which calls each provider's get once, in
 * constructor-argument order, and passes the values to the presenter constructor.
 * newSurveyFlowPresenter does the same from values that are already resolved. The view style
 * arrives as a boxed Integer provider and is unboxed to the int the constructor takes, and create
 * is the static entry point that builds the factory from the same eleven providers.
 */
package rogers.platform.view.ui.survey;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.view.style.ToolbarStyle;
import rogers.platform.view.ui.survey.providers.SurveyFlow;

public final class SurveyFlowPresenter_Factory implements Factory<SurveyFlowPresenter> {
  /**
   * Supplies the SurveyFlowContract.SurveyFlow that becomes the presenter's first argument.
   */
  private final Provider<SurveyFlowContract.SurveyFlow> flowProvider;

  private final Provider<SurveyFlowContract.View> viewProvider;

  private final Provider<BaseToolbarContract.View> toolbarViewProvider;

  private final Provider<SurveyFlowContract.Interactor> interactorProvider;

  private final Provider<SurveyFlowContract.Router> routerProvider;

  /**
   * Yields a SurveyFlow.Provider, a different type from flowProvider's
   * SurveyFlowContract.SurveyFlow despite the similar names.
   */
  private final Provider<SurveyFlow.Provider> providerProvider;

  private final Provider<SchedulerFacade> schedulerFacadeProvider;

  private final Provider<SpannableFacade> spannableFacadeProvider;

  private final Provider<Stylu> styluProvider;

  private final Provider<ToolbarStyle> toolbarStyleProvider;

  /**
   * Boxed because Provider needs an object type; provideInstance unboxes it with intValue.
   */
  private final Provider<Integer> viewStyleProvider;

  /**
   * The constructor only stores the providers and queries none of them, so creating the factory
   * resolves no dependencies.
   */
  public SurveyFlowPresenter_Factory(Provider<SurveyFlowContract.SurveyFlow> flowProvider,
      Provider<SurveyFlowContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<SurveyFlowContract.Interactor> interactorProvider,
      Provider<SurveyFlowContract.Router> routerProvider,
      Provider<SurveyFlow.Provider> providerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Stylu> styluProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> viewStyleProvider) {
    this.flowProvider = flowProvider;
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.providerProvider = providerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.styluProvider = styluProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.viewStyleProvider = viewStyleProvider;
  }

  @Override
  public SurveyFlowPresenter get() {
    // A new presenter is built on every get; the factory itself holds no presenter.
    return provideInstance(flowProvider, viewProvider, toolbarViewProvider, interactorProvider, routerProvider, providerProvider, schedulerFacadeProvider, spannableFacadeProvider, styluProvider, toolbarStyleProvider, viewStyleProvider);
  }

  public static SurveyFlowPresenter_Factory create(
      Provider<SurveyFlowContract.SurveyFlow> flowProvider, Provider<SurveyFlowContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<SurveyFlowContract.Interactor> interactorProvider,
      Provider<SurveyFlowContract.Router> routerProvider,
      Provider<SurveyFlow.Provider> providerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Stylu> styluProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> viewStyleProvider) {
    return new SurveyFlowPresenter_Factory(flowProvider, viewProvider, toolbarViewProvider, interactorProvider, routerProvider, providerProvider, schedulerFacadeProvider, spannableFacadeProvider, styluProvider, toolbarStyleProvider, viewStyleProvider);
  }

  /**
   * Construction path for callers that already hold resolved dependencies; the arguments map
   * one-to-one, in the same order, to the presenter constructor.
   */
  public static SurveyFlowPresenter newSurveyFlowPresenter(SurveyFlowContract.SurveyFlow flow,
      SurveyFlowContract.View view, BaseToolbarContract.View toolbarView,
      SurveyFlowContract.Interactor interactor, SurveyFlowContract.Router router,
      SurveyFlow.Provider provider, SchedulerFacade schedulerFacade,
      SpannableFacade spannableFacade, Stylu stylu, ToolbarStyle toolbarStyle,
      int viewStyle) {
    return new SurveyFlowPresenter(flow, view, toolbarView, interactor, router, provider, schedulerFacade, spannableFacade, stylu, toolbarStyle, viewStyle);
  }

  public static SurveyFlowPresenter provideInstance(
      Provider<SurveyFlowContract.SurveyFlow> flowProvider, Provider<SurveyFlowContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<SurveyFlowContract.Interactor> interactorProvider,
      Provider<SurveyFlowContract.Router> routerProvider,
      Provider<SurveyFlow.Provider> providerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Stylu> styluProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> viewStyleProvider) {
    // intValue throws NullPointerException if the view-style provider yields null, because the
    // constructor needs a primitive int.
    return new SurveyFlowPresenter(flowProvider.get(), viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), providerProvider.get(), schedulerFacadeProvider.get(), spannableFacadeProvider.get(), styluProvider.get(), toolbarStyleProvider.get(), viewStyleProvider.get().intValue());
  }
}
