/*
 * Injection factory for InternetBPOOffersUseCase that holds a repository provider and a language
 * facade provider. get delegates to provideInstance, which pulls one value from each provider and
 * constructs the use case.
 */
package rogers.platform.feature.bpo.viewmodels.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.feature.bpo.models.data.repository.InternetBPOOffersRepository;

public final class InternetBPOOffersUseCase_Factory implements Factory<InternetBPOOffersUseCase> {
  public final Provider<InternetBPOOffersRepository> repositoryProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public InternetBPOOffersUseCase_Factory(
      Provider<InternetBPOOffersRepository> repositoryProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  @Override
  public InternetBPOOffersUseCase get() {
    // Builds a new use case on every call; this factory keeps no instance.
    return provideInstance(repositoryProvider, languageFacadeProvider);
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get is called.
   */
  public static InternetBPOOffersUseCase_Factory create(
      Provider<InternetBPOOffersRepository> repositoryProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    return new InternetBPOOffersUseCase_Factory(repositoryProvider, languageFacadeProvider);
  }

  public static InternetBPOOffersUseCase provideInstance(
      Provider<InternetBPOOffersRepository> repositoryProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    // The repository is requested before the language facade, and both go straight into the
    // constructor in that order.
    return new InternetBPOOffersUseCase(repositoryProvider.get(), languageFacadeProvider.get());
  }
}
