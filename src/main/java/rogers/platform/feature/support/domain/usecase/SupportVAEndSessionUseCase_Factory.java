/*
 * Supplies SupportVAEndSessionUseCase instances to Dagger, each wrapping the SupportRepository
 * returned by the stored provider at the time get() runs.
 */
package rogers.platform.feature.support.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.support.domain.repository.SupportRepository;

public final class SupportVAEndSessionUseCase_Factory implements Factory<SupportVAEndSessionUseCase> {
  public final Provider<SupportRepository> supportRepositoryProvider;

  public SupportVAEndSessionUseCase_Factory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportVAEndSessionUseCase get() {
    return provideInstance(supportRepositoryProvider);
  }

  public static SupportVAEndSessionUseCase_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportVAEndSessionUseCase_Factory(supportRepositoryProvider);
  }

  public static SupportVAEndSessionUseCase provideInstance(
      Provider<SupportRepository> supportRepositoryProvider) {
    // No instance is kept between calls, so each get() yields a separate use case, possibly over a
    // shared repository.
    return new SupportVAEndSessionUseCase(supportRepositoryProvider.get());
  }
}
