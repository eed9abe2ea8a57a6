/*
 * Supplies a SurveyFlowFragmentModule.Delegate by handing a PpcAbandonFlowProvider and a
 * PpcSurveyFlowProvider to SurveyFlowModule.provideSurveyFlowFragmentModuleDelegate. get()
 * resolves both through provideInstance, and the static provideSurveyFlowFragmentModuleDelegate
 * calls the module and rejects a null result. The Ppc types are ordinary dependencies, each
 * obtained through a javax.inject.Provider.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.providers.PpcAbandonFlowProvider;
import rogers.platform.feature.usage.providers.PpcSurveyFlowProvider;
import rogers.platform.view.ui.survey.injection.modules.SurveyFlowFragmentModule;

public final class SurveyFlowModule_ProvideSurveyFlowFragmentModuleDelegateFactory implements Factory<SurveyFlowFragmentModule.Delegate> {
  public final SurveyFlowModule module;

  /**
   * Despite the name, this field is a javax.inject.Provider whose value is a
   * PpcAbandonFlowProvider.
   */
  public final Provider<PpcAbandonFlowProvider> abandonFlowProvider;

  public final Provider<PpcSurveyFlowProvider> surveyFlowProvider;

  public SurveyFlowModule_ProvideSurveyFlowFragmentModuleDelegateFactory(SurveyFlowModule module,
      Provider<PpcAbandonFlowProvider> abandonFlowProvider,
      Provider<PpcSurveyFlowProvider> surveyFlowProvider) {
    this.module = module;
    this.abandonFlowProvider = abandonFlowProvider;
    this.surveyFlowProvider = surveyFlowProvider;
  }

  @Override
  public SurveyFlowFragmentModule.Delegate get() {
    // Nothing is cached, so each call builds the delegate again through the module.
    return provideInstance(module, abandonFlowProvider, surveyFlowProvider);
  }

  public static SurveyFlowModule_ProvideSurveyFlowFragmentModuleDelegateFactory create(
      SurveyFlowModule module, Provider<PpcAbandonFlowProvider> abandonFlowProvider,
      Provider<PpcSurveyFlowProvider> surveyFlowProvider) {
    return new SurveyFlowModule_ProvideSurveyFlowFragmentModuleDelegateFactory(module, abandonFlowProvider, surveyFlowProvider);
  }

  public static SurveyFlowFragmentModule.Delegate provideInstance(SurveyFlowModule module,
      Provider<PpcAbandonFlowProvider> abandonFlowProvider,
      Provider<PpcSurveyFlowProvider> surveyFlowProvider) {
    // The abandon-flow dependency is resolved before the survey-flow one. If the first provider
    // throws, the second is never asked.
    return provideSurveyFlowFragmentModuleDelegate(module, abandonFlowProvider.get(), surveyFlowProvider.get());
  }

  /**
   * This static method shares its name with the module's instance method but takes the module as
   * its first argument and forwards to it.
   */
  public static SurveyFlowFragmentModule.Delegate provideSurveyFlowFragmentModuleDelegate(
      SurveyFlowModule instance, PpcAbandonFlowProvider abandonFlowProvider,
      PpcSurveyFlowProvider surveyFlowProvider) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSurveyFlowFragmentModuleDelegate(abandonFlowProvider, surveyFlowProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
