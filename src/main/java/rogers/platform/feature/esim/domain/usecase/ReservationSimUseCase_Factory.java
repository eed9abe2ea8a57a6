/*
 * Creates ReservationSimUseCase objects around an ESimRepository taken from a provider. get() and
 * the static provideInstance follow the same path, so each produces a new use case per call.
 */
package rogers.platform.feature.esim.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.esim.domain.repository.ESimRepository;

public final class ReservationSimUseCase_Factory implements Factory<ReservationSimUseCase> {
  public final Provider<ESimRepository> eSimRepositoryProvider;

  public ReservationSimUseCase_Factory(Provider<ESimRepository> eSimRepositoryProvider) {
    this.eSimRepositoryProvider = eSimRepositoryProvider;
  }

  @Override
  public ReservationSimUseCase get() {
    return provideInstance(eSimRepositoryProvider);
  }

  public static ReservationSimUseCase_Factory create(
      Provider<ESimRepository> eSimRepositoryProvider) {
    return new ReservationSimUseCase_Factory(eSimRepositoryProvider);
  }

  public static ReservationSimUseCase provideInstance(
      Provider<ESimRepository> eSimRepositoryProvider) {
    // The repository is resolved when the use case is built, not when the factory is created.
    return new ReservationSimUseCase(eSimRepositoryProvider.get());
  }
}
