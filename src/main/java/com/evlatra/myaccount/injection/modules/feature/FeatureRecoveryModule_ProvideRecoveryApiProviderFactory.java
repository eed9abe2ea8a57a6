package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.io.Base64Facade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.NtpFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.profile.RecoveryApi;
import rogers.platform.service.data.SessionFacade;

/**
 * Factory class for {@link RecoveryApi.Provider}, to create feature instance of it.
 */
public final class FeatureRecoveryModule_ProvideRecoveryApiProviderFactory implements Factory<RecoveryApi.Provider> {

    public final FeatureRecoveryModule module;

    /**
     * None of these seven providers is read when the factory is built. Each one is resolved only
     * inside get(), and resolved again on every call.
     */
    public final Provider<Retrofit> retrofit;
    public final Provider<MicroServiceApiEndpoint> endpoint;
    public final Provider<SessionFacade> sessionFacade;
    public final Provider<Base64Facade> base64Facade;
    public final Provider<NtpFacade> ntpFacade;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<ConfigEasFacade> configEasFacade;


    /**
     * The parameter order here has to match create() and provideInstance(). All eight arguments
     * are the same kind of reference, so a swap between two providers of the same type would
     * compile without error.
     */
    public FeatureRecoveryModule_ProvideRecoveryApiProviderFactory(FeatureRecoveryModule module, Provider<Retrofit> retrofit,
            Provider<MicroServiceApiEndpoint> endpoint, Provider<SessionFacade> sessionFacade,
            Provider<Base64Facade> base64Facade, Provider<NtpFacade> ntpFacade, Provider<LanguageFacade> languageFacade,
            Provider<ConfigEasFacade> configEasFacade) {
        this.module = module;
        this.retrofit = retrofit;
        this.endpoint = endpoint;
        this.sessionFacade = sessionFacade;
        this.base64Facade = base64Facade;
        this.ntpFacade = ntpFacade;
        this.languageFacade = languageFacade;
        this.configEasFacade = configEasFacade;
    }


    /**
     * Provide the implementation for {@link RecoveryApi.Provider}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public RecoveryApi.Provider get() {
        // Each call produces a new round of dependency lookups and a new module call. Nothing from
        // an earlier call is reused.
        return provideInstance(module, retrofit, endpoint, sessionFacade, base64Facade, ntpFacade, languageFacade, configEasFacade);
    }


    /**
     * Create a {@link FeatureRecoveryModule_ProvideRecoveryApiProviderFactory} instance.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     * @param retrofit
     *            {@link Retrofit} instance.
     * @param endpoint
     *            {@link MicroServiceApiEndpoint}.
     * @param sessionFacade
     *            {@link SessionFacade} instance.
     * @param base64Facade
     *            {@link Base64Facade} instance.
     * @param ntpFacade
     *            {@link NtpFacade} instance.
     * @param languageFacade
     *            {@link LanguageFacade} instance.
     * @param configEasFacade
     *            {@link ConfigEasFacade} instance.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureRecoveryModule_ProvideRecoveryApiProviderFactory create(FeatureRecoveryModule module, Provider<Retrofit> retrofit,
            Provider<MicroServiceApiEndpoint> endpoint, Provider<SessionFacade> sessionFacade,
            Provider<Base64Facade> base64Facade, Provider<NtpFacade> ntpFacade, Provider<LanguageFacade> languageFacade,
            Provider<ConfigEasFacade> configEasFacade) {
        return new FeatureRecoveryModule_ProvideRecoveryApiProviderFactory(module, retrofit, endpoint, sessionFacade, base64Facade,
                ntpFacade, languageFacade, configEasFacade);
    }


    /**
     * Provide the instance of {@link RecoveryApi.Provider} implementation.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     * @param retrofit
     *            {@link Retrofit} instance.
     * @param endpoint
     *            {@link MicroServiceApiEndpoint}.
     * @param sessionFacade
     *            {@link SessionFacade} instance.
     * @param base64Facade
     *            {@link Base64Facade} instance.
     * @param ntpFacade
     *            {@link NtpFacade} instance.
     * @param languageFacade
     *            {@link LanguageFacade} instance.
     * @param configEasFacade
     *            {@link ConfigEasFacade} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryApi.Provider provideInstance(FeatureRecoveryModule module, Provider<Retrofit> retrofit,
            Provider<MicroServiceApiEndpoint> endpoint, Provider<SessionFacade> sessionFacade,
            Provider<Base64Facade> base64Facade, Provider<NtpFacade> ntpFacade, Provider<LanguageFacade> languageFacade,
            Provider<ConfigEasFacade> configEasFacade) {
        // Java evaluates these arguments left to right: retrofit is fetched first and
        // configEasFacade last. If one get() throws, the providers after it are never asked.
        return provideRecoveryApiProvider(module, retrofit.get(), endpoint.get(), sessionFacade.get(), base64Facade.get(),
                ntpFacade.get(), languageFacade.get(), configEasFacade.get());
    }


    /**
     * Proxy the creation of {@link RecoveryApi.Provider} sub component implementation.
     *
     * @param instance
     *            {@link FeatureRecoveryModule} instance.
     * @param retrofit
     *            {@link Retrofit} instance.
     * @param endpoint
     *            {@link MicroServiceApiEndpoint}.
     * @param sessionFacade
     *            {@link SessionFacade} instance.
     * @param base64Facade
     *            {@link Base64Facade} instance.
     * @param ntpFacade
     *            {@link NtpFacade} instance.
     * @param languageFacade
     *            {@link LanguageFacade} instance.
     * @param configEasFacade
     *            {@link ConfigEasFacade} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryApi.Provider provideRecoveryApiProvider(FeatureRecoveryModule instance, Retrofit retrofit, MicroServiceApiEndpoint endpoint,
            SessionFacade sessionFacade, Base64Facade base64Facade, NtpFacade ntpFacade, LanguageFacade languageFacade,
            ConfigEasFacade configEasFacade) {
        // Accepts already-resolved values, so callers can skip the providers. A null
        // RecoveryApi.Provider from the module still throws a NullPointerException here.
        return Preconditions.checkNotNull(instance.provideRecoveryApiProvider(retrofit, endpoint, sessionFacade, base64Facade, ntpFacade,
                languageFacade, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
    }
}
