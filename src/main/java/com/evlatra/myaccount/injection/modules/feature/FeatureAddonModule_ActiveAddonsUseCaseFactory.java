/*
 * Supplies ActiveAddonsUseCase for Dagger injection from FeatureAddonModule.activeAddonsUseCase,
 * which takes an AddonRepository, a LanguageFacade and an AppSession. get() forwards the three
 * stored providers to provideInstance, which resolves each one and passes the values to the static
 * checked method. Every get() resolves all three again and calls the module anew, so whether these
 * objects are shared depends on the providers passed in, not on this class.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.feature.shop.models.repository.AddonRepository;
import rogers.platform.feature.shop.viewmodels.usecase.ActiveAddonsUseCase;
import rogers.platform.service.AppSession;

public final class FeatureAddonModule_ActiveAddonsUseCaseFactory
    implements Factory<ActiveAddonsUseCase> {
  public final FeatureAddonModule module;

  public final Provider<AddonRepository> repositoryProvider;

  public final Provider<LanguageFacade> languageProvider;

  public final Provider<AppSession> sessionProvider;

  /**
   * Only stores the providers; no dependency is built until the first get().
   */
  public FeatureAddonModule_ActiveAddonsUseCaseFactory(
      FeatureAddonModule module,
      Provider<AddonRepository> repositoryProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<AppSession> sessionProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.languageProvider = languageProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ActiveAddonsUseCase get() {
    return provideInstance(module, repositoryProvider, languageProvider, sessionProvider);
  }

  public static FeatureAddonModule_ActiveAddonsUseCaseFactory create(
      FeatureAddonModule module,
      Provider<AddonRepository> repositoryProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<AppSession> sessionProvider) {
    return new FeatureAddonModule_ActiveAddonsUseCaseFactory(
        module, repositoryProvider, languageProvider, sessionProvider);
  }

  public static ActiveAddonsUseCase provideInstance(
      FeatureAddonModule module,
      Provider<AddonRepository> repositoryProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<AppSession> sessionProvider) {
    // Java evaluates these arguments left to right, so the repository is resolved before the
    // language facade and the session, and an exception from one stops the later ones from being
    // resolved.
    return activeAddonsUseCase(
        module, repositoryProvider.get(), languageProvider.get(), sessionProvider.get());
  }

  public static ActiveAddonsUseCase activeAddonsUseCase(
      FeatureAddonModule instance,
      AddonRepository repository,
      LanguageFacade languageFacade,
      AppSession appSession) {
    // A null use case from the module fails here with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        instance.activeAddonsUseCase(repository, languageFacade, appSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
