/*
 * Makes a WApiMatcher as a Dagger Factory from the WApiEndpoints its provider gives, by calling
 * FeatureModule.provideWApiMatcher. Each get() resolves the endpoints, calls the module and checks
 * the result for null, and the factory holds no instance of its own.
 */
package rogers.platform.feature.w.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.w.api.WApiEndpoints;
import rogers.platform.feature.w.api.WApiMatcher;

public final class FeatureModule_ProvideWApiMatcherFactory implements Factory<WApiMatcher> {
    public final FeatureModule module;
    public final Provider<WApiEndpoints> endpointsProvider;

    public FeatureModule_ProvideWApiMatcherFactory(FeatureModule module, Provider<WApiEndpoints> provider) {
        this.module = module;
        this.endpointsProvider = provider;
    }

    public static FeatureModule_ProvideWApiMatcherFactory create(FeatureModule module, Provider<WApiEndpoints> provider) {
        return new FeatureModule_ProvideWApiMatcherFactory(module, provider);
    }

    /**
     * The endpoints are fetched from the provider on every call, so the matcher is built from
     * whatever instance the provider returns at that moment.
     */
    public static WApiMatcher provideInstance(FeatureModule module, Provider<WApiEndpoints> provider) {
        return FeatureModule_ProvideWApiMatcherFactory.provideWApiMatcher(module, provider.get());
    }

    public static WApiMatcher provideWApiMatcher(FeatureModule featureModule, WApiEndpoints wApiEndpoints) {
        // A null matcher from the module ends in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(featureModule.provideWApiMatcher(wApiEndpoints), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WApiMatcher get() {
        return FeatureModule_ProvideWApiMatcherFactory.provideInstance(this.module, this.endpointsProvider);
    }
}
