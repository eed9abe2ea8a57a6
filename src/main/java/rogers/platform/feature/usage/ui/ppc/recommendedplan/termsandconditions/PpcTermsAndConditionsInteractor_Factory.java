package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.UsageSession;

/**
 * Builds a new interactor on every get call from a usage session and a loading handler. Nothing is
 * cached here.
 */
public final class PpcTermsAndConditionsInteractor_Factory implements Factory<PpcTermsAndConditionsInteractor> {
    public final Provider<UsageSession> usageSessionProvider;
    public final Provider<LoadingHandler> loadingHandlerProvider;

    public PpcTermsAndConditionsInteractor_Factory(Provider<UsageSession> provider, Provider<LoadingHandler> provider2) {
        this.usageSessionProvider = provider;
        this.loadingHandlerProvider = provider2;
    }

    /**
     * Both providers are queried at each call, so every interactor gets whatever the providers
     * return at that moment.
     */
    public static PpcTermsAndConditionsInteractor provideInstance(Provider<UsageSession> provider, Provider<LoadingHandler> provider2) {
        return new PpcTermsAndConditionsInteractor(provider.get(), provider2.get());
    }

    public static PpcTermsAndConditionsInteractor_Factory create(Provider<UsageSession> provider, Provider<LoadingHandler> provider2) {
        return new PpcTermsAndConditionsInteractor_Factory(provider, provider2);
    }

    @Override
    public PpcTermsAndConditionsInteractor get() {
        return provideInstance(this.usageSessionProvider, this.loadingHandlerProvider);
    }
}
