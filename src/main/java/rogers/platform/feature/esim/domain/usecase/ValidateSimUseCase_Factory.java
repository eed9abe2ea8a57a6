/*
 * Builds ValidateSimUseCase objects around an ESimRepository from a provider. get() and
 * provideInstance share one path, and each call returns a new use case.
 */
package rogers.platform.feature.esim.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.esim.domain.repository.ESimRepository;

public final class ValidateSimUseCase_Factory implements Factory<ValidateSimUseCase> {
  public final Provider<ESimRepository> eSimRepositoryProvider;

  public ValidateSimUseCase_Factory(Provider<ESimRepository> eSimRepositoryProvider) {
    this.eSimRepositoryProvider = eSimRepositoryProvider;
  }

  @Override
  public ValidateSimUseCase get() {
    return provideInstance(eSimRepositoryProvider);
  }

  public static ValidateSimUseCase_Factory create(
      Provider<ESimRepository> eSimRepositoryProvider) {
    return new ValidateSimUseCase_Factory(eSimRepositoryProvider);
  }

  public static ValidateSimUseCase provideInstance(
      Provider<ESimRepository> eSimRepositoryProvider) {
    // The repository is looked up at this point, so a provider failure surfaces here rather than
    // in create.
    return new ValidateSimUseCase(eSimRepositoryProvider.get());
  }
}
