/*
 * Builds an AddressServiceAbilityUseCase by resolving a ConvergedInternetRepository from its
 * provider and passing it to the module. The repository is fetched on every get call, not when the
 * factory is made, so the provider's own binding decides whether the same repository is shared. A
 * null use case from the module is turned into a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.convergedinternet.models.data.repository.ConvergedInternetRepository;
import com.prilano.platform.feature.convergedinternet.viewModels.usecase.AddressServiceAbilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureConvergedInternetModule_ProvideAddressServiceAbilityUseCaseFactory implements Factory<AddressServiceAbilityUseCase> {
  public final FeatureConvergedInternetModule module;

  /**
   * Held unresolved so the repository is only obtained when a use case is requested.
   */
  public final Provider<ConvergedInternetRepository> repositoryProvider;

  public FeatureConvergedInternetModule_ProvideAddressServiceAbilityUseCaseFactory(
      FeatureConvergedInternetModule module, Provider<ConvergedInternetRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressServiceAbilityUseCase get() {
    return provideInstance(module, repositoryProvider);
  }

  public static FeatureConvergedInternetModule_ProvideAddressServiceAbilityUseCaseFactory create(
      FeatureConvergedInternetModule module, Provider<ConvergedInternetRepository> repositoryProvider) {
    return new FeatureConvergedInternetModule_ProvideAddressServiceAbilityUseCaseFactory(module, repositoryProvider);
  }

  public static AddressServiceAbilityUseCase provideInstance(FeatureConvergedInternetModule module,
      Provider<ConvergedInternetRepository> repositoryProvider) {
    // If the repository provider throws, the module method is never reached.
    return provideAddressServiceAbilityUseCase(module, repositoryProvider.get());
  }

  public static AddressServiceAbilityUseCase provideAddressServiceAbilityUseCase(
      FeatureConvergedInternetModule instance, ConvergedInternetRepository repository) {
    // Null results fail here with the fixed message.
    return Preconditions.checkNotNull(instance.provideAddressServiceAbilityUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
