/*
 * Supplies VaSsoTokenUseCase instances to Dagger, drawing an SsoRepository, SsoProvider,
 * SsoApi.Provider and AppSession from four stored providers. get forwards them to provideInstance,
 * which fetches one value from each per call in that order and passes them to the constructor, so
 * every get builds a new use case. create is a static alias for the constructor.
 */
package rogers.platform.service.api.sso.mvvm.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.api.sso.SsoApi;
import rogers.platform.service.api.sso.SsoProvider;
import rogers.platform.service.api.sso.mvvm.repository.SsoRepository;

public final class VaSsoTokenUseCase_Factory implements Factory<VaSsoTokenUseCase> {
    public final Provider<AppSession> appSessionProvider;
    public final Provider<SsoApi.Provider> ssoApiProviderProvider;
    public final Provider<SsoProvider> ssoProviderProvider;
    public final Provider<SsoRepository> ssoRepositoryProvider;

    /**
     * Parameters provider to provider4 map by position to repository, SSO provider, SSO API
     * provider and session; swapping the two SSO-related arguments is caught only because their
     * types differ.
     */
    public VaSsoTokenUseCase_Factory(Provider<SsoRepository> provider, Provider<SsoProvider> provider2, Provider<SsoApi.Provider> provider3, Provider<AppSession> provider4) {
        this.ssoRepositoryProvider = provider;
        this.ssoProviderProvider = provider2;
        this.ssoApiProviderProvider = provider3;
        this.appSessionProvider = provider4;
    }

    @Override
    public VaSsoTokenUseCase get() {
        return provideInstance(this.ssoRepositoryProvider, this.ssoProviderProvider, this.ssoApiProviderProvider, this.appSessionProvider);
    }

    public static VaSsoTokenUseCase_Factory create(Provider<SsoRepository> provider, Provider<SsoProvider> provider2, Provider<SsoApi.Provider> provider3, Provider<AppSession> provider4) {
        return new VaSsoTokenUseCase_Factory(provider, provider2, provider3, provider4);
    }

    public static VaSsoTokenUseCase provideInstance(Provider<SsoRepository> provider, Provider<SsoProvider> provider2, Provider<SsoApi.Provider> provider3, Provider<AppSession> provider4) {
        return new VaSsoTokenUseCase(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }
}
