/*
 * Builds a PpcTermsAndConditionsInteractor from a UsageSession and a LoadingHandler. get delegates
 * to the static provideInstance, which resolves both providers and passes the values to the
 * interactor constructor in that order.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.UsageSession;

public final class PpcTermsAndConditionsInteractor_Factory implements Factory<PpcTermsAndConditionsInteractor> {
    public final Provider<UsageSession> usageSessionProvider;
    public final Provider<LoadingHandler> loadingHandlerProvider;

    public PpcTermsAndConditionsInteractor_Factory(Provider<UsageSession> usageSessionProvider, Provider<LoadingHandler> loadingHandlerProvider) {
        this.usageSessionProvider = usageSessionProvider;
        this.loadingHandlerProvider = loadingHandlerProvider;
    }

    /**
     * This is static so that code holding the two providers can construct an interactor without a
     * factory object. Every call creates a new interactor.
     */
    public static PpcTermsAndConditionsInteractor provideInstance(Provider<UsageSession> usageSessionProvider, Provider<LoadingHandler> loadingHandlerProvider) {
        return new PpcTermsAndConditionsInteractor(usageSessionProvider.get(), loadingHandlerProvider.get());
    }

    public static PpcTermsAndConditionsInteractor_Factory create(Provider<UsageSession> usageSessionProvider, Provider<LoadingHandler> loadingHandlerProvider) {
        return new PpcTermsAndConditionsInteractor_Factory(usageSessionProvider, loadingHandlerProvider);
    }

    @Override
    public PpcTermsAndConditionsInteractor get() {
        // Nothing is cached here, so each get call yields a distinct interactor.
        return provideInstance(this.usageSessionProvider, this.loadingHandlerProvider);
    }
}
