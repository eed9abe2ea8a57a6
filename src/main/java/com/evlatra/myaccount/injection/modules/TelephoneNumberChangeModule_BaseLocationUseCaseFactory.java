/*
 * Supplies a BaseLocationUseCase by resolving a TelephoneNumberChangeRepository and passing it to
 * TelephoneNumberChangeModule.baseLocationUseCase. get() goes through provideInstance and then
 * through the static baseLocationUseCase, which makes the module call and rejects null.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.domain.repository.TelephoneNumberChangeRepository;
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.BaseLocationUseCase;

public final class TelephoneNumberChangeModule_BaseLocationUseCaseFactory implements Factory<BaseLocationUseCase> {
  public final TelephoneNumberChangeModule module;

  /**
   * Resolved once per get(); the factory holds only the provider, never the repository.
   */
  public final Provider<TelephoneNumberChangeRepository> repositoryProvider;

  public TelephoneNumberChangeModule_BaseLocationUseCaseFactory(
      TelephoneNumberChangeModule module,
      Provider<TelephoneNumberChangeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseLocationUseCase get() {
    // The module method runs again on every call, because this class keeps no use case.
    return provideInstance(module, repositoryProvider);
  }

  public static TelephoneNumberChangeModule_BaseLocationUseCaseFactory create(
      TelephoneNumberChangeModule module,
      Provider<TelephoneNumberChangeRepository> repositoryProvider) {
    return new TelephoneNumberChangeModule_BaseLocationUseCaseFactory(module, repositoryProvider);
  }

  public static BaseLocationUseCase provideInstance(TelephoneNumberChangeModule module,
      Provider<TelephoneNumberChangeRepository> repositoryProvider) {
    // A failure in the repository provider propagates before the module is called.
    return baseLocationUseCase(module, repositoryProvider.get());
  }

  /**
   * Static method named after the module method; it takes the module instance explicitly and
   * forwards the repository to it.
   */
  public static BaseLocationUseCase baseLocationUseCase(TelephoneNumberChangeModule instance,
      TelephoneNumberChangeRepository repository) {
    // A null use case from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.baseLocationUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
