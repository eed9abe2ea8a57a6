/*
 * Builds a CityListUseCase by pulling a TelephoneNumberChangeRepository from its provider and
 * passing it to the module's provideCityListUseCase method. A get call goes to provideInstance,
 * which resolves the repository, then to the static provideCityListUseCase, which adds the null
 * check. The factory holds only the module and the provider, so each get yields whatever the
 * module returns on that call.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.domain.repository.TelephoneNumberChangeRepository;
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.CityListUseCase;

public final class TelephoneNumberChangeModule_ProvideCityListUseCaseFactory implements Factory<CityListUseCase> {
    public final TelephoneNumberChangeModule module;

    public final Provider<TelephoneNumberChangeRepository> repositoryProvider;

    public TelephoneNumberChangeModule_ProvideCityListUseCaseFactory(TelephoneNumberChangeModule module,
            Provider<TelephoneNumberChangeRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CityListUseCase get() {
        return provideInstance(module, repositoryProvider);
    }

    public static CityListUseCase provideInstance(TelephoneNumberChangeModule module,
            Provider<TelephoneNumberChangeRepository> repositoryProvider) {
        // The repository is resolved before the module is called, so an exception from the
        // provider stops the call before the module runs.
        return provideCityListUseCase(module, repositoryProvider.get());
    }

    public static TelephoneNumberChangeModule_ProvideCityListUseCaseFactory create(
            TelephoneNumberChangeModule module, Provider<TelephoneNumberChangeRepository> repositoryProvider) {
        return new TelephoneNumberChangeModule_ProvideCityListUseCaseFactory(module, repositoryProvider);
    }

    /**
     * A null from the module becomes a NullPointerException with the message below instead of a
     * null use case.
     */
    public static CityListUseCase provideCityListUseCase(TelephoneNumberChangeModule instance,
            TelephoneNumberChangeRepository repository) {
        return Preconditions.checkNotNull(instance.provideCityListUseCase(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
