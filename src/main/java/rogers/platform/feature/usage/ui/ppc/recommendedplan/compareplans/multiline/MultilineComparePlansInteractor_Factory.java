/*
 * Builds a MultilineComparePlansInteractor from the current top-up cache and the usage details
 * cache. The factory keeps both providers and resolves them on every get, so each call creates a
 * new interactor around whatever cache instances the bindings return.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.topup.api.cache.CurrentTopUpCache;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;

public final class MultilineComparePlansInteractor_Factory implements Factory<MultilineComparePlansInteractor> {
    public final Provider<CurrentTopUpCache> currentTopUpCache;
    public final Provider<UsageDetailsCache> usageDetailsCache;

    public MultilineComparePlansInteractor_Factory(Provider<CurrentTopUpCache> currentTopUpCache, Provider<UsageDetailsCache> usageDetailsCache) {
        this.currentTopUpCache = currentTopUpCache;
        this.usageDetailsCache = usageDetailsCache;
    }

    @Override
    public MultilineComparePlansInteractor get() {
        // Delegates to the static provideInstance so that code which already has the providers can
        // build the interactor without a factory object.
        return provideInstance(this.currentTopUpCache, this.usageDetailsCache);
    }

    public static MultilineComparePlansInteractor_Factory create(Provider<CurrentTopUpCache> currentTopUpCache, Provider<UsageDetailsCache> usageDetailsCache) {
        return new MultilineComparePlansInteractor_Factory(currentTopUpCache, usageDetailsCache);
    }

    public static MultilineComparePlansInteractor provideInstance(Provider<CurrentTopUpCache> currentTopUpCache, Provider<UsageDetailsCache> usageDetailsCache) {
        return new MultilineComparePlansInteractor(currentTopUpCache.get(), usageDetailsCache.get());
    }
}
