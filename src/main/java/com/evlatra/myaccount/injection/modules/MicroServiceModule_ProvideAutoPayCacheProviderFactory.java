/*
 * Produces the AutoPayCache.Provider that the AutoPayCache factory takes as input. It passes only
 * an AppSession, resolved on each get(), to MicroServiceModule.provideAutoPayCacheProvider. If the
 * module returns null, a NullPointerException is thrown.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AutoPayCache;

public final class MicroServiceModule_ProvideAutoPayCacheProviderFactory implements Factory<AutoPayCache.Provider> {
    public final MicroServiceModule module;

    public final Provider<AppSession> appSessionProvider;

    public MicroServiceModule_ProvideAutoPayCacheProviderFactory(MicroServiceModule module,
            Provider<AppSession> appSessionProvider) {
        this.module = module;
        this.appSessionProvider = appSessionProvider;
    }

    @Override
    public AutoPayCache.Provider get() {
        // Resolves the AppSession and calls the module again on each call.
        return provideInstance(module, appSessionProvider);
    }

    public static MicroServiceModule_ProvideAutoPayCacheProviderFactory create(MicroServiceModule module,
            Provider<AppSession> appSessionProvider) {
        return new MicroServiceModule_ProvideAutoPayCacheProviderFactory(module, appSessionProvider);
    }

    public static AutoPayCache.Provider provideInstance(MicroServiceModule module,
            Provider<AppSession> appSessionProvider) {
        return provideAutoPayCacheProvider(module, appSessionProvider.get());
    }

    public static AutoPayCache.Provider provideAutoPayCacheProvider(
            MicroServiceModule module, AppSession appSession) {
        // Only the module's return value is checked. A null AppSession is passed through.
        return Preconditions.checkNotNull(module.provideAutoPayCacheProvider(appSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
