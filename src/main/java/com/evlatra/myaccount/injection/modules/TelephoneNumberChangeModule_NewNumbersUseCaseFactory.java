/*
 * Supplies a NewNumbersUseCase on request by resolving a TelephoneNumberChangeRepository from its
 * provider and handing it to the module's newNumbersUseCase method. Control runs from get through
 * provideInstance to the static newNumbersUseCase, which refuses a null result. No instance is
 * kept, so every get repeats both the repository lookup and the module call.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.domain.repository.TelephoneNumberChangeRepository;
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.NewNumbersUseCase;

public final class TelephoneNumberChangeModule_NewNumbersUseCaseFactory implements Factory<NewNumbersUseCase> {
    public final TelephoneNumberChangeModule module;

    /**
     * Asked for a repository once per get call; whether that is a new object each time depends on
     * how this provider is bound.
     */
    public final Provider<TelephoneNumberChangeRepository> repositoryProvider;

    public TelephoneNumberChangeModule_NewNumbersUseCaseFactory(TelephoneNumberChangeModule module,
            Provider<TelephoneNumberChangeRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public NewNumbersUseCase get() {
        return provideInstance(module, repositoryProvider);
    }

    public static NewNumbersUseCase provideInstance(TelephoneNumberChangeModule module,
            Provider<TelephoneNumberChangeRepository> repositoryProvider) {
        return newNumbersUseCase(module, repositoryProvider.get());
    }

    public static TelephoneNumberChangeModule_NewNumbersUseCaseFactory create(
            TelephoneNumberChangeModule module, Provider<TelephoneNumberChangeRepository> repositoryProvider) {
        return new TelephoneNumberChangeModule_NewNumbersUseCaseFactory(module, repositoryProvider);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null, so callers
     * never receive a null use case.
     */
    public static NewNumbersUseCase newNumbersUseCase(TelephoneNumberChangeModule instance,
            TelephoneNumberChangeRepository repository) {
        return Preconditions.checkNotNull(instance.newNumbersUseCase(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
