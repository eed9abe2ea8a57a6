/*
 * Supplies a RefreshableCache built from a WProfileCache as a Dagger Factory. get() pulls the
 * cache from its Provider, passes it to CacheModule.intoSetWProfileCache and checks the result for
 * null. No instance is kept, so each get() asks both the provider and the module again.
 */
package rogers.platform.feature.w.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.w.api.cache.WProfileCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetWProfileCacheFactory implements Factory<RefreshableCache<?>> {
    public final CacheModule module;
    public final Provider<WProfileCache> cacheProvider;

    public CacheModule_IntoSetWProfileCacheFactory(CacheModule module, Provider<WProfileCache> provider) {
        this.module = module;
        this.cacheProvider = provider;
    }

    /**
     * These static entry points let callers build the factory or resolve the value without holding
     * a factory instance.
     */
    public static CacheModule_IntoSetWProfileCacheFactory create(CacheModule module, Provider<WProfileCache> provider) {
        return new CacheModule_IntoSetWProfileCacheFactory(module, provider);
    }

    public static RefreshableCache<?> provideInstance(CacheModule module, Provider<WProfileCache> provider) {
        return CacheModule_IntoSetWProfileCacheFactory.intoSetWProfileCache(module, provider.get());
    }

    public static RefreshableCache<?> intoSetWProfileCache(CacheModule cacheModule, WProfileCache wProfileCache) {
        // If the module returns null, this throws NullPointerException with the given message
        // instead of handing null to the caller.
        return Preconditions.checkNotNull(cacheModule.intoSetWProfileCache(wProfileCache), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RefreshableCache<?> get() {
        return CacheModule_IntoSetWProfileCacheFactory.provideInstance(this.module, this.cacheProvider);
    }
}
