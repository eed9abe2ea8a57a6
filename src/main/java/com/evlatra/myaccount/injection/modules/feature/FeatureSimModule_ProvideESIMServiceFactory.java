/*
 * Supplies an ESimService by passing an Android Context and a Logger to
 * FeatureSimModule.provideESIMService. Each get resolves the context and then the logger through
 * provideInstance. provideESIMService then calls the module and refuses a null result. Every get
 * repeats the lookups and the module call.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;
import rogers.platform.feature.esim.provider.ESimService;

public final class FeatureSimModule_ProvideESIMServiceFactory implements Factory<ESimService> {
    public final FeatureSimModule module;
    /**
     * The Context is fetched from this provider on each get and passed straight to the module;
     * this class keeps no reference to the Context itself.
     */
    public final Provider<Context> contextProvider;
    public final Provider<Logger> loggerProvider;

    public FeatureSimModule_ProvideESIMServiceFactory(FeatureSimModule module,
                                                      Provider<Context> contextProvider,
                                                      Provider<Logger> loggerProvider) {
        // Stores the references as given; neither provider is called during construction.
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ESimService get() {
        return provideInstance(module, contextProvider, loggerProvider);
    }

    public static FeatureSimModule_ProvideESIMServiceFactory create(FeatureSimModule module,
                                                                    Provider<Context> contextProvider,
                                                                    Provider<Logger> loggerProvider) {
        return new FeatureSimModule_ProvideESIMServiceFactory(module, contextProvider, loggerProvider);
    }

    public static ESimService provideInstance(FeatureSimModule module,
                                              Provider<Context> contextProvider,
                                              Provider<Logger> loggerProvider) {
        // The context is resolved before the logger; if the context lookup throws, the logger is
        // not requested and the module is not called.
        return provideESIMService(module, contextProvider.get(), loggerProvider.get());
    }

    public static ESimService provideESIMService(FeatureSimModule instance, Context context, Logger logger) {
        // Throws NullPointerException with this message when the module returns null; otherwise
        // returns the service as is.
        return Preconditions.checkNotNull(instance.provideESIMService(context, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
