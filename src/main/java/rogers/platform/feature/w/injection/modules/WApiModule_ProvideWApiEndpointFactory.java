/*
 * Derives WApiEndpoints from the Android Application as a Dagger Factory, through
 * WApiModule.provideWApiEndpoint. get() resolves the Application from its provider, calls the
 * module and checks the result for null, storing nothing between calls.
 */
package rogers.platform.feature.w.injection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.w.api.WApiEndpoints;

public final class WApiModule_ProvideWApiEndpointFactory implements Factory<WApiEndpoints> {
    public final WApiModule module;
    /**
     * It is resolved only when an instance is requested, so building the factory does not require
     * the Application to be available yet.
     */
    public final Provider<Application> applicationProvider;

    public WApiModule_ProvideWApiEndpointFactory(WApiModule module, Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    public static WApiModule_ProvideWApiEndpointFactory create(WApiModule module, Provider<Application> provider) {
        return new WApiModule_ProvideWApiEndpointFactory(module, provider);
    }

    public static WApiEndpoints provideInstance(WApiModule module, Provider<Application> provider) {
        return WApiModule_ProvideWApiEndpointFactory.provideWApiEndpoint(module, provider.get());
    }

    public static WApiEndpoints provideWApiEndpoint(WApiModule wApiModule, Application application) {
        // This throws NullPointerException with the given message when the module returns null
        // endpoints.
        return Preconditions.checkNotNull(wApiModule.provideWApiEndpoint(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WApiEndpoints get() {
        return WApiModule_ProvideWApiEndpointFactory.provideInstance(this.module, this.applicationProvider);
    }
}
