package rogers.platform.feature.usage.ui.accessories.details;

import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;

/**
 * Builds a new interactor on every get(). Nothing is cached here, so any sharing has to come from
 * how the providers are scoped.
 */
public final class AccessoriesDetailsInteractor_Factory implements Factory<AccessoriesDetailsInteractor> {
    public final Provider<AccessoriesDetailsCache> cacheProvider;
    public final Provider<Logger> loggerProvider;

    public AccessoriesDetailsInteractor_Factory(Provider<AccessoriesDetailsCache> provider, Provider<Logger> provider2) {
        this.cacheProvider = provider;
        this.loggerProvider = provider2;
    }

    public static AccessoriesDetailsInteractor_Factory create(Provider<AccessoriesDetailsCache> provider, Provider<Logger> provider2) {
        return new AccessoriesDetailsInteractor_Factory(provider, provider2);
    }

    /**
     * The cache is resolved before the logger, and both providers are queried again on each call.
     */
    public static AccessoriesDetailsInteractor provideInstance(Provider<AccessoriesDetailsCache> provider, Provider<Logger> provider2) {
        return new AccessoriesDetailsInteractor(provider.get(), provider2.get());
    }

    @Override
    public AccessoriesDetailsInteractor get() {
        return provideInstance(this.cacheProvider, this.loggerProvider);
    }
}
