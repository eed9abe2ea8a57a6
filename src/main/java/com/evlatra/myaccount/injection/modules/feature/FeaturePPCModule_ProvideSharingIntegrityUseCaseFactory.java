/*
 * Provides a SharingIntegrityUseCase made by FeaturePPCModule.provideSharingIntegrityUseCase from
 * a PPCRepository resolved through repositoryProvider. Requests pass through get, then
 * provideInstance for the provider lookup, then the proxy method for the module call and its null
 * check.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.ppc.domain.repository.PPCRepository;
import rogers.platform.feature.ppc.domain.usecases.SharingIntegrityUseCase;

public final class FeaturePPCModule_ProvideSharingIntegrityUseCaseFactory
    implements Factory<SharingIntegrityUseCase> {
  public final FeaturePPCModule module;

  public final Provider<PPCRepository> repositoryProvider;

  public FeaturePPCModule_ProvideSharingIntegrityUseCaseFactory(FeaturePPCModule module,
      Provider<PPCRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
public SharingIntegrityUseCase get() {
    // Every call runs the whole chain again, so each one does a new repository lookup and a new
    // module call.
    return provideInstance(module, repositoryProvider);
  }

  public static FeaturePPCModule_ProvideSharingIntegrityUseCaseFactory create(
      FeaturePPCModule module, Provider<PPCRepository> repositoryProvider) {
    return new FeaturePPCModule_ProvideSharingIntegrityUseCaseFactory(module, repositoryProvider);
  }

  public static SharingIntegrityUseCase provideInstance(FeaturePPCModule module,
      Provider<PPCRepository> repositoryProvider) {
    return proxyProvideSharingIntegrityUseCase(module, repositoryProvider.get());
  }

  public static SharingIntegrityUseCase proxyProvideSharingIntegrityUseCase(
      FeaturePPCModule instance, PPCRepository repository) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSharingIntegrityUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
