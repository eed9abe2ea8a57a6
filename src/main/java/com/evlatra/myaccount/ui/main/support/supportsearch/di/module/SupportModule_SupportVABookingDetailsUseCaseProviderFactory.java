/*
 * Supplies a SupportVABookingDetailsUseCase through Dagger's Factory from a SupportModule and a
 * SupportVaBookingRepository provider. get(), provideInstance and
 * supportVABookingDetailsUseCaseProvider form a chain: the first uses the stored fields, the
 * second resolves the repository, and the third calls the module and checks the result for null.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.support.domain.repository.SupportVaBookingRepository;
import rogers.platform.feature.support.domain.usecase.SupportVABookingDetailsUseCase;

public final class SupportModule_SupportVABookingDetailsUseCaseProviderFactory implements Factory<SupportVABookingDetailsUseCase> {
  public final SupportModule module;

  /**
   * Left unresolved until provideInstance runs, so constructing this factory never touches the
   * repository binding.
   */
  public final Provider<SupportVaBookingRepository> repositoryProvider;

  public SupportModule_SupportVABookingDetailsUseCaseProviderFactory(SupportModule module,
      Provider<SupportVaBookingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportVABookingDetailsUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  /**
   * Static equivalent of the constructor; it stores both arguments unchanged and does no null
   * checks of its own.
   */
  public static SupportModule_SupportVABookingDetailsUseCaseProviderFactory create(
      SupportModule module, Provider<SupportVaBookingRepository> repositoryProvider) {
    return new SupportModule_SupportVABookingDetailsUseCaseProviderFactory(module, repositoryProvider);
  }

  public static SupportVABookingDetailsUseCase provideInstance(SupportModule instance,
      Provider<SupportVaBookingRepository> repositoryProvider) {
    return supportVABookingDetailsUseCaseProvider(instance, repositoryProvider.get());
  }

  public static SupportVABookingDetailsUseCase supportVABookingDetailsUseCaseProvider(
      SupportModule instance, SupportVaBookingRepository repository) {
    return Preconditions.checkNotNull(instance.supportVABookingDetailsUseCaseProvider(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
