/*
 * Supplies SupportVAUseCase instances to Dagger, each built from the SupportRepository that the
 * stored provider returns when get() is called.
 */
package rogers.platform.feature.support.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.support.domain.repository.SupportRepository;

public final class SupportVAUseCase_Factory implements Factory<SupportVAUseCase> {
  public final Provider<SupportRepository> supportRepositoryProvider;

  public SupportVAUseCase_Factory(Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportVAUseCase get() {
    return provideInstance(supportRepositoryProvider);
  }

  public static SupportVAUseCase_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportVAUseCase_Factory(supportRepositoryProvider);
  }

  public static SupportVAUseCase provideInstance(
      Provider<SupportRepository> supportRepositoryProvider) {
    // Each call builds a fresh use case. Sharing of the repository depends entirely on the
    // provider.
    return new SupportVAUseCase(supportRepositoryProvider.get());
  }
}
