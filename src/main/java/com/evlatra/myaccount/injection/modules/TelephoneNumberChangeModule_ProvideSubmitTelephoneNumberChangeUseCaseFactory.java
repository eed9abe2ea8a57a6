/*
 * Creates a SubmitTelephoneNumberChangeUseCase from a TelephoneNumberChangeRepository, which it
 * resolves through a Provider only when a use case is requested. get hands the stored module and
 * provider to provideInstance; that method fetches the repository and passes it to the static
 * provideSubmitTelephoneNumberChangeUseCase, which calls the module and rejects null. Both fields
 * are fixed at construction, and because no use case is stored, each get resolves the repository
 * and calls the module again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.domain.repository.TelephoneNumberChangeRepository;
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.SubmitTelephoneNumberChangeUseCase;

public final class TelephoneNumberChangeModule_ProvideSubmitTelephoneNumberChangeUseCaseFactory implements Factory<SubmitTelephoneNumberChangeUseCase> {
    public final TelephoneNumberChangeModule module;

    /**
     * Held unresolved so the repository is fetched at get time, not when the factory is built.
     */
    public final Provider<TelephoneNumberChangeRepository> repositoryProvider;

    public TelephoneNumberChangeModule_ProvideSubmitTelephoneNumberChangeUseCaseFactory(
            TelephoneNumberChangeModule module, Provider<TelephoneNumberChangeRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SubmitTelephoneNumberChangeUseCase get() {
        return provideInstance(module, repositoryProvider);
    }

    public static SubmitTelephoneNumberChangeUseCase provideInstance(TelephoneNumberChangeModule module,
            Provider<TelephoneNumberChangeRepository> repositoryProvider) {
        // Resolving the repository here means a failure in its provider surfaces before the module
        // method is reached.
        return provideSubmitTelephoneNumberChangeUseCase(module, repositoryProvider.get());
    }

    public static TelephoneNumberChangeModule_ProvideSubmitTelephoneNumberChangeUseCaseFactory create(
            TelephoneNumberChangeModule module, Provider<TelephoneNumberChangeRepository> repositoryProvider) {
        return new TelephoneNumberChangeModule_ProvideSubmitTelephoneNumberChangeUseCaseFactory(module, repositoryProvider);
    }

    /**
     * Callers that already hold a repository can use this directly; a null from the module becomes
     * a NullPointerException with the message below.
     */
    public static SubmitTelephoneNumberChangeUseCase provideSubmitTelephoneNumberChangeUseCase(
            TelephoneNumberChangeModule instance, TelephoneNumberChangeRepository repository) {
        return Preconditions.checkNotNull(instance.provideSubmitTelephoneNumberChangeUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
