/*
 * Supplies SendOtpUseCase instances for Dagger: get() resolves an ESimRepository from its
 * Provider, then sendOtpUseCase passes it to the stored FeatureSimModule and rejects a null
 * result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.domain.repository.ESimRepository;
import rogers.platform.feature.esim.domain.usecase.SendOtpUseCase;

public final class FeatureSimModule_SendOtpUseCaseFactory implements Factory<SendOtpUseCase> {
    public final FeatureSimModule module;

    /**
     * Resolved on each get() rather than at construction, so the repository lookup happens only
     * when a use case is requested.
     */
    public final Provider<ESimRepository> repositoryProvider;

    public FeatureSimModule_SendOtpUseCaseFactory(FeatureSimModule module,
            Provider<ESimRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SendOtpUseCase get() {
        return provideInstance(module, repositoryProvider);
    }

    public static FeatureSimModule_SendOtpUseCaseFactory create(FeatureSimModule module,
            Provider<ESimRepository> repositoryProvider) {
        return new FeatureSimModule_SendOtpUseCaseFactory(module, repositoryProvider);
    }

    public static SendOtpUseCase provideInstance(FeatureSimModule module,
            Provider<ESimRepository> repositoryProvider) {
        // The repository is fetched before the module runs; if the lookup throws, the module is
        // not called.
        return sendOtpUseCase(module, repositoryProvider.get());
    }

    /**
     * Throws NullPointerException with the fixed message when the module returns null.
     */
    public static SendOtpUseCase sendOtpUseCase(FeatureSimModule instance, ESimRepository repository) {
        return Preconditions.checkNotNull(instance.sendOtpUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
