/*
 * Creates the SurveyFlow.Provider for the survey screen by combining the SurveyFlowFragment, the
 * SurveyFlowFragmentModule.Delegate and the SurveyFlowContract.SurveyFlow through the module's
 * provideSurveyFlowProvider. get() forwards the module and the three providers to provideInstance.
 * provideInstance resolves them in fragment, delegate, flow order and passes the values to the
 * static provideSurveyFlowProvider. There, a null result from the module becomes a
 * NullPointerException.
 */
package rogers.platform.view.ui.survey.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.ui.survey.SurveyFlowContract;
import rogers.platform.view.ui.survey.SurveyFlowFragment;
import rogers.platform.view.ui.survey.providers.SurveyFlow;

public final class SurveyFlowFragmentModule_ProviderModule_ProvideSurveyFlowProviderFactory implements Factory<SurveyFlow.Provider> {
  private final SurveyFlowFragmentModule.ProviderModule module;

  private final Provider<SurveyFlowFragment> fragmentProvider;

  private final Provider<SurveyFlowFragmentModule.Delegate> delegateProvider;

  /**
   * The flow is a dependency separate from the fragment, even though both reach the module; each
   * one is resolved independently on every get().
   */
  private final Provider<SurveyFlowContract.SurveyFlow> flowProvider;

  public SurveyFlowFragmentModule_ProviderModule_ProvideSurveyFlowProviderFactory(
      SurveyFlowFragmentModule.ProviderModule module, Provider<SurveyFlowFragment> fragmentProvider,
      Provider<SurveyFlowFragmentModule.Delegate> delegateProvider, Provider<SurveyFlowContract.SurveyFlow> flowProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public SurveyFlow.Provider get() {
    return provideInstance(module, fragmentProvider, delegateProvider, flowProvider);
  }

  public static SurveyFlowFragmentModule_ProviderModule_ProvideSurveyFlowProviderFactory create(
      SurveyFlowFragmentModule.ProviderModule module, Provider<SurveyFlowFragment> fragmentProvider,
      Provider<SurveyFlowFragmentModule.Delegate> delegateProvider, Provider<SurveyFlowContract.SurveyFlow> flowProvider) {
    return new SurveyFlowFragmentModule_ProviderModule_ProvideSurveyFlowProviderFactory(module, fragmentProvider, delegateProvider, flowProvider);
  }

  public static SurveyFlow.Provider provideInstance(SurveyFlowFragmentModule.ProviderModule module,
      Provider<SurveyFlowFragment> fragmentProvider, Provider<SurveyFlowFragmentModule.Delegate> delegateProvider,
      Provider<SurveyFlowContract.SurveyFlow> flowProvider) {
    // The three get() calls run left to right, so any side effects of creating the fragment happen
    // before the delegate and flow are resolved.
    return provideSurveyFlowProvider(module, fragmentProvider.get(), delegateProvider.get(), flowProvider.get());
  }

  public static SurveyFlow.Provider provideSurveyFlowProvider(SurveyFlowFragmentModule.ProviderModule instance,
      SurveyFlowFragment fragment, SurveyFlowFragmentModule.Delegate delegate, SurveyFlowContract.SurveyFlow flow) {
    return Preconditions.checkNotNull(instance.provideSurveyFlowProvider(fragment, delegate, flow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
