/*
 * Produces SsoTokenUseCase instances for Dagger from providers of SsoRepository, SsoProvider,
 * SsoApi.Provider and AppSession. get passes the four stored providers to the static
 * provideInstance, which calls get on each in that order and hands the results to the constructor;
 * create wraps the constructor. Nothing is cached here, so each get call constructs a fresh use
 * case.
 */
package rogers.platform.service.api.sso.mvvm.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.api.sso.SsoApi;
import rogers.platform.service.api.sso.SsoProvider;
import rogers.platform.service.api.sso.mvvm.repository.SsoRepository;

public final class SsoTokenUseCase_Factory implements Factory<SsoTokenUseCase> {
    public final Provider<AppSession> appSessionProvider;
    /**
     * Holds a Provider of SsoApi.Provider, a type nested in SsoApi, which is distinct from the
     * SsoProvider held by ssoProviderProvider.
     */
    public final Provider<SsoApi.Provider> ssoApiProviderProvider;
    public final Provider<SsoProvider> ssoProviderProvider;
    public final Provider<SsoRepository> ssoRepositoryProvider;

    public SsoTokenUseCase_Factory(Provider<SsoRepository> provider, Provider<SsoProvider> provider2, Provider<SsoApi.Provider> provider3, Provider<AppSession> provider4) {
        this.ssoRepositoryProvider = provider;
        this.ssoProviderProvider = provider2;
        this.ssoApiProviderProvider = provider3;
        this.appSessionProvider = provider4;
    }

    @Override
    public SsoTokenUseCase get() {
        return provideInstance(this.ssoRepositoryProvider, this.ssoProviderProvider, this.ssoApiProviderProvider, this.appSessionProvider);
    }

    public static SsoTokenUseCase_Factory create(Provider<SsoRepository> provider, Provider<SsoProvider> provider2, Provider<SsoApi.Provider> provider3, Provider<AppSession> provider4) {
        return new SsoTokenUseCase_Factory(provider, provider2, provider3, provider4);
    }

    public static SsoTokenUseCase provideInstance(Provider<SsoRepository> provider, Provider<SsoProvider> provider2, Provider<SsoApi.Provider> provider3, Provider<AppSession> provider4) {
        return new SsoTokenUseCase(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }
}
