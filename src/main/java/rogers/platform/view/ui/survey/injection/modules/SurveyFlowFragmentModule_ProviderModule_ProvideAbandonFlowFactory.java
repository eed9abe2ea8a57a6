/*
 * Supplies the survey abandon flow to Dagger's object graph by asking the module's
 * provideAbandonFlow for a SurveyFlowContract.SurveyFlow built around the current
 * SurveyFlowFragment. get() hands the stored module and fragment provider to provideInstance.
 * provideInstance resolves the fragment and passes it to provideAbandonFlow, where a null result
 * from the module becomes a NullPointerException carrying the @Provides message.
 */
package rogers.platform.view.ui.survey.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.ui.survey.SurveyFlowContract;
import rogers.platform.view.ui.survey.SurveyFlowFragment;

public final class SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFactory implements Factory<SurveyFlowContract.SurveyFlow> {
  private final SurveyFlowFragmentModule.ProviderModule module;

  private final Provider<SurveyFlowFragment> fragmentProvider;

  public SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFactory(
      SurveyFlowFragmentModule.ProviderModule module, Provider<SurveyFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SurveyFlowContract.SurveyFlow get() {
    // The fragment is fetched again on every get(), so whether callers share one fragment depends
    // on how fragmentProvider is scoped, not on this factory.
    return provideInstance(module, fragmentProvider);
  }

  public static SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFactory create(
      SurveyFlowFragmentModule.ProviderModule module, Provider<SurveyFlowFragment> fragmentProvider) {
    return new SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFactory(module, fragmentProvider);
  }

  public static SurveyFlowContract.SurveyFlow provideInstance(
      SurveyFlowFragmentModule.ProviderModule module, Provider<SurveyFlowFragment> fragmentProvider) {
    return provideAbandonFlow(module, fragmentProvider.get());
  }

  public static SurveyFlowContract.SurveyFlow provideAbandonFlow(
      SurveyFlowFragmentModule.ProviderModule instance, SurveyFlowFragment fragment) {
    return Preconditions.checkNotNull(instance.provideAbandonFlow(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
