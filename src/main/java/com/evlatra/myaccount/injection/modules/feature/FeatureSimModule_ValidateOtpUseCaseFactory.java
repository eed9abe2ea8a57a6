/*
 * Supplies ValidateOtpUseCase instances for Dagger: get() resolves an ESimRepository and hands it,
 * with the stored FeatureSimModule, to validateOtpUseCase, which calls the module and refuses a
 * null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.domain.repository.ESimRepository;
import rogers.platform.feature.esim.domain.usecase.ValidateOtpUseCase;

public final class FeatureSimModule_ValidateOtpUseCaseFactory implements Factory<ValidateOtpUseCase> {
    public final FeatureSimModule module;

    /**
     * Kept as a Provider so the repository is looked up per get(), not when the factory is
     * constructed.
     */
    public final Provider<ESimRepository> repositoryProvider;

    public FeatureSimModule_ValidateOtpUseCaseFactory(FeatureSimModule module,
            Provider<ESimRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Nothing is cached; each call resolves the repository and calls the module again.
     */
    @Override
    public ValidateOtpUseCase get() {
        return provideInstance(module, repositoryProvider);
    }

    public static FeatureSimModule_ValidateOtpUseCaseFactory create(FeatureSimModule module,
            Provider<ESimRepository> repositoryProvider) {
        return new FeatureSimModule_ValidateOtpUseCaseFactory(module, repositoryProvider);
    }

    public static ValidateOtpUseCase provideInstance(FeatureSimModule module,
            Provider<ESimRepository> repositoryProvider) {
        return validateOtpUseCase(module, repositoryProvider.get());
    }

    /**
     * Takes an already-resolved repository, letting callers bypass the Provider; a null module
     * result throws NullPointerException with the fixed message.
     */
    public static ValidateOtpUseCase validateOtpUseCase(FeatureSimModule instance,
            ESimRepository repository) {
        return Preconditions.checkNotNull(instance.validateOtpUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
