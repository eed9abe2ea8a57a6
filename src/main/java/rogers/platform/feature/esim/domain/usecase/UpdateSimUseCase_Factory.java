/*
 * Creates UpdateSimUseCase objects, wrapping an ESimRepository resolved from the stored provider.
 * get() forwards to provideInstance, so both build a new use case on every call.
 */
package rogers.platform.feature.esim.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.esim.domain.repository.ESimRepository;

public final class UpdateSimUseCase_Factory implements Factory<UpdateSimUseCase> {
  public final Provider<ESimRepository> eSimRepositoryProvider;

  public UpdateSimUseCase_Factory(Provider<ESimRepository> eSimRepositoryProvider) {
    this.eSimRepositoryProvider = eSimRepositoryProvider;
  }

  @Override
  public UpdateSimUseCase get() {
    return provideInstance(eSimRepositoryProvider);
  }

  public static UpdateSimUseCase_Factory create(Provider<ESimRepository> eSimRepositoryProvider) {
    return new UpdateSimUseCase_Factory(eSimRepositoryProvider);
  }

  public static UpdateSimUseCase provideInstance(Provider<ESimRepository> eSimRepositoryProvider) {
    // Each call asks the provider for the repository again before constructing the use case.
    return new UpdateSimUseCase(eSimRepositoryProvider.get());
  }
}
