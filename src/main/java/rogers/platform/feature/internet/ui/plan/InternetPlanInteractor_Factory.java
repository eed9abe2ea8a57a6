/*
 * Builds an InternetPlanInteractor from the app session, the internet plan details cache and the
 * account details cache. create or the constructor stores the providers. Each get resolves all
 * three and passes them to a new interactor.
 */
package rogers.platform.feature.internet.ui.plan;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.InternetPlanDetailsCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;

public final class InternetPlanInteractor_Factory implements Factory<InternetPlanInteractor> {
    public final Provider<AppSession> appSessionProvider;
    public final Provider<AccountDetailsCache> accountDetailsCacheProvider;
    public final Provider<InternetPlanDetailsCache> internetPlanDetailsCacheProvider;

    /**
     * The parameter order is session, plan details cache, then account details cache, which
     * differs from the field declaration order. create, provideInstance and the interactor
     * constructor use this same parameter order, so any reordering here must be mirrored in each.
     */
    public InternetPlanInteractor_Factory(Provider<AppSession> appSessionProvider, Provider<InternetPlanDetailsCache> internetPlanDetailsCacheProvider, Provider<AccountDetailsCache> accountDetailsCacheProvider) {
        this.appSessionProvider = appSessionProvider;
        this.internetPlanDetailsCacheProvider = internetPlanDetailsCacheProvider;
        this.accountDetailsCacheProvider = accountDetailsCacheProvider;
    }

    public static InternetPlanInteractor_Factory create(Provider<AppSession> appSessionProvider, Provider<InternetPlanDetailsCache> internetPlanDetailsCacheProvider, Provider<AccountDetailsCache> accountDetailsCacheProvider) {
        return new InternetPlanInteractor_Factory(appSessionProvider, internetPlanDetailsCacheProvider, accountDetailsCacheProvider);
    }

    public static InternetPlanInteractor provideInstance(Provider<AppSession> appSessionProvider, Provider<InternetPlanDetailsCache> internetPlanDetailsCacheProvider, Provider<AccountDetailsCache> accountDetailsCacheProvider) {
        // No caching happens in this factory. Whether the two caches are shared between
        // interactors depends entirely on how their providers are bound.
        return new InternetPlanInteractor(appSessionProvider.get(), internetPlanDetailsCacheProvider.get(), accountDetailsCacheProvider.get());
    }

    @Override // javax.inject.Provider
    public InternetPlanInteractor get() {
        return provideInstance(this.appSessionProvider, this.internetPlanDetailsCacheProvider, this.accountDetailsCacheProvider);
    }
}
