/*
 * Builds the ViewHolderAdapter for the abandon flow screen by handing a SurveyFlowFragment and a
 * SurveyFlowFragmentModule.Delegate to the module's provideAbandonFlowFragmentAdapter. get()
 * forwards to provideInstance, which resolves the fragment first and then the delegate, and calls
 * the static provideAbandonFlowFragmentAdapter. That last step rejects a null adapter with a
 * NullPointerException carrying the @Provides message.
 */
package rogers.platform.view.ui.survey.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;
import rogers.platform.view.ui.survey.SurveyFlowFragment;

public final class SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  private final SurveyFlowFragmentModule.ProviderModule module;

  private final Provider<SurveyFlowFragment> fragmentProvider;

  private final Provider<SurveyFlowFragmentModule.Delegate> delegateProvider;

  public SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFragmentAdapterFactory(
      SurveyFlowFragmentModule.ProviderModule module, Provider<SurveyFlowFragment> fragmentProvider,
      Provider<SurveyFlowFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider, delegateProvider);
  }

  public static SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFragmentAdapterFactory create(
      SurveyFlowFragmentModule.ProviderModule module, Provider<SurveyFlowFragment> fragmentProvider,
      Provider<SurveyFlowFragmentModule.Delegate> delegateProvider) {
    return new SurveyFlowFragmentModule_ProviderModule_ProvideAbandonFlowFragmentAdapterFactory(module, fragmentProvider, delegateProvider);
  }

  public static ViewHolderAdapter provideInstance(SurveyFlowFragmentModule.ProviderModule module,
      Provider<SurveyFlowFragment> fragmentProvider, Provider<SurveyFlowFragmentModule.Delegate> delegateProvider) {
    // Both providers are resolved on each call and the factory keeps nothing it builds, so
    // repeated get() calls yield whatever the module returns each time.
    return provideAbandonFlowFragmentAdapter(module, fragmentProvider.get(), delegateProvider.get());
  }

  public static ViewHolderAdapter provideAbandonFlowFragmentAdapter(SurveyFlowFragmentModule.ProviderModule instance,
      SurveyFlowFragment fragment, SurveyFlowFragmentModule.Delegate delegate) {
    // The static form lets callers that already hold a fragment and delegate skip the providers
    // while keeping the same null rule.
    return Preconditions.checkNotNull(instance.provideAbandonFlowFragmentAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
