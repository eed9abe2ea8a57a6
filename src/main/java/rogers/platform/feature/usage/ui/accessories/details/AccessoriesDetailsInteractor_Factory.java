/*
 * Builds AccessoriesDetailsInteractor objects from a cache provider and a logger provider. The
 * factory only stores the providers and resolves them when get is called, so each get returns a
 * new interactor built from what the providers return at that moment.
 */
package rogers.platform.feature.usage.ui.accessories.details;

import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;

public final class AccessoriesDetailsInteractor_Factory implements Factory<AccessoriesDetailsInteractor> {
    public final Provider<AccessoriesDetailsCache> cacheProvider;
    public final Provider<Logger> loggerProvider;

    public AccessoriesDetailsInteractor_Factory(Provider<AccessoriesDetailsCache> cacheProvider, Provider<Logger> loggerProvider) {
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AccessoriesDetailsInteractor_Factory create(Provider<AccessoriesDetailsCache> cacheProvider, Provider<Logger> loggerProvider) {
        return new AccessoriesDetailsInteractor_Factory(cacheProvider, loggerProvider);
    }

    /**
     * This is static so that callers holding only the providers can build an interactor without a
     * factory object; the cache is resolved first, then the logger.
     */
    public static AccessoriesDetailsInteractor provideInstance(Provider<AccessoriesDetailsCache> cacheProvider, Provider<Logger> loggerProvider) {
        return new AccessoriesDetailsInteractor(cacheProvider.get(), loggerProvider.get());
    }

    @Override
    public AccessoriesDetailsInteractor get() {
        return provideInstance(this.cacheProvider, this.loggerProvider);
    }
}
