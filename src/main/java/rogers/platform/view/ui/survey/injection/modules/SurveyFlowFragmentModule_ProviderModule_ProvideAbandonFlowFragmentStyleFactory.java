/*
 * Resolves the integer style used by the abandon flow fragment from the module's
 * provideAbandonFlowFragmentStyle, given a SurveyFlowFragmentModule.Delegate and a
 * SurveyFlowContract.SurveyFlow. get() passes through provideInstance, which fetches the delegate
 * and then the flow before calling the static provideAbandonFlowFragmentStyle.
 */
package rogers.platform.view.ui.survey.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.view.ui.survey.SurveyFlowContract;

public final class SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFragmentStyleFactory implements Factory<Integer> {
  private final SurveyFlowFragmentModule.ProviderModule module;

  private final Provider<SurveyFlowFragmentModule.Delegate> delegateProvider;

  private final Provider<SurveyFlowContract.SurveyFlow> flowProvider;

  public SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFragmentStyleFactory(
      SurveyFlowFragmentModule.ProviderModule module,
      Provider<SurveyFlowFragmentModule.Delegate> delegateProvider,
      Provider<SurveyFlowContract.SurveyFlow> flowProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider, flowProvider);
  }

  public static SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFragmentStyleFactory create(
      SurveyFlowFragmentModule.ProviderModule module,
      Provider<SurveyFlowFragmentModule.Delegate> delegateProvider,
      Provider<SurveyFlowContract.SurveyFlow> flowProvider) {
    return new SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFragmentStyleFactory(module, delegateProvider, flowProvider);
  }

  public static Integer provideInstance(SurveyFlowFragmentModule.ProviderModule module,
      Provider<SurveyFlowFragmentModule.Delegate> delegateProvider,
      Provider<SurveyFlowContract.SurveyFlow> flowProvider) {
    // The int returned below is boxed to Integer here, which is how a primitive value satisfies
    // Factory<Integer>.
    return provideAbandonFlowFragmentStyle(module, delegateProvider.get(), flowProvider.get());
  }

  /**
   * Unlike the object-returning providers beside it, this one has no null check: an int result can
   * never be null, so Preconditions is neither imported nor needed.
   */
  public static int provideAbandonFlowFragmentStyle(SurveyFlowFragmentModule.ProviderModule instance,
      SurveyFlowFragmentModule.Delegate delegate, SurveyFlowContract.SurveyFlow flow) {
    return instance.provideAbandonFlowFragmentStyle(delegate, flow);
  }
}
