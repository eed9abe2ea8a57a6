/*
 * Supplies a MicroServiceApiMatcher for injection. It resolves a MicroServiceApiEndpoint and
 * passes it to FeatureModule.provideMicroServiceApiMatcher. The constructor and create only store
 * the module and the endpoint provider. Each get runs provideInstance again, so every request
 * builds its matcher from whatever endpoint the provider returns at that moment.
 */
package rogers.platform.feature.databytes.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.MicroServiceApiMatcher;

public final class FeatureModule_ProvideMicroServiceApiMatcherFactory implements Factory<MicroServiceApiMatcher> {
    public final FeatureModule module;

    public final Provider<MicroServiceApiEndpoint> endpointProvider;

    public FeatureModule_ProvideMicroServiceApiMatcherFactory(FeatureModule module,
            Provider<MicroServiceApiEndpoint> endpointProvider) {
        this.module = module;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public MicroServiceApiMatcher get() {
        return provideInstance(module, endpointProvider);
    }

    public static FeatureModule_ProvideMicroServiceApiMatcherFactory create(FeatureModule module,
            Provider<MicroServiceApiEndpoint> endpointProvider) {
        return new FeatureModule_ProvideMicroServiceApiMatcherFactory(module, endpointProvider);
    }

    public static MicroServiceApiMatcher provideInstance(FeatureModule module,
            Provider<MicroServiceApiEndpoint> endpointProvider) {
        // The endpoint is fetched on each call, never held in this class.
        return provideMicroServiceApiMatcher(module, endpointProvider.get());
    }

    public static MicroServiceApiMatcher provideMicroServiceApiMatcher(FeatureModule instance,
            MicroServiceApiEndpoint endpoint) {
        // A null from the module method becomes a NullPointerException with this message, so
        // callers never receive a null matcher.
        return Preconditions.checkNotNull(instance.provideMicroServiceApiMatcher(endpoint), "Cannot return null from a non-@Nullable @Provides method");
    }
}
