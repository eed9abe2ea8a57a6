/*
 * Builds AccessoriesInteractor objects under Dagger's Factory contract. The object form stores
 * four providers, and its get delegates to the static provideInstance, which resolves each
 * provider once and hands the results to the interactor constructor. create is a static shorthand
 * for the constructor. Because provideInstance is static, code that holds the providers can build
 * an interactor without a factory object.
 */
package rogers.platform.feature.usage.ui.accessories.accessories;

import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;
import rogers.platform.service.AppSession;
import rogers.platform.service.data.SessionTimeoutHandler;

public final class AccessoriesInteractor_Factory implements Factory<AccessoriesInteractor> {
    @Override
    public AccessoriesInteractor get() {
        // Nothing is cached here, so each get call reads the providers again and returns a new
        // interactor.
        return provideInstance(cacheProvider, appSessionProvider, sessionTimeoutHandlerProvider, loggerProvider);
    }

    public final Provider<AccessoriesDetailsCache> cacheProvider;
    public final Provider<AppSession> appSessionProvider;
    public final Provider<SessionTimeoutHandler> sessionTimeoutHandlerProvider;
    public final Provider<Logger> loggerProvider;

    public AccessoriesInteractor_Factory(
            Provider<AccessoriesDetailsCache> cacheProvider,
            Provider<AppSession> appSessionProvider,
            Provider<SessionTimeoutHandler> sessionTimeoutHandlerProvider,
            Provider<Logger> loggerProvider) {
        this.cacheProvider = cacheProvider;
        this.appSessionProvider = appSessionProvider;
        this.sessionTimeoutHandlerProvider = sessionTimeoutHandlerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AccessoriesInteractor_Factory create(
            Provider<AccessoriesDetailsCache> cacheProvider,
            Provider<AppSession> appSessionProvider,
            Provider<SessionTimeoutHandler> sessionTimeoutHandlerProvider,
            Provider<Logger> loggerProvider) {
        return new AccessoriesInteractor_Factory(
                cacheProvider,
                appSessionProvider,
                sessionTimeoutHandlerProvider,
                loggerProvider);
    }

    public static AccessoriesInteractor provideInstance(
            Provider<AccessoriesDetailsCache> cacheProvider,
            Provider<AppSession> appSessionProvider,
            Provider<SessionTimeoutHandler> sessionTimeoutHandlerProvider,
            Provider<Logger> loggerProvider) {
        // Arguments resolve left to right, cache first and logger last, so a provider that throws
        // stops construction before later providers are read.
        return new AccessoriesInteractor(
                cacheProvider.get(),
                appSessionProvider.get(),
                sessionTimeoutHandlerProvider.get(),
                loggerProvider.get());
    }
}
